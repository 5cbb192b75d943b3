/*
 * Binds rows into one of three layouts chosen by each item's item_type: 0 is a live-video card, -1
 * an empty-state row and -2 a no-more-data footer. onCreateViewHolder inflates the layout for the
 * type, and onInitView casts the holder by the same type and calls its initView, so both switches
 * must list the same values. A card sets its cover height from the screen width, then picks its
 * badge background, icon, label, watch count and part name from the media status string. Every
 * label is looked up in the localized cache first and falls back to a string resource when that
 * lookup is empty.
 */
package com.netease.nim.yunduo.ui.livevideo.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.databinding.ItemEmptyBinding;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemVideoLiveBinding;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;

public class LiveVideoAdapter extends BaseRecyclerAdapter<ItemBean> {
    public LiveVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder viewHolder, ItemBean itemBean, int position) {
        // The type comes from the item's item_type (see getItemViewType), so this cast matches the
        // holder built for that same type in onCreateViewHolder; types other than 0, -1 and -2 get
        // no binding here.
        if (getItemViewType(position) == 0) {
            ((LiveViewHolder) viewHolder).initView(itemBean, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) viewHolder).initView(itemBean, position);
        } else if (getItemViewType(position) == -2) {
            ((LiveVideoNoDataViewHolder) viewHolder).initView(itemBean, position);
        }
    }




    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        // The case values must stay in step with the dispatch in onInitView, or the casts there
        // would fail.
        switch (viewType) {
            case 0:
                holder = new LiveViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_live, parent, false));
                break;
            case -1:
                holder = new EmptyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false));
                break;
            case -2:
                // This holder keeps its own Context field, so the adapter's context is passed in
                // explicitly.
                holder = new LiveVideoNoDataViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false), mContext);
                break;
        }
        return holder;
    }

    class LiveViewHolder extends BaseRecyclerViewHolder {
        private final ItemVideoLiveBinding dataBinding;

        public LiveViewHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }

        private void initView(ItemBean item, int position) {
            // The cover is 10/7 as tall as half the screen width left after a 40dp margin; for
            // example, a 1080px screen at density 3 gives margin 120, width (1080-120)/2 = 480 and
            // height 480*10/7 = 685 after integer division.
            int margin = DensityUtil.dip2px(mContext, 40);
            final int widthPixels = (ScreenUtil.getScreenWidth(mContext) - margin) / 2;
            int imageHeight = widthPixels * 10 / 7;
            RelativeLayout.LayoutParams linearlayoutParams = (RelativeLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
            linearlayoutParams.height = imageHeight;
            // The root gets the same height so the card is exactly as tall as its cover.
            dataBinding.rlRoot.getLayoutParams().height = imageHeight;

            if (item.getObject() instanceof VideoLiveInfoBean) {
                VideoLiveInfoBean model = (VideoLiveInfoBean) item.getObject();
                // The status is compared with equals, so getMediaStatus must not be null; a status
                // outside these four leaves the badge, icon, label and watch-count views as they
                // were.
                if (model.getMediaStatus().equals("ONLINE_LIVE")) {
                    //直播中
                    dataBinding.tvWatchCount.setVisibility(View.VISIBLE);
                    dataBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                    //显示多少人观看
                    StringBuffer watchBuf = new StringBuffer().append(RelativeNumberFormatTool.
                            relativeNumberFormat(TextUtils.isEmpty(model.getAudienceAmount()) ?
                                    "0" : model.getAudienceAmount(), "PY"));
                    // The count is formatted with the "PY" option and then followed by the
                    // localized "views4" suffix, or the text_views4 resource when the cache holds
                    // nothing for that key.
                    String formatViews = LocalCacheUtils.getLanguageKVSName("videoLive", "views4");
                    watchBuf.append(TextUtils.isEmpty(formatViews) ? mContext.getString(R.string.text_views4) : formatViews);
                    dataBinding.tvWatchCount.setText(watchBuf.toString());
                    ImageUtils.setImage(mContext, R.mipmap.icon_liveing, dataBinding.ivLiveing);
                    String liveNow = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                    dataBinding.tvStatus.setText(TextUtils.isEmpty(liveNow) ? mContext.getString(R.string.text_live_now) : liveNow);
                    // Only the replay state shows the part name, so every other branch hides it
                    // again on a recycled view.
                    dataBinding.partNameText.setVisibility(View.GONE);
                } else if (model.getMediaStatus().equals("REPLAY")) {
                    //回放
                    dataBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                    // A replay counts play amount rather than audience amount, and unlike the live
                    // and ended branches it passes that value on without replacing an empty one
                    // with "0".
                    dataBinding.tvWatchCount.setVisibility(View.VISIBLE);
                    //显示多少人观看
                    StringBuffer watchBuf = new StringBuffer().append(RelativeNumberFormatTool.
                            relativeNumberFormat(model.getPlayAmount(), "PY"));
                    String formatViews = LocalCacheUtils.getLanguageKVSName("videoLive", "views4");
                    watchBuf.append(TextUtils.isEmpty(formatViews) ? mContext.getString(R.string.text_views4) : formatViews);
                    dataBinding.tvWatchCount.setText(watchBuf.toString());
                    ImageUtils.setImage(mContext, R.mipmap.icon_live_playback, dataBinding.ivLiveing);
                    String liveReplay = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
                    dataBinding.tvStatus.setText(TextUtils.isEmpty(liveReplay) ? mContext.getString(R.string.text_replay) : liveReplay);
                    dataBinding.partNameText.setVisibility(View.VISIBLE);
                    // An empty part name is shown as "" instead of passing the raw value.
                    dataBinding.partNameText.setText(TextUtils.isEmpty(model.getPartName()) ? "" : model.getPartName());
                } else if (model.getMediaStatus().equals("RESERVE")) {
                    //预约
                    dataBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                    // A reservation has no audience yet, so the watch count is hidden and only the
                    // badge and label change.
                    dataBinding.tvWatchCount.setVisibility(View.GONE);
                    ImageUtils.setImage(mContext, R.mipmap.icon_live_order, dataBinding.ivLiveing);
                    String liveReserve = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
                    dataBinding.tvStatus.setText(TextUtils.isEmpty(liveReserve) ? mContext.getString(R.string.text_reserve) : liveReserve);
                    dataBinding.partNameText.setVisibility(View.GONE);
                } else if (model.getMediaStatus().equals("END_LIVE")) {
                    //直播结束
                    dataBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_878787_8));
                    // The ended state reuses the live state's audience count with an empty value
                    // shown as "0", but uses a grey badge and the ended icon and label.
                    dataBinding.tvWatchCount.setVisibility(View.VISIBLE);
                    //显示多少人观看
                    StringBuffer watchBuf = new StringBuffer().append(RelativeNumberFormatTool.
                            relativeNumberFormat(TextUtils.isEmpty(model.getAudienceAmount()) ? "0" :
                                    model.getAudienceAmount(), "PY"));
                    String formatViews = LocalCacheUtils.getLanguageKVSName("videoLive", "views4");
                    watchBuf.append(TextUtils.isEmpty(formatViews) ? mContext.getString(R.string.text_views4) : formatViews);
                    dataBinding.tvWatchCount.setText(watchBuf.toString());
                    ImageUtils.setImage(mContext, R.mipmap.icon_live_overing, dataBinding.ivLiveing);
                    String liveEnded = LocalCacheUtils.getLanguageKVSName("videoLive", "ended");
                    dataBinding.tvStatus.setText(TextUtils.isEmpty(liveEnded) ? mContext.getString(R.string.text_ended) : liveEnded);
                    dataBinding.partNameText.setVisibility(View.GONE);
                }
                //作者头像
                ImageUtils.setHeadImage(mContext, model.getImageUrl(), dataBinding.ivHeader);
                //作者名称
                dataBinding.tvName.setText(TextUtils.isEmpty(model.getNickName()) ? "" : model.getNickName());
                //视频简介
                dataBinding.tvVideoTitle.setText(TextUtils.isEmpty(model.getTitle()) ? "" : model.getTitle());
                //视频封面
                ImageUtils.setRoundCorner8Image(mContext, model.getCoverUrl(), dataBinding.ivCover);
            }
        }
    }

    /**
     * Footer row that shows the localized "common_noMoreData" text, or text_common_no_more_data
     * when the cache has none.
     */
    class LiveVideoNoDataViewHolder extends BaseRecyclerViewHolder {
        TextView tv_common_no_more_data;
        /**
         * This field hides the adapter's mContext inside this holder and is set from the
         * constructor argument.
         */
        private Context mContext;

        public LiveVideoNoDataViewHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            tv_common_no_more_data = itemView.findViewById(R.id.tv_common_no_more_data);
        }

        public void initView(ItemBean item, int position) {
            String data = LocalCacheUtils.getLanguageKVSName("common", "common_noMoreData");
            tv_common_no_more_data.setText(TextUtils.isEmpty(data) ? mContext.getString(R.string.text_common_no_more_data) : data);
        }
    }

    /**
     * Empty-state row whose tip text is the localized "common_noData" value, or
     * text_common_no_data as the fallback.
     */
    class EmptyViewHolder extends BaseRecyclerViewHolder {
        private final ItemEmptyBinding dataBinding;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }

        public void initView(ItemBean item, int position) {
            String data = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
            dataBinding.tvTips.setText(TextUtils.isEmpty(data) ? mContext.getString(R.string.text_common_no_data) : data);
        }
    }

    /**
     * Using each item's item_type as the view type lets one list mix cards, empty rows and
     * footers, and keeps recycled holders apart by layout.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

}
