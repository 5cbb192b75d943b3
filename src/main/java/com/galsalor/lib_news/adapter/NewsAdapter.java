/*
 * Feeds a RecyclerView with mixed news rows, where each ItemBean picks its row kind through its
 * item type. getItemViewType reads that type, onCreateViewHolder inflates the matching layout and
 * holder, and onInitView casts the holder back and binds the item, so the two switches must stay
 * in step. Two holders are inner classes: a banner carousel built from a list of NewBannerBean,
 * and an icon row or grid built from a plain list. The rest are separate holder classes. The
 * setters only store values, which are read later when banners are bound (channelId) or when
 * article and news holders are created (queryType, activity).
 */
package com.galsalor.lib_news.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.view_holder.NewsFlashViewHolder;
import com.galsalor.lib_common.databinding.ItemNewsFlashDetailsBinding;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.view_holder.ArticleViewHolder;
import com.galsalor.lib_news.adapter.view_holder.NewsViewHoler;
import com.galsalor.lib_news.adapter.view_holder.news.NewsAdvertisementViewHolder;
import com.galsalor.lib_news.adapter.view_holder.news.NewsIndexViewHolder;
import com.galsalor.lib_news.adapter.view_holder.news.NewsItemObservationViewHolder;
import com.galsalor.lib_news.bean.NewBannerBean;
import com.galsalor.lib_news.bean.indexBanner;
import com.galsalor.lib_news.databinding.ItemBannerBinding;
import com.galsalor.lib_news.databinding.ItemIndexLayoutBinding;
import com.galsalor.lib_news.databinding.ItemIndexListViewBinding;
import com.galsalor.lib_news.databinding.ItemNewsInformationBinding;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementBinding;
import com.galsalor.lib_news.databinding.NewsItemObservationBinding;

import java.util.ArrayList;
import java.util.List;

/***
 * 资讯大页面adapter
 */
public class NewsAdapter extends BaseRecyclerAdapter<ItemBean> {

    private String isFrom = "0";
    /**
     * Copied into every banner Info on each banner bind, so a new value shows up at the next bind
     * of a banner row.
     */
    private String channelId;
    /**
     * Read only when a type 2 holder is created, so holders built before setQueryType is called
     * keep the value they were given.
     */
    private String queryType;
    /**
     * Kept only to pass to the type 3 holder, which takes the activity instead of just the
     * context.
     */
    private FragmentActivity activity;

