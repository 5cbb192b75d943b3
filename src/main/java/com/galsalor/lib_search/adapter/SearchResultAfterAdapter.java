/*
 * Fills a RecyclerView with mixed search results: articles, videos, image grids, live streams,
 * section titles, see-more rows and an empty-result row. Each ItemBean's item type picks the
 * layout. onCreateViewHolder maps the type code to an inner holder class, getItemViewType reads
 * the code back from the item, and onInitView casts the holder and calls its init method with the
 * item and position. Matched words in names and titles are coloured with color_2, which setKeyWord
 * computes, so setKeyWord should run before rows bind. Video row buttons report back through
 * OnViewClickListener with an action code. Image grid rows open detail screens through service
 * lookups, and live rows share startILivePosition to pick their grid column.
 */
package com.galsalor.lib_search.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.live.VideoPayTagAdapter;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.live.VideoLiveInfoBean;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.adapter.viewholder.ItemSearchViewHolder;
import com.galsalor.lib_search.bean.ArticleSearchBean;
import com.galsalor.lib_search.bean.ImageSearchBean;
import com.galsalor.lib_search.bean.NewVideoSearchResult;
import com.galsalor.lib_search.databinding.ItemSearchEmptyBinding;
import com.galsalor.lib_search.databinding.ItemSearchImageListBinding;
import com.galsalor.lib_search.databinding.ItemSearchInformationBinding;
import com.galsalor.lib_search.databinding.ItemSearchLiveBinding;
import com.galsalor.lib_search.databinding.ItemSearchMoreBinding;
import com.galsalor.lib_search.databinding.ItemSearchResultTypeBinding;
import com.galsalor.lib_search.databinding.ItemSearchVideoBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultAfterAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * The current search text. setKeyWord sets it, and it is passed along when an article is
     * opened from the image grid.
     */
    private String keyWord;

    /**
     * Receives taps on video row buttons. It is read when a video row binds, so rows bound before
     * it is set get no button listeners until they bind again.
     */
    protected OnViewClickListener mOnViewClickListener;

    private int startImagePosition = -1;

    RequestOptions roundOption = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 4)));


    /**
     * The highlight colour as "#RRGGBB". setKeyWord builds it, and it is passed to
     * StringUtil.searchHitsToFont and Color.parseColor. It stays null until setKeyWord runs.
     */
    private String color_2;

    public SearchResultAfterAdapter(Context context) {
        super(context);
    }

    /**
     * 更新文字颜色
     *
     * @param keyWord
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        // The colour is resolved from the context at the moment of the call, so it is refreshed
        // each time the keyword changes.
        color_2 = getColorHexString();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        BaseRecyclerViewHolder holder = null;
        // Each case inflates its layout with data binding and wraps the binding in the holder
        // class that onInitView later casts to. The codes here and in onInitView must match, or
        // the cast fails with ClassCastException.
        switch (viewType) {
            // 空结果
            case -1:
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_empty, parent, false);
                holder = new ItemSearchViewHolder((ItemSearchEmptyBinding) binding);
                break;
            case 0:
                holder = null;
                break;
            // 文章
            case 1:
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_information, parent, false);
                holder = new ArticleViewHolder(binding);
                break;
            // 视频
            case 2:
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_video, parent, false);
                holder = new VideoViewHolder(binding);
                break;
            // 图片
            case 3:
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_image_list, parent, false);
                holder = new ImageViewHolder(binding);
                break;
            // 分类标题
            case 4:
            // Codes 4, 5, 6 and 11 share one section-title layout. TypeTitleViewHolder chooses the
            // label text from the code.
            case 5:
            case 6:
            case 11:
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_result_type, parent, false);
                holder = new TypeTitleViewHolder(binding);
                break;
            // 查看更多
            case 7:
            // Codes 7, 8, 9 and 12 share the see-more layout.
            case 8:
            case 9:
            case 12:
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_more, parent, false);
                holder = new TypeMoreViewHolder(binding);
                break;
            // 直播
            case 10:
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_live, parent, false);
                holder = new LiveViewHolder(binding);
                break;
            // Unlisted codes fall back to the base adapter's holder. onInitView has no branch for
            // them, so this adapter fills nothing on those rows.
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // The type is looked up again for each comparison. The branch order does not matter
        // because the code sets are disjoint.
        if (getItemViewType(position) == 4 || getItemViewType(position) == 5 || getItemViewType(position) == 6 || getItemViewType(position) == 11) {
            ((TypeTitleViewHolder) holder).init(position);
        } else if (getItemViewType(position) == 1) {
            ((ArticleViewHolder) holder).init(item, position);
        } else if (getItemViewType(position) == 2) {
            ((VideoViewHolder) holder).init(item, position);
        } else if (getItemViewType(position) == 7 || getItemViewType(position) == 8 || getItemViewType(position) == 9 || getItemViewType(position) == 12) {
            ((TypeMoreViewHolder) holder).init(position);
        } else if (getItemViewType(position) == 3) {
            ((ImageViewHolder) holder).init(item, position);
        } else if (getItemViewType(position) == -1) {
            ((ItemSearchViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 10){
            ((LiveViewHolder)holder).initView(item, position);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The type code comes straight from the bean, so whatever builds the list decides the
        // layout by setting item_type to one of the codes above.
        return getItem(position).getItem_type();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, not content, so an item that moves gets a new id.
        return position;
    }

    public String getColorHexString() {
        // Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six uppercase hex digits.
        // For example, a colour of 0x80123456 becomes "#123456".
        return String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(mContext, R.color.mainColor)));
    }

    /**
     * 更多
     */
    class TypeMoreViewHolder extends BaseRecyclerViewHolder {
        ItemSearchMoreBinding mBinding;

        public TypeMoreViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSearchMoreBinding) binding;
        }

        private void init(int position) {
            // Every label in this adapter is looked up in LocalCacheUtils first, with the bundled
            // string resource used when the cache returns empty. Here the fallback is shown as is,
            // while cached text gets " >" appended, so a cached "See more" reads "See more >".
            String string = LocalCacheUtils.getLanguageKVSName("common", "common_seeMore");
            mBinding.tvMore.setText(TextUtils.isEmpty(string) ? mContext.getString(R.string.text_common_see_more1) : string + " >");

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The MethodInfo enter and end calls wrap the body of each click handler in
                    // this adapter.
                    MethodInfo.onClickEventEnter(v, SearchResultAfterAdapter.class);
                    getItem(position).getItem_type();
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * 直播类型
     */
    class LiveViewHolder extends BaseRecyclerViewHolder{
        ItemSearchLiveBinding mBinding;
        public LiveViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSearchLiveBinding)binding;
        }

        private void initView(final ItemBean item ,final int position){
            // Records the position of the first live row bound. Later live rows compare their
            // position with it to choose a column.
            if (startILivePosition == -1) {
                startILivePosition = position;
            }

            // Card width is half the screen after 40dp of margins, and the cover and root are 10/7
            // of that width tall. For example, a 1080px screen at density 3 gives (1080 - 120) / 2
            // = 480 wide and 4800 / 7 = 685 tall.
            int width = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 40)) / 2;

            ((RelativeLayout.LayoutParams) mBinding.ivCover.getLayoutParams()).height = width * 10 / 7;
            mBinding.rlRoot.getLayoutParams().height = width * 10 / 7;
            // Rows whose object is not a VideoLiveInfoBean only get the sizes set above. getStatus
            // must be non-null, because it is compared with equals.
            if(item.getObject() instanceof VideoLiveInfoBean) {
                VideoLiveInfoBean videoLiveInfoBean = (VideoLiveInfoBean) item.getObject();

                //5:已预约 7.直播中 8.完成

                //直播中
                if (videoLiveInfoBean.getStatus().equals("7")) {
                    //显示观看人数
                    mBinding.tvWatchCount.setVisibility(View.VISIBLE);
                    //红色
                    mBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                    // An empty audience count is shown as "0". The formatted number and the views4
                    // label are joined with no space between them.
                    String audienceAmount = TextUtils.isEmpty(videoLiveInfoBean.getAudienceAmount()) ? "0" : videoLiveInfoBean.getAudienceAmount();
                    StringBuffer sb = new StringBuffer();
                    sb.append(RelativeNumberFormatTool.relativeNumberFormat(audienceAmount,"PY"));
                    String views4 = LocalCacheUtils.getLanguageKVSName("videoLive","views4");
                    sb.append(TextUtils.isEmpty(views4) ? mContext.getString(R.string.text_views4) : views4);
                    mBinding.tvWatchCount.setText(sb.toString());
                    ImageUtils.setImage(mContext, R.mipmap.icon_liveing, mBinding.ivLiveing);
                    String liveNow = LocalCacheUtils.getLanguageKVSName("videoLive","liveNow");
                    mBinding.tvStatus.setText(TextUtils.isEmpty(liveNow) ? mContext.getString(R.string.text_live_now) : liveNow);
                    mBinding.partNameText.setVisibility(View.GONE);
                    //直播完成
                } else if (videoLiveInfoBean.getStatus().equals("8")) {
                    // Status "8" splits on the media status. "END_LIVE" is shown as ended with the
                    // audience count; any other value is shown as a replay with the play count and
                    // the part name.
                    if(videoLiveInfoBean.getMediaStatus().equals("END_LIVE")){
                        //显示观看人数
                        mBinding.tvWatchCount.setVisibility(View.VISIBLE);
                        //灰色
                        mBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_878787_8));
                        String audienceAmount = TextUtils.isEmpty(videoLiveInfoBean.getAudienceAmount()) ? "0" : videoLiveInfoBean.getAudienceAmount();
                        StringBuffer sb = new StringBuffer();
                        sb.append(RelativeNumberFormatTool.relativeNumberFormat(audienceAmount,"PY"));
                        String views4 = LocalCacheUtils.getLanguageKVSName("videoLive","views4");
                        sb.append(TextUtils.isEmpty(views4) ? mContext.getString(R.string.text_views4) : views4);
                        mBinding.tvWatchCount.setText(sb.toString());
                        ImageUtils.setImage(mContext, R.mipmap.icon_live_overing, mBinding.ivLiveing);
                        String ended = LocalCacheUtils.getLanguageKVSName("videoLive","ended");
                        mBinding.tvStatus.setText(TextUtils.isEmpty(ended) ? mContext.getString(R.string.text_ended) : ended);
                        mBinding.partNameText.setVisibility(View.GONE);
                    }else {
                        //橙色
                        mBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                        //显示观看人数
                        mBinding.tvWatchCount.setVisibility(View.VISIBLE);
                        StringBuffer sb = new StringBuffer();
                        // The replay badge counts plays, not audience, and hands the play amount
                        // to the formatter without the empty check used for the audience count.
                        sb.append(RelativeNumberFormatTool.relativeNumberFormat(videoLiveInfoBean.getPlayAmount(),"PY"));
                        String views4 = LocalCacheUtils.getLanguageKVSName("videoLive","views4");
                        sb.append(TextUtils.isEmpty(views4) ? mContext.getString(R.string.text_views4) : views4);
                        mBinding.tvWatchCount.setText(sb.toString());
                        ImageUtils.setImage(mContext, R.mipmap.icon_live_playback, mBinding.ivLiveing);
                        String replay = LocalCacheUtils.getLanguageKVSName("videoLive","replay");
                        mBinding.tvStatus.setText(TextUtils.isEmpty(replay) ? mContext.getString(R.string.text_replay) : replay);
                        mBinding.partNameText.setVisibility(View.VISIBLE);
                        mBinding.partNameText.setText(TextUtils.isEmpty(videoLiveInfoBean.getPartName())?"":videoLiveInfoBean.getPartName());
                    }
                    //预约
                } else if (videoLiveInfoBean.getStatus().equals("5")) {
                    //蓝色
                    mBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                    //隐藏观看人数
                    mBinding.tvWatchCount.setVisibility(View.GONE);
                    // Reserved streams hide the count, so no number is formatted for them.
                    ImageUtils.setImage(mContext, R.mipmap.icon_live_order, mBinding.ivLiveing);
                    String reserve = LocalCacheUtils.getLanguageKVSName("videoLive","reserve");
                    mBinding.tvStatus.setText(TextUtils.isEmpty(reserve) ? mContext.getString(R.string.text_reserve) : reserve);
                    mBinding.partNameText.setVisibility(View.GONE);
                }

                //设置头像
                ImageUtils.setHeadImage(mContext, videoLiveInfoBean.getImageUrl(), mBinding.ivHeader);
                // Highlighted text arrives as span tags whose class is "jg-search".
                // StringUtil.searchHitsToFont turns them into font tags with a color attribute set
                // to color_2, which Html.fromHtml can draw; only the tags change, not the words
                // between them. It is used for every highlighted string in this adapter.
                String nickName = StringUtil.searchHitsToFont(videoLiveInfoBean.getNickName(), color_2);
                // An empty highlighted nickname is replaced by an empty string before
                // Html.fromHtml parses it.
                mBinding.tvName.setText(Html.fromHtml(TextUtils.isEmpty(nickName)? String.valueOf("") :nickName));
                //设置标题
                String title = videoLiveInfoBean.getTitle();
                title = StringUtil.searchHitsToFont(title, color_2);
                // Emptiness is tested on the raw title, but the highlighted version is what gets
                // shown.
                mBinding.tvVideoTitle.setText(Html.fromHtml(TextUtils.isEmpty(videoLiveInfoBean.getTitle())? String.valueOf("") :title));
                 //封面
                ImageUtils.setRoundCorner9Image(mContext, videoLiveInfoBean.getCoverUrl(), mBinding.ivCover);
                // This cast holds only when the list hosting these rows uses a GridLayoutManager.
                GridLayoutManager.LayoutParams params= (GridLayoutManager.LayoutParams) mBinding.rlRoot.getLayoutParams();
                // Margins are set only for tab type 0. Other tab types keep the layout params they
                // already had.
                if (videoLiveInfoBean.getTabtype() == 0) {
                    // The parity of the offset from startILivePosition picks the column. With
                    // startILivePosition 3, position 5 gives 0 (left column: 15dp left and top)
                    // and position 4 gives 1 (right column: 10dp left, 15dp top and right). Java's
                    // % keeps the sign, so a position before the start gives -1 and matches
                    // neither branch.
                    if ((position - startILivePosition) % 2 == 0) {
                        //偶数，在左
                        params.leftMargin = DensityUtil.dip2px(mContext, 15);
                        params.topMargin = DensityUtil.dip2px(mContext, 15);
                    } else if ((position - startILivePosition) % 2 == 1) {
                        //奇数，在右
                        params.leftMargin = DensityUtil.dip2px(mContext, 10);
                        params.topMargin = DensityUtil.dip2px(mContext, 15);
                        params.rightMargin = DensityUtil.dip2px(mContext, 15);
                    }
                    // Setting the params again makes the view lay out with the new margins.
                    mBinding.rlRoot.setLayoutParams(params);
                }

            }
        }
    }

    /**
     * 分类标题
     */
    class TypeTitleViewHolder extends BaseRecyclerViewHolder {
        ItemSearchResultTypeBinding mBinding;

        public TypeTitleViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSearchResultTypeBinding) binding;
        }

        private void init(int position) {
            // The title row's object must be a CharSequence, which is shown as the keyword; any
            // other type fails the cast.
            mBinding.tvKeyword.setText((CharSequence) getItem(position).getObject());
            // Each code reads its own language key, falls back to a resource string and gets a "-"
            // prefix. For example, keyword "tea" on code 6 shows "tea" beside "-Video" when the
            // cached label is "Video".
            switch (getItem(position).getItem_type()) {
                case 4:
                    String news = LocalCacheUtils.getLanguageKVSName("search", "news");
                    mBinding.tvTypeName.setText("-"+
                            (TextUtils.isEmpty(news)? mContext.getString(R.string.text_news):news));
                    break;
                case 5:
                    String image = LocalCacheUtils.getLanguageKVSName("videoLive", "image");
                    mBinding.tvTypeName.setText("-"+
                            (TextUtils.isEmpty(image)? mContext.getString(R.string.text_image):image));
                    break;
                case 6:
                    String video = LocalCacheUtils.getLanguageKVSName("videoLive", "video");
                    mBinding.tvTypeName.setText("-"+
                            (TextUtils.isEmpty(video)? mContext.getString(R.string.text_video):video));
                    break;
                case 11:
                    String live = LocalCacheUtils.getLanguageKVSName("videoLive", "live");
                    mBinding.tvTypeName.setText("-"+
                            (TextUtils.isEmpty(live)? mContext.getString(R.string.text_live):live));
                    break;
            }
        }
    }

    /**
     * 视频类型
     */
    class VideoViewHolder extends BaseRecyclerViewHolder {

        ItemSearchVideoBinding mBinding;


        public VideoViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSearchVideoBinding) binding;
        }

        /**
         * These fields are shared across binds of this holder, so init resets both to null before
         * choosing which title to show.
         */
        private String titleName, title;

        private void init(final ItemBean item, final int position) {
            // newVideoSearchResult and videoListBean below refer to the same object, and every use
            // of either sits inside the type check that follows.
            NewVideoSearchResult newVideoSearchResult = null;
            if (item.getObject() instanceof NewVideoSearchResult) {
                newVideoSearchResult = (NewVideoSearchResult) item.getObject();
            }

            // The play overlay is made visible before the type check, so it shows even when the
            // object is not a NewVideoSearchResult.
            mBinding.ivCoverPlay.setVisibility(View.VISIBLE);

            if (item.getObject() instanceof NewVideoSearchResult) {
                // The cover is 16:9 over the screen width less 30dp. For example, 1080px at
                // density 3 gives 990 wide and 8910 / 16 = 556 tall.
                int width = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30);
                ((RelativeLayout.LayoutParams) mBinding.ivCover.getLayoutParams()).height = (width * 9) / 16;
                //铺值
                NewVideoSearchResult videoListBean = (NewVideoSearchResult) item.getObject();
                // The follow state is read once here, and it sets the style of the follow button
                // further down.
                int isFocusOn = videoListBean.getIsFocusOn();
                String nickName = TextUtils.isEmpty(videoListBean.getNickName()) ? "" : videoListBean.getNickName();
                String headPortrait = videoListBean.getHeadPortrait();

                //设置头像
                ImageUtils.setHeadImage(mContext, headPortrait, mBinding.ivHeader);
                nickName = StringUtil.searchHitsToFont(nickName, color_2);
                mBinding.tvName.setText(Html.fromHtml(nickName));
                //设置视频名称
                titleName = title = null;
                if (!TextUtils.isEmpty(newVideoSearchResult.getTitleName())) {
                    titleName = newVideoSearchResult.getTitleName();
                    titleName = StringUtil.searchHitsToFont(titleName, color_2);
                }
                if (!TextUtils.isEmpty(newVideoSearchResult.getTitle())) {
                    title = newVideoSearchResult.getTitle();
                    title = StringUtil.searchHitsToFont(title, color_2);
                }
                // titleName is shown when present; otherwise the highlighted title is shown.
                mBinding.tvVideoTitle.setText(Html.fromHtml(TextUtils.isEmpty(titleName) ? title : titleName));
                // 关注
                //根据类型显示关注按钮
                if (!TextUtils.isEmpty(videoListBean.getType()) &&
                        videoListBean.getType().equals("org")) {
                    mBinding.tvAuthorFollow.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.tvAuthorFollow.setVisibility(View.VISIBLE);
                }
                // This check runs last, so a row without an author id ends with the follow button
                // hidden, and any other row ends with it visible.
                if (TextUtils.isEmpty(videoListBean.getAuthorDataId())) {
                    mBinding.tvAuthorFollow.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.tvAuthorFollow.setVisibility(View.VISIBLE);
                    //0未关注 其他已关注
                    if (isFocusOn == 0) {
                        mBinding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_d6000f_1);
                        mBinding.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.mainColor));
                        String followText = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
                        mBinding.tvAuthorFollow.setText(TextUtils.isEmpty(followText) ? mContext.getString(R.string.text_common_follow) : followText);
                    } else {
                        mBinding.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.color_777));
                        mBinding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_dbdbdb_1);
                        String followText = LocalCacheUtils.getLanguageKVSName("common", "common_followed");
                        mBinding.tvAuthorFollow.setText(TextUtils.isEmpty(followText) ? mContext.getString(R.string.text_common_followed) : followText);
                    }
                }

                //点赞、评论、转发数
                mBinding.tvLike.setSelected(videoListBean.getPraiseState() == 1);
                // All counts go through relativeNumberFormat with the same "PY" argument used
                // elsewhere in this adapter.
                mBinding.tvLike.setText(RelativeNumberFormatTool.relativeNumberFormat(videoListBean.getPraiseAmount(), "PY"));
                mBinding.tvComment.setText(RelativeNumberFormatTool.relativeNumberFormat(videoListBean.getCommentsAmount(), "PY"));
                mBinding.tvShare.setText(RelativeNumberFormatTool.relativeNumberFormat(videoListBean.getForwardingAmount(), "PY"));
                // Builds "<plays> <views label>  <duration>": one space before the label and two
                // after it. An empty duration leaves the trailing spaces.
                StringBuffer sb = new StringBuffer();
                sb.append(RelativeNumberFormatTool.relativeNumberFormat(videoListBean.getPlayAmount(), "PY"));
                String string = LocalCacheUtils.getLanguageKVSName("videoLive", "views");
                sb.append(" ").append(TextUtils.isEmpty(string) ? mContext.getString(R.string.text_views) : string).append("  ");
                sb.append(TextUtils.isEmpty(videoListBean.getDuration()) ? "" : videoListBean.getDuration());
                mBinding.tvWatchAndTime.setText(sb.toString());
                //加载封面
                ImageUtils.setRoundCornerImage(mContext, videoListBean.getCoverUrl(), mBinding.ivCover);
                ImageUtils.setNewRoundCornerImage(mContext, R.mipmap.new_mantle, mBinding.ivCoverPlay);

                // Listeners are attached only if a listener was registered before this bind. Each
                // reports a code (101 like, 102 comment, 103 share, 104 follow) with the position
                // captured at bind time.
                if (mOnViewClickListener != null) {
                    mBinding.tvLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, VideoViewHolder.class);
                            mOnViewClickListener.onViewClick(101, position);
                            MethodInfo.onClickEventEnd();
                        }
                    });

                    mBinding.tvComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, VideoViewHolder.class);
                            mOnViewClickListener.onViewClick(102, position);
                            MethodInfo.onClickEventEnd();
                        }
                    });

                    mBinding.tvShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, VideoViewHolder.class);
                            mOnViewClickListener.onViewClick(103, position);
                            MethodInfo.onClickEventEnd();
                        }
                    });

                    mBinding.tvAuthorFollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, VideoViewHolder.class);
                            mOnViewClickListener.onViewClick(104, position);
                            MethodInfo.onClickEventEnd();
                        }
                    });
                }

                // Play tags get a new horizontal layout manager and a new VideoPayTagAdapter on
                // each bind, with each tag wrapped in an ItemBean of type 0. Rows without tags
                // hide the strip.
                if (videoListBean.getPlayInfo() != null && videoListBean.getPlayInfo().getTags() != null && videoListBean.getPlayInfo().getTags().size() > 0) {
                    mBinding.tagRv.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mBinding.tagRv.setLayoutManager(layoutManager);

                    VideoPayTagAdapter videoPayTagAdapter = new VideoPayTagAdapter(mContext);
                    mBinding.tagRv.setAdapter(videoPayTagAdapter);
                    for (int i = 0; i < videoListBean.getPlayInfo().getTags().size(); i++) {
                        ItemBean itemBean = new ItemBean(0, videoListBean.getPlayInfo().getTags().get(i));
                        videoPayTagAdapter.add(itemBean);
                    }
                } else {
                    mBinding.tagRv.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * 图片类型
     */
    class ImageViewHolder extends BaseRecyclerViewHolder {
        ItemSearchImageListBinding mBinding;
        /**
         * State kept between binds: the inner adapter is built once and reused, and list holds the
         * image list from the latest bind.
         */
        List<ImageSearchBean> list = null;
        private SearchImageListAdapter searchImageListAdapter;
        int mposition = 0;
        /**
         * Column count for the staggered grid. It sizes the array that receives the first fully
         * visible position of each column.
         */
        int spanCount = 2;

        public ImageViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSearchImageListBinding) binding;
        }

        private void init(final ItemBean item, final int position) {
            mBinding = (ItemSearchImageListBinding) this.dataBinding;
            // The object is taken as a list of ImageSearchBean. The list.get(0) calls below need
            // it to be non-empty.
            if (item.getObject() instanceof List) {
                list = (List<ImageSearchBean>) item.getObject();
            }
            int length;
            // The first bean's tab type selects the mode. Tab type 0 is a preview showing at most
            // four images; any other tab type shows the whole list.
            if (list.get(0).getTabtype() == 0) {
                if (searchImageListAdapter != null) {
                    // Preview mode clears the inner adapter on each bind, so it holds only this
                    // list's first images.
                    searchImageListAdapter.clear();
                }
                // With four or more images the preview is capped at four and has no bottom gap.
                // With fewer, all are shown and a 15dp gap is added; for example, three beans give
                // a length of 3.
                if (list.size() >= 4) {
                    length = 4;
                    LinearLayout.LayoutParams imgListParams = (LinearLayout.LayoutParams) mBinding.imgList.getLayoutParams();
                    imgListParams.bottomMargin = 0;
                    mBinding.imgList.setLayoutParams(imgListParams);
                } else {
                    length = list.size();
                    LinearLayout.LayoutParams imgListParams = (LinearLayout.LayoutParams) mBinding.imgList.getLayoutParams();
                    imgListParams.bottomMargin = DensityUtil.dip2px(mContext, 15);
                    mBinding.imgList.setLayoutParams(imgListParams);
                }
            } else {
                // Outside preview mode only page 0 clears the grid, and later pages are appended.
                // So page 0 with 10 images followed by page 1 with 10 leaves 20 in the inner
                // adapter.
                if (list.get(0).getPageNum() == 0) {
                    if (searchImageListAdapter != null) {
                        searchImageListAdapter.clear();
                    }
                }
                length = list.size();
            }
            // A new manager is built on each bind, but it is attached only when the inner adapter
            // is first created below. The scroll listener keeps that first instance.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

            // This setup runs only on the first bind of this holder. The inner adapter, its stable
            // ids, the animator settings, the layout manager and the scroll listener are all
            // attached once.
            if (searchImageListAdapter == null) {
                searchImageListAdapter = new SearchImageListAdapter(mContext);
                searchImageListAdapter.setHasStableIds(true);
                ((DefaultItemAnimator) mBinding.imgList.getItemAnimator()).setSupportsChangeAnimations(false);//取消item刷新时的闪烁动画
                ((SimpleItemAnimator) mBinding.imgList.getItemAnimator()).setSupportsChangeAnimations(false);
                mBinding.imgList.getItemAnimator().setChangeDuration(0);
                mBinding.imgList.setAdapter(searchImageListAdapter);
                mBinding.imgList.setLayoutManager(layoutManager);

            // When scrolling settles and item 1 is the first fully visible cell in either column,
            // span assignments are recomputed so the staggered columns can rebalance.
            mBinding.imgList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    int[] firstCompletelyVisibleItemPositions = new int[spanCount];
                    layoutManager.findFirstCompletelyVisibleItemPositions(firstCompletelyVisibleItemPositions);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstCompletelyVisibleItemPositions[0] == 1 || firstCompletelyVisibleItemPositions[1] == 1)) {
                        layoutManager.invalidateSpanAssignments();
                    }

                    layoutManager.invalidateSpanAssignments();
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            }

            // length never exceeds the list size, so the loop stays within the list.
            for (int i = 0; i < length; i++) {
                mposition = i;
                final ItemBean itemBean = new ItemBean();
                // 回调异步返回，需记住本次加载对应的图片
                final ImageSearchBean imageBean = list.get(mposition);
                // Glide loads each image as a Bitmap and, when it arrives, writes its pixel height
                // into the captured bean. The bean is already in the inner adapter by then, so
                // only code that reads the height later sees it.
                Glide.with(mContext)
                        .asBitmap()
                        .load(list.get(mposition).getImgUrl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int w = resource.getWidth();
                                int h = resource.getHeight();
                                imageBean.setHeight(h);
                            }
                        });
                // Each bean is wrapped in an ItemBean made with the default constructor before it
                // is added to the inner grid.
                itemBean.setObject(list.get(i));
                searchImageListAdapter.add(itemBean);
            }

            // The click listener is replaced on each bind. It reads the tapped bean from the inner
            // adapter and routes by dataType to a service obtained from JGServiceFactory.
            searchImageListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerViewHolder baseRecyclerViewHolder, int positions) {
                    ImageSearchBean imageSearchBean= (ImageSearchBean) searchImageListAdapter.getItem(positions).getObject();
                    Log.e("TAG=======",imageSearchBean.getId()+"");
                    // An unlisted dataType does nothing. Topic and activity titles go through
                    // deleteHtml so highlight tags do not reach the detail screen; article opens
                    // pass the current keyWord, and image opens pass 3.
                    switch (imageSearchBean.getDataType()){
                        case "article":
                            Log.w("ftx","4 文章");
                            JGServiceFactory.getInstance().getService(IDetailsService.class)
                                    .startDetailsMainActivity(mContext, imageSearchBean.getId(), "",keyWord);
                            break;
                        case "video":
                            Log.w("ftx","5 视频");
                            JGServiceFactory.getInstance().getService(IMainService.class)
                                    .startPlayVideo(mContext,imageSearchBean.getId());
                            break;
                        case "live":
                            Log.w("ftx","6 直播");
                            JGServiceFactory.getInstance().getService(IMainService.class)
                                    .startPlayLive(mContext,imageSearchBean.getId());
                            break;
                        case "topic":
                            Log.w("ftx","7 专题");
                            JGServiceFactory.getInstance().getService(ITopicService.class)
                                    .startTopicDetailActivity(mContext,imageSearchBean.getId(),deleteHtml(imageSearchBean.getTitle()));
                            break;
                        case "activity":
                            Log.w("ftx","8 活动");
                            JGServiceFactory.getInstance().getService(IActionService.class)
                                    .startActionDetailActivity(mContext,imageSearchBean.getId(),deleteHtml(imageSearchBean.getTitle()));
                            break;
                        case "image":
                            Log.w("ftx","9 图片社");
                            JGServiceFactory.getInstance().getService(IDetailsService.class)
                                    .startDetailsMainActivity(mContext, imageSearchBean.getId(), 3);
                            break;
                    }


                }
            });


        }
    }

    /**
     * 文章类型
     */
    class ArticleViewHolder extends BaseRecyclerViewHolder {
        ItemSearchInformationBinding mBinding;
        public ArticleViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSearchInformationBinding) binding;
        }

        /**
         * Kept between binds. init replaces it only when the item's object is an
         * ArticleSearchBean.
         */
        ArticleSearchBean articleListBean = null;

        private void init(ItemBean itemBean, int position) {
            if (itemBean.getObject() instanceof ArticleSearchBean) {
                articleListBean = (ArticleSearchBean) itemBean.getObject();
            }
            // Returns only while no bean has ever been set on this holder.
            if (articleListBean == null) return;

            // name1 is filled only for topic and activity rows. It is also the text readText shows
            // when no read count is displayed.
            String name1 = "";
            // Data types other than the four below leave the views as they were.
            switch (articleListBean.getDataType()) {
                case "topic":
                case "activity":
                    // The banner is 16:9 over the screen width less 30dp.
                    int width = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30);
                    mBinding.cardView.getLayoutParams().height = (width * 9) / 16;
                    ImageUtils.setBannerImage(mContext, articleListBean.getImage(), mBinding.cover);
                    StringBuffer sb1 = new StringBuffer();
                    // Topics show their highlighted top name. Activities show the label, " | " and
                    // then the highlighted title, for example "Activity | Run".
                    if (articleListBean.getDataType().equals("topic")){
                         name1 = articleListBean.getTopName();
                        name1 = StringUtil.searchHitsToFont(name1, color_2);
                    } else if (articleListBean.getDataType().equals("activity")){
                         name1 = articleListBean.getTitle();
                         name1 = StringUtil.searchHitsToFont(name1, color_2);
                        String text_activity = LocalCacheUtils.getLanguageKVSName("headline", "activity"); //活动
                        sb1.append(TextUtils.isEmpty(text_activity) ? mContext.getString(R.string.text_activity) : text_activity);
                        sb1.append(" | ");
                    }
                    sb1.append(name1);

                    // Html.fromHtml renders the font tags that searchHitsToFont added to the
                    // title.
                    mBinding.tvTitle.setText(Html.fromHtml(sb1.toString()));
                    mBinding.llColumn.setVisibility(View.VISIBLE);
                    mBinding.llAuthor.setVisibility(View.GONE);
                    mBinding.division.setVisibility(View.GONE);
                    break;
                case "article":
                case "image":
                    mBinding.llColumn.setVisibility(View.GONE);
                    mBinding.llAuthor.setVisibility(View.VISIBLE);
                    mBinding.division.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(articleListBean.getImage())) {
                        // The bitmap is fetched only to measure its width-to-height ratio, and the
                        // cover is then loaded again in a style chosen by that ratio. Below 1.35
                        // (400x300 gives 1.33) uses one rounded style; anything higher (800x450
                        // gives 1.78) uses the other.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(articleListBean.getImage())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        float width = ((float) bitmap.getWidth());
                                        float height = (float) (bitmap.getHeight());
                                        float rate = width / height;
                                        if (rate < 1.35) {
                                            ImageUtils.setRoundCorner6FcImage(mContext, articleListBean.getImage(), mBinding.ivCover);
                                        } else {
                                            ImageUtils.setRoundCorner6Image1(mContext, articleListBean.getImage(), mBinding.ivCover);
                                        }
                                    }
                                });

                        // With a cover, the charge marker is the tvCharge label, so the inline
                        // label before the title is hidden.
                        mBinding.cardCover.setVisibility(View.VISIBLE);
                        mBinding.tvChargeTittle.setVisibility(View.GONE);
                        String title = articleListBean.getTitle();
                        title = StringUtil.searchHitsToFont(title, color_2);
                        mBinding.tvArticleTitle.setText(Html.fromHtml(title));

                        // getCharge is compared with equals, so it must be non-null. A value of
                        // "1" shows the label: type "ePaper" gets the fufei_szb text, and any
                        // other non-empty type gets the fufei_zl text.
                        if (articleListBean.getCharge().equals("1")) {
                            mBinding.tvCharge.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(articleListBean.getType())) {
                                String fufei_szb = LocalCacheUtils.getLanguageKVSName("headline", "fufei_szb");
                                String fufei_zl = LocalCacheUtils.getLanguageKVSName("headline", "fufei_zl");
                                mBinding.tvCharge.setText(articleListBean.getType().equals("ePaper") ? (TextUtils.isEmpty(fufei_szb) ? mContext.getString(R.string.text_fufei_szb) : fufei_szb) : (TextUtils.isEmpty(fufei_zl) ? mContext.getString(R.string.text_fufei_zl) : fufei_zl));
                            }
                        } else {
                            mBinding.tvCharge.setVisibility(View.GONE);
                        }
                    } else {
                        // Without a cover, a charge of "1" moves the label inline before the
                        // title. The title is then padded with non-breaking spaces so its first
                        // line starts after the label.
                        mBinding.cardCover.setVisibility(View.GONE);
                        mBinding.tvCharge.setVisibility(View.GONE);
                        if (articleListBean.getCharge().equals("1")) {
                            mBinding.tvChargeTittle.setVisibility(View.VISIBLE);
                            mBinding.tvArticleTitle.setText(Html.fromHtml(StringUtil.searchHitsToFont(articleListBean.getTitle(), color_2)));
                            if (!TextUtils.isEmpty(articleListBean.getType())) {
                                if (articleListBean.getType().equals("ePaper")) {
                                    String fufei_szb = LocalCacheUtils.getLanguageKVSName("headline", "fufei_szb");
                                    mBinding.tvChargeTittle.setText(TextUtils.isEmpty(fufei_szb) ? mContext.getString(R.string.text_fufei_szb) : fufei_szb);
                                    String title = articleListBean.getTitle();
                                    title = StringUtil.searchHitsToFont(title, color_2);
                                    if (LocalCacheUtils.isChinese(mContext)) {
                                        // A run of &nbsp indents the first line of the title. The
                                        // count depends on the language and on which charge label
                                        // is shown: 13 or 19 for ePaper, and 11 or 17 for the
                                        // other label.
                                        mBinding.tvArticleTitle.setText(Html.fromHtml(String.format("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp %s", title)));
                                    } else {
                                        mBinding.tvArticleTitle.setText(Html.fromHtml(String.format("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp %s", title)));
                                    }
                                } else {
                                    String fufei_zl = LocalCacheUtils.getLanguageKVSName("headline", "fufei_zl");
                                    mBinding.tvChargeTittle.setText(TextUtils.isEmpty(fufei_zl) ? mContext.getString(R.string.text_fufei_zl) : fufei_zl);
                                    String title = articleListBean.getTitle();
                                    title = StringUtil.searchHitsToFont(title, color_2);
                                    if (LocalCacheUtils.isChinese(mContext)) {
                                        mBinding.tvArticleTitle.setText(Html.fromHtml(String.format("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp %s", title)));
                                    } else {
                                        mBinding.tvArticleTitle.setText(Html.fromHtml(String.format("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp %s", title)));
                                    }
                                }
                            } else {
                                // An empty type hides the inline label but keeps the highlighted
                                // title set above.
                                mBinding.tvChargeTittle.setVisibility(View.GONE);
                            }
                        } else {
                            // Any other charge value shows the highlighted title alone, with no
                            // label.
                            mBinding.tvChargeTittle.setVisibility(View.GONE);
                            String title = articleListBean.getTitle();
                            title = StringUtil.searchHitsToFont(title, color_2);
                            mBinding.tvArticleTitle.setText(Html.fromHtml(title));
                        }

                    }

                    // This block runs after both cover branches, so it has the final say on
                    // whether tvCharge shows and what it reads; a row without a cover keeps it
                    // hidden.
                    if (!TextUtils.isEmpty(articleListBean.getImage()) && articleListBean.getCharge().equals("1")) {
                        mBinding.tvCharge.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(articleListBean.getType())) {
                            String fufei_szb = LocalCacheUtils.getLanguageKVSName("headline", "fufei_szb");
                            String fufei_zl = LocalCacheUtils.getLanguageKVSName("headline", "fufei_zl");
                            mBinding.tvCharge.setText(articleListBean.getType().equals("ePaper") ? (TextUtils.isEmpty(fufei_szb) ? mContext.getString(R.string.text_fufei_szb) : fufei_szb) : (TextUtils.isEmpty(fufei_zl) ? mContext.getString(R.string.text_fufei_zl) : fufei_zl));
                        }
                    } else {
                        mBinding.tvCharge.setVisibility(View.GONE);
                    }

                    // The VIP icon is always hidden here. The video icon shows unless showVideo is
                    // "0".
                    mBinding.iconVip.setVisibility(View.GONE);
                    mBinding.iconVideoStatus.setVisibility(articleListBean.getShowVideo().equals("0") ? View.GONE : View.VISIBLE);
                    StringBuffer sb = new StringBuffer();
                    // The author name is cut by script. If StringUtil.isEnglish accepts its first
                    // seven characters, 7 characters are kept, otherwise 5, with "…" added when
                    // the name is longer; "Alexander" becomes "Alexand…". A " | " then separates
                    // the name from the time.
                    if (articleListBean.getTopAuthor() != null && !TextUtils.isEmpty(articleListBean.getTopAuthor().getAuthorName())) {
                        String mTopAuthorName = articleListBean.getTopAuthor().getAuthorName();
                        // Bounding the substring with Math.min(length, 7) keeps names shorter than
                        // seven characters from throwing.
                        if (StringUtil.isEnglish(mTopAuthorName.substring(0, Math.min(mTopAuthorName.length(), 7)))) {
                            if (articleListBean.getTopAuthor().getAuthorName().length() > 7) {
                                sb.append(articleListBean.getTopAuthor().getAuthorName().substring(0, 7));
                                sb.append(("…"));
                            } else {
                                sb.append(articleListBean.getTopAuthor().getAuthorName());
                            }
                        } else {
                            if (articleListBean.getTopAuthor().getAuthorName().length() > 5) {
                                sb.append(articleListBean.getTopAuthor().getAuthorName().substring(0, 5));
                                sb.append(("…"));
                            } else {
                                sb.append(articleListBean.getTopAuthor().getAuthorName());
                            }
                        }
                        sb.append(" | ");
                    }

                    // The date is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time
                    // zone. A parse failure only prints the stack trace and leaves the time out.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Long publishDate = null;
                    if (!TextUtils.isEmpty(articleListBean.getPublishedDate())) {
                        try {
                            publishDate = simpleDateFormat.parse(articleListBean.getPublishedDate()).getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (publishDate != null) {
                            // The epoch milliseconds are passed as a string to
                            // DateFormatUtils.getTimeStatus, and its result is appended as is.
                            String dateAfter = DateFormatUtils.getTimeStatus(publishDate + "", mContext);
                            sb.append(dateAfter);
                        }
                    }
                    SpannableStringBuilder spannable = new SpannableStringBuilder(sb.toString());
                    // Original type "1" colours the first two characters with color_2. Math.min
                    // keeps the span inside text shorter than two characters, including empty
                    // text.
                    if (articleListBean.getOriginalType() != null && articleListBean.getOriginalType().equals("1")) {
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color_2));
                        spannable.setSpan(colorSpan, 0, Math.min(2, spannable.length()), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }

                    String epaper_read = LocalCacheUtils.getLanguageKVSName("mall", "epaper_read");
                    mBinding.authorAndTime.setText(Html.fromHtml(spannable.toString()));
                    // readText shows name1 when the read count is empty or the article_read_number
                    // control state is on. On the article and image path name1 is still empty, so
                    // the field is blanked; otherwise it shows the count followed by the
                    // epaper_read label.
                    mBinding.readText.setText(TextUtils.isEmpty(articleListBean.getRead()) || LocalCacheUtils.getControlState("article_read_number") ? name1 : articleListBean.getRead() + (TextUtils.isEmpty(epaper_read) ? mContext.getString(R.string.text_epaper_read) : epaper_read));
                    break;
            }
        }
    }


    /**
     * Callback for video row buttons: state is the action code, and position is the adapter
     * position captured when the row was bound.
     */
    public interface OnViewClickListener {
        void onViewClick(int state, int position);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        // Must be set before video rows bind for their buttons to respond.
        mOnViewClickListener = listener;
    }



    /**
     * Position of the first live row bound. LiveViewHolder sets it once, and it is the base for
     * the left/right column parity.
     */
    private int startILivePosition=-1;

  /**
   * Removes anything between < and >, for example "<font color=\"#12AB34\">ab</font>c" becomes
   * "abc". Entities such as &amp; are left as they are.
   */
  public static String deleteHtml(String htmlStr){
      //定义HTML标签的正则表达式
      String regEx_html = "<[^>]+>";
      // The pattern is compiled on every call. CASE_INSENSITIVE has no effect here because the
      // expression contains no letters.
      Pattern p_html = null;
      Matcher m_html = null;
      try {
          //将模式编译成pattern
          p_html = Pattern.compile(regEx_html,
                  Pattern.CASE_INSENSITIVE);
          //创建给定 输入 模式 的匹配器
          m_html = p_html.matcher(htmlStr);
          //使用预编译的 模式 替换匹配此模式的输入序列的每个子序列
          return m_html.replaceAll("");
      } catch (Exception e) {
          // Reached for a null input, because building a matcher on null throws
          // NullPointerException; the caller then gets an empty string.
          return "";
      }
  }
}