    public NewsAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setIsFrom(String isFrom) {
        this.isFrom = isFrom;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Each branch casts to the holder class that onCreateViewHolder made for the same type; if
        // the two switches disagree on a type, the cast throws ClassCastException. Types 6 and 7
        // share one holder, and a type with no branch here is left unbound.
        if (getItemViewType(position) == 0) {
            ((BannerViewHoler) holder).initView(item, position);
        } else if (getItemViewType(position) == 1) {//金刚位
            ((IndexViewHoler) holder).initView(item, position);
        } else if (getItemViewType(position) == 2) {
            ((ArticleViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 20) {//快讯
            ((NewsFlashViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 4) {
            ((NewsAdvertisementViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 3) {
            ((NewsViewHoler) holder).initView(mContext, item, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) holder).initView(item, position);
        } else if (getItemViewType(position) == 5) {
            ((NewsItemObservationViewHolder) holder).init(mContext, item, position);
        } else if (getItemViewType(position) == 6 || getItemViewType(position) == 7) {
            ((NewsIndexViewHolder) holder).init(mContext, item, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        BaseRecyclerViewHolder holder;
        // The cases mirror onInitView. Any type without a case here, such as -1, gets its holder
        // from the base adapter's default.
        switch (viewType) {
            case 0:
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_banner, parent, false);
                holder = new BannerViewHoler(binding);
                break;
            case 1:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_index_layout, parent, false);
                holder = new IndexViewHoler(binding);
                break;
            case 2:
                ItemNewsInformationBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.item_news_information, parent, false);
                // queryType is captured at creation, so a recycled article holder keeps the value
                // it was built with.
                holder = new ArticleViewHolder(mBinding,queryType);
                break;
            case 20:
                ItemNewsFlashDetailsBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.item_news_flash_details, parent, false);
                holder = new NewsFlashViewHolder(binding1, 0);
                break;
            case 4:
                NewsItemAdvertisementBinding binding2 = DataBindingUtil.inflate(inflater, R.layout.news_item_advertisement, parent, false);
                holder = new NewsAdvertisementViewHolder(binding2);
                break;
            case 3:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_news, parent, false);
                holder = new NewsViewHoler(binding,activity);
                break;
            case 5:
                NewsItemObservationBinding binding3 = DataBindingUtil.inflate(inflater, R.layout.news_item_observation, parent, false);
                holder = new NewsItemObservationViewHolder(binding3);
                break;
            case 6:
            case 7:
                ItemIndexListViewBinding itemIndexListViewBinding = DataBindingUtil.inflate(inflater, R.layout.item_index_list_view, parent, false);
                holder = new NewsIndexViewHolder(itemIndexListViewBinding, 0);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    /**
     * banner
     */

    class BannerViewHoler extends BaseRecyclerViewHolder {
        ItemBannerBinding mBinding;
        /**
         * Kept after initView so the click callback can map a clicked page back to its source
         * bean; the callback reads this field, so it sees whichever list was bound last.
         */
        List<NewBannerBean> urls;
        /**
         * Reused across binds and cleared before each rebuild, so its Info entries match urls one
         * to one and in the same order.
         */
        ArrayList banner = new ArrayList();   //banner

        private ArrayList<indexBanner> homeNewNewBannerBean;

        public BannerViewHoler(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemBannerBinding) binding;
        }

        /**
         * Collapses the carousel and shows the divider line when the object is not a list or the
         * list is empty. Otherwise it builds one Info per bean, sizes the carousel, hands the
         * pages to it and sets the outer video icon.
         */
        private void initView(ItemBean item, int position) {
            if (item.getObject() instanceof ArrayList) {
                // urls is replaced when the object is an ArrayList. On any other object it is
                // cleared, so the carousel collapses.
                urls = (ArrayList) item.getObject();
            } else {
                urls = null;
            }
            // Both views get their visibility set on every path, because a recycled holder may
            // still show the state of a previous row.
            if (urls == null) {
                mBinding.bannerRl.setVisibility(View.GONE);
                mBinding.lineV.setVisibility(View.VISIBLE);
                return;
            }
            banner.clear();
            for (int i = 0; i < urls.size(); i++) {
                NewBannerBean newBannerEntity = urls.get(i);
                Info info = new Info(newBannerEntity.getTitle(), newBannerEntity.getImagePath());
                // Video status is 1 only for link type "5", the same code that the outer video
                // icon check at the end of this method uses.
                info.setVideoStatus(newBannerEntity.getAdLinkType().equals("5") ? 1 : 0);
                info.setChannelId(channelId);
                info.setAdUuid(newBannerEntity.getUuid());
                info.setMediaStatus(newBannerEntity.getMediaStatus());
                banner.add(info);
            }
            if (banner.size() == 0) {
                mBinding.bannerRl.setVisibility(View.GONE);
                mBinding.lineV.setVisibility(View.VISIBLE);
                return;
            }
            mBinding.bannerRl.setVisibility(View.VISIBLE);
            mBinding.lineV.setVisibility(View.GONE);
            LinearLayout.LayoutParams rl = (LinearLayout.LayoutParams) mBinding.bannerRl.getLayoutParams();
            // The carousel spans the screen minus 15dp on each side, and its height is half that
            // width, a 2:1 ratio. For example, a 1080px screen at density 3 gives 1080 - 90 =
            // 990px wide and 495px high.
            int width = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext,30);
            rl.leftMargin = DensityUtil.dip2px(mContext, 15);
            rl.rightMargin = DensityUtil.dip2px(mContext, 15);
            mBinding.bannerRl.setLayoutParams(rl);
            RelativeLayout.LayoutParams homebannerListRl = (RelativeLayout.LayoutParams) mBinding.homeBanner.getLayoutParams();
            homebannerListRl.height = width / 2;
            mBinding.homeBanner.setLayoutParams(homebannerListRl);
            // Cycling and indicators are turned on only for two or more pages; a single page is
            // shown without cycling.
            if (banner.size() > 1) {
                mBinding.homeBanner.setCycle(true);
                mBinding.homeBanner.setIsIndicators(true);
                mBinding.homeBanner.setIndicators(R.drawable.banner_selector_indicator, R.drawable.banner_unselector_indicator);
            } else {
                mBinding.homeBanner.setCycle(false);
            }
            mBinding.homeBanner.setData(banner, new CycleViewPager.ImageCycleViewListener() {
                @Override
                public void onImageClick(Info info, int position, View imageView) {
                    // position indexes urls directly, which works because banner was built from
                    // urls in the same order with one Info per bean.
                    NewBannerBean newBannerEntity = urls.get(position);
//                 埋点
                    RecordUtils.saveRecord(newBannerEntity.getUuid(),"1");
                    // An inside flag of "1" goes through the in-app ad jump, keyed by link type
                    // and id. Any other value opens imageUrl in an external browser through the
                    // main-module service, passing the uuid along.
                    if (newBannerEntity.getInside().equals("1")) {
                        JumpUtils.adJump(mContext, newBannerEntity.getAdLinkType(), newBannerEntity.getId(), newBannerEntity.getImagePath(), newBannerEntity.getTitle());
                    } else {
                        JGServiceFactory.getInstance().getService(IMainService.class).startBrowserExternal(mContext, newBannerEntity.getImageUrl(),newBannerEntity.getUuid());
                    }
                }

                @Override
                public View getView(Info info) {
                    LayoutInflater _inflater = LayoutInflater.from(mContext);
                    // Each page is freshly inflated with no parent. A half-transparent ImageView
                    // is inserted at child index 1, so it sits above the first child and below the
                    // later ones.
                    RelativeLayout mInflate = (RelativeLayout) _inflater.inflate(R.layout.news_banner_image, null);
                    ImageView iv = new ImageView(mContext);
                    iv.setAlpha(0.5f);
                    ImageUtils.setBannerImage1(mContext, R.mipmap.news_icon_translucent, iv);
                    mInflate.addView(iv, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    ImageView iv_cover = mInflate.findViewById(R.id.iv_cover);
                    ImageView iv_video = mInflate.findViewById(R.id.iv_video);
                    TextView tv_title = mInflate.findViewById(R.id.tv_title);
                    LinearLayout ll_liveing = mInflate.findViewById(R.id.ll_liveing);
                    ImageView iv_liveing = mInflate.findViewById(R.id.iv_liveing);
                    TextView tv_status = mInflate.findViewById(R.id.tv_status);
                    ImageUtils.setBannerImage1(mContext, info.getUrl(), iv_cover);
                    tv_title.setText(Html.fromHtml(info.getTitle()));
                    iv_video.setVisibility(info.getVideoStatus() == 1 ? View.VISIBLE : View.GONE);
                    // An empty media status leaves the badge as the layout inflates it. Each of
                    // the four known statuses shows its own background, icon and label; the label
                    // comes from the language cache and falls back to a string resource when
                    // empty. Any other status hides the badge.
                    if (!TextUtils.isEmpty(info.getMediaStatus())) {
                        String replay = "";
                        if (info.getMediaStatus().equals("ONLINE_LIVE")) {//直播中
                            ll_liveing.setVisibility(View.VISIBLE);
                            ll_liveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                            ImageUtils.setImage(mContext, R.mipmap.icon_liveing, iv_liveing);
                            replay = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                            tv_status.setText(TextUtils.isEmpty(replay) ? mContext.getString(R.string.text_live_now) : replay);
                        } else if (info.getMediaStatus().equals("REPLAY")) {//回放
                            ll_liveing.setVisibility(View.VISIBLE);
                            ll_liveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                            ImageUtils.setImage(mContext, R.mipmap.icon_live_playback, iv_liveing);
                            replay = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
                            tv_status.setText(TextUtils.isEmpty(replay) ? mContext.getString(R.string.text_replay) : replay);
                        } else if (info.getMediaStatus().equals("RESERVE")) {//预约
                            ll_liveing.setVisibility(View.VISIBLE);
                            ll_liveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                            ImageUtils.setImage(mContext, R.mipmap.icon_live_order, iv_liveing);
                            replay = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
                            tv_status.setText(TextUtils.isEmpty(replay) ? mContext.getString(R.string.text_reserve) : replay);
                        } else if (info.getMediaStatus().equals("END_LIVE")) {//已结束
                            ll_liveing.setVisibility(View.VISIBLE);
                            ll_liveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_878787_8));
                            ImageUtils.setImage(mContext, R.mipmap.icon_live_overing, iv_liveing);
                            replay = LocalCacheUtils.getLanguageKVSName("videoLive", "ended");
                            tv_status.setText(TextUtils.isEmpty(replay) ? mContext.getString(R.string.text_ended) : replay);
                        } else {
                            ll_liveing.setVisibility(View.GONE);
                        }
                    }
                    return mInflate;

                }

            });
            // Only the first banner decides whether the outer video icon shows, whatever types the
            // other banners have.
            String adLinkType = urls.get(0).getAdLinkType();
            // 判断type  5=视频类型
            switch (adLinkType){
                case "5":
                    mBinding.iconVideoStatus.setVisibility(View.VISIBLE);
                    break;
                default:
                    mBinding.iconVideoStatus.setVisibility(View.GONE);
                    break;
            }
        }
    }
      /**
       * Binds a set of index icons from a raw List. It picks a horizontal strip or a vertical grid
       * by item count and creates a new layout manager and IndexAdapter on every bind.
       */
      class IndexViewHoler extends BaseRecyclerViewHolder {
        ItemIndexLayoutBinding mBinding;

        public IndexViewHoler(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemIndexLayoutBinding) binding;
        }

        private void initView(ItemBean item, int position) {
            // Null or empty data hides the whole row. Visibility is restored below because a
            // recycled holder may have been hidden by an earlier item.
            if (item.getObject() == null){
                itemView.setVisibility(View.GONE);
                return;
            }
            List list = (List) item.getObject();
            if (list.isEmpty() || list.size() == 0){
                itemView.setVisibility(View.GONE);
                return;
            }
            if (itemView.getVisibility() == View.GONE){
                itemView.setVisibility(View.VISIBLE);
            }
            // More than five items use a grid whose span count (named row) is 5 above ten items
            // and size / 2 + 1 for six to ten items. So 6 or 7 items give 4 columns, 8 or 9 give
            // 5, and 10 gives 6.
            if (list.size() > 5){
                int row = 5;
                if (list.size() > 10){
                    row = 5;
                }else {
                    row = list.size() / 2 + 1;
                }
                GridLayoutManager gridmanager = new GridLayoutManager(mContext, row);
                gridmanager.setOrientation(GridLayoutManager.VERTICAL);
                mBinding.rvList.setLayoutManager(gridmanager);
                // The adapter gets the same count that the grid uses as its span.
                IndexAdapter indexAdapter = new IndexAdapter(mContext, row);
                mBinding.rvList.setAdapter(indexAdapter);
                indexAdapter.setList(list);
            }else{
                // Five or fewer items sit in one horizontal line, and the adapter is given the
                // item count.
                int row = list.size();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mBinding.rvList.setLayoutManager(linearLayoutManager);
                IndexAdapter indexAdapter = new IndexAdapter(mContext, row);
                mBinding.rvList.setAdapter(indexAdapter);
                indexAdapter.setList(list);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is whatever item_type the bean carries, and that one value drives both
        // holder creation and binding.
        return getItem(position).getItem_type();
    }
}
