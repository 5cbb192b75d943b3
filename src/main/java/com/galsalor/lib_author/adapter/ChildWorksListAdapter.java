/*
 * Binds one author's works list in a RecyclerView, where the string set by setKey picks one row
 * family for the whole adapter: live streams, videos, paper entries shared by three keys, articles
 * from a holder supplied by the news service, recommended products, or a picture group shown as a
 * nested staggered grid. Each ItemBean's item_type is its view type. Type 0 gets the key's own
 * holder, and every other type is created by the base adapter, with type -1 bound through
 * EmptyViewHolder. Both onCreateViewHolder and onInitView compare the key, so it has to be set
 * before rows are created. pageNum is read only by the picture-group holder, to decide whether to
 * clear its inner grid.
 */
package com.galsalor.lib_author.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.bean.AuthorPaperBean;
import com.galsalor.lib_author.bean.RecommendedWorkBean;
import com.galsalor.lib_author.bean.VdoWorksBean;
import com.galsalor.lib_author.databinding.AuthorWorksItemLiveBinding;
import com.galsalor.lib_author.databinding.AuthorWorksItemPaperBinding;
import com.galsalor.lib_author.databinding.ItemRecommendBinding;
import com.galsalor.lib_author.databinding.ItemVideoBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.ImageCommunityListAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.live.VideoPayTagAdapter;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.ImageCommunityBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.databinding.ItemCommonImageCommunityBinding;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.List;

/**
 * Holders are inner classes, so they read the adapter's mContext and pageNum directly instead of
 * receiving them.
 */
public class ChildWorksListAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Page index set by the caller. The value 0 makes the picture-group holder clear its inner
     * grid before adding pictures, and any other value appends to it.
     */
    private int pageNum = 0;

    /**
     * Selects the row family that onCreateViewHolder and onInitView use. Both compare against this
     * value, so it must be set before the list first lays out.
     */
    public void setKey(String key) {
        this.key = key;
    }

    private String key;

    public ChildWorksListAdapter(Context context) {
        super(context);
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Read at bind time, not when items are added, so the value in force when a group row binds
     * decides whether its inner grid is cleared.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        if (key.equals("live") && getItemViewType(position) == 0) {
            LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            liveViewHolder.init(itemBean, position);
        } else if (key.equals("vdo") && getItemViewType(position) == 0) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.init(itemBean, position);
        } else if ((key.equals("yanbao") || key.equals("nianbao") || key.equals("esg")) && getItemViewType(position) == 0) {
            PaperViewHolder paperViewHolder = (PaperViewHolder) holder;
            paperViewHolder.init(itemBean, position);
        } else if (key.equals("article") && getItemViewType(position) == 0) {
            // Article holders come from INewsService, so they bind through BaseViewHolder's own
            // init, which also takes the context.
            BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
            baseViewHolder.init(mContext, itemBean, position);
        } else if (key.equals("recommended") && getItemViewType(position) == 0) {
            RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
            recommendViewHolder.init(itemBean);
        } else if (key.equals("image") && getItemViewType(position) == 0) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.init(itemBean);
        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            viewHolder.initView(itemBean, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        if (key.equals("live")) {
            if (viewType == 0) {
                AuthorWorksItemLiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.author_works_item_live, parent, false);
                holder = new LiveViewHolder(binding);
            } else {
                holder = super.onCreateViewHolder(parent, viewType);
            }
        } else if (key.equals("vdo")) {
            if (viewType == 0) {
                ItemVideoBinding itemVideoBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_video, parent, false);
                holder = new VideoViewHolder(itemVideoBinding);
            } else {
                holder = super.onCreateViewHolder(parent, viewType);
            }
        } else if (key.equals("yanbao") || key.equals("nianbao") || key.equals("esg")) {
            if (viewType == 0) {
                AuthorWorksItemPaperBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.author_works_item_paper, parent, false);
                holder = new PaperViewHolder(binding);
            } else {
                holder = super.onCreateViewHolder(parent, viewType);
            }
        } else if (key.equals("article")) {
            if (viewType == 0) {
                // The article holder and its layout are defined by whatever implements
                // INewsService in the service registry, not by this adapter.
                INewsService iNewsService = JGServiceFactory.getInstance().getService(INewsService.class);
                holder = iNewsService.getArticleViewHolder(mContext, parent);
            } else {
                holder = super.onCreateViewHolder(parent, viewType);
            }
        } else if (key.equals("recommended")) {
            if (viewType == 0) {
                ItemRecommendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_recommend, parent, false);
                holder = new RecommendViewHolder(binding);
            } else {
                holder = super.onCreateViewHolder(parent, viewType);
            }
        } else if (key.equals("image")) {
            if (viewType == 0) {
                ItemCommonImageCommunityBinding remendPeopleOneLeftBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_common_image_community, parent, false);
                holder = new ImageViewHolder(remendPeopleOneLeftBinding);
            } else {
                holder = super.onCreateViewHolder(parent, viewType);
            }
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    class PaperViewHolder extends BaseRecyclerViewHolder {
        AuthorWorksItemPaperBinding binding;

        public PaperViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (AuthorWorksItemPaperBinding) binding;

        }

        /**
         * Builds the title line and the labelled publish date from an AuthorPaperBean. Both text
         * views are set on every bind, so a recycled holder does not keep an earlier row's text.
         */
        private void init(ItemBean item, int position) {
            AuthorPaperBean paperBean = (AuthorPaperBean) item.getObject();
            String str = "";
            String title = "";

            // With an organization the title reads organization, " | ", then the title. Otherwise
            // only the title is shown.
            if (!TextUtils.isEmpty(paperBean.getOrganization())) {
                title = paperBean.getOrganization() + " | " + paperBean.getTitle();
            } else {
                title = paperBean.getTitle();
            }

            binding.tvTitle.setText(title);
            if (!TextUtils.isEmpty(paperBean.getPublish())) {
                String date = "";
                // Only the text before the first space is kept, and dashes become dots, so a value
                // shaped like YYYY-MM-DD hh:mm shows as YYYY.MM.DD. A publish value with no space
                // leaves the date empty, so only the label shows.
                if (paperBean.getPublish().contains(" ")) {
                    date = paperBean.getPublish().substring(0, paperBean.getPublish().indexOf(" "));
                }
                if (date.contains("-")) {
                    date = date.replace("-", ".");
                }
                //发布日期
                String languageName = LocalCacheUtils.getLanguageKVSName("headline", "date_fbrq");
                // The label comes from the cached language table under headline/date_fbrq, or from
                // the string resource when that lookup is empty. The date is appended with no
                // separator.
                str = (TextUtils.isEmpty(languageName) ? mContext.getString(R.string.text_date_fbrq) : languageName) + date;
            } else str = "";
            binding.tvTime.setText(str);
        }

    }

    /**
     * 直播列表
     */
    class LiveViewHolder extends BaseRecyclerViewHolder {
        private AuthorWorksItemLiveBinding itemLiveBinding;

        public LiveViewHolder(ViewDataBinding itemView) {
            super(itemView);
            this.itemLiveBinding = (AuthorWorksItemLiveBinding) itemView;
        }

        /**
         * Returns on a null object without touching the views, so they keep what the holder last
         * showed.
         */
        private void init(ItemBean itemBean, int position) {
            VideoLiveInfoBean infoBean = (VideoLiveInfoBean) itemBean.getObject();
            if (infoBean == null) return;
            // The card height is half of the screen width minus 40 dp, in integer pixels. For
            // example, if dip2px gives 120 px for 40 dp on a 1080 px screen, each card is (1080 -
            // 120) / 2 = 480 px tall.
            int w = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 40)) / 2;
            itemLiveBinding.rlRoot.getLayoutParams().height = w;
            // Position parity decides the side: even positions pad 10 dp on the left and odd ones
            // 10 dp on the right.
            if (position % 2 == 0) {
                itemLiveBinding.rlRoot.setPadding(DensityUtil.dip2px(mContext, 10), 0, 0, 0);
            } else {
                itemLiveBinding.rlRoot.setPadding(0, 0, DensityUtil.dip2px(mContext, 10), 0);
            }
            //1直播中，2回放，3预约，4已结束
            if (infoBean.getVideoState().equals("1")) {
                // Each state branch sets its own badge background, status text, icon, and the
                // visibility of the count and the part name. A state outside the four handled
                // values changes none of these views.
                itemLiveBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                itemLiveBinding.llLiveing.setVisibility(View.VISIBLE);
                String text1 = LocalCacheUtils.getLanguageKVSName("videoLive", "views4");
                text1 = TextUtils.isEmpty(text1) ? mContext.getString(R.string.text_views4) : text1;
                // The count, formatted by RelativeNumberFormatTool in "PY" mode, is placed in
                // front of the localized suffix by the leading "%s". The suffix falls back to the
                // string resource when the language table has no entry.
                itemLiveBinding.tvWatchCount.setText(String.format("%s" + text1, RelativeNumberFormatTool.relativeNumberFormat(infoBean.getAudienceAmount(), "PY")));
                itemLiveBinding.tvWatchCount.setVisibility(View.VISIBLE);
                itemLiveBinding.tvStatus.setVisibility(View.VISIBLE);
                text1 = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                itemLiveBinding.tvStatus.setText(TextUtils.isEmpty(text1) ? mContext.getString(R.string.text_live_now) : text1);
                ImageUtils.setImage(mContext, R.mipmap.icon_liveing, itemLiveBinding.ivLiveing);
                itemLiveBinding.partNameText.setVisibility(View.GONE);
            } else if (infoBean.getVideoState().equals("2")) {
                itemLiveBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                itemLiveBinding.llLiveing.setVisibility(View.VISIBLE);
                String text1 = LocalCacheUtils.getLanguageKVSName("videoLive", "views4");
                text1 = TextUtils.isEmpty(text1) ? mContext.getString(R.string.text_views4) : text1;

                // Replay shows play amount instead of audience amount. It is the only state that
                // shows the part name, which is blank when missing.
                itemLiveBinding.tvWatchCount.setText(String.format("%s" + text1, RelativeNumberFormatTool.relativeNumberFormat(infoBean.getPlayAmount(), "PY")));
                itemLiveBinding.tvWatchCount.setVisibility(View.VISIBLE);
                itemLiveBinding.tvStatus.setVisibility(View.VISIBLE);
                text1 = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
                itemLiveBinding.tvStatus.setText(TextUtils.isEmpty(text1) ? mContext.getString(R.string.text_replay) : text1);
                ImageUtils.setImage(mContext, R.mipmap.icon_live_playback, itemLiveBinding.ivLiveing);
                itemLiveBinding.partNameText.setVisibility(View.VISIBLE);
                itemLiveBinding.partNameText.setText(TextUtils.isEmpty(infoBean.getPartName()) ? "" : infoBean.getPartName());
            } else if (infoBean.getVideoState().equals("3")) {
                itemLiveBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                itemLiveBinding.llLiveing.setVisibility(View.VISIBLE);
                // Reserved streams show no watch count, only the status text and icon.
                itemLiveBinding.tvWatchCount.setVisibility(View.GONE);
                String text1 = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
                itemLiveBinding.tvStatus.setText(TextUtils.isEmpty(text1) ? mContext.getString(R.string.text_reserve) : text1);
                ImageUtils.setImage(mContext, R.mipmap.icon_live_order, itemLiveBinding.ivLiveing);
                itemLiveBinding.partNameText.setVisibility(View.GONE);

            } else if (infoBean.getVideoState().equals("4")) {
                itemLiveBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_878787_8));
                itemLiveBinding.llLiveing.setVisibility(View.VISIBLE);
                String text1 = LocalCacheUtils.getLanguageKVSName("videoLive", "views4");
                text1 = TextUtils.isEmpty(text1) ? mContext.getString(R.string.text_views4) : text1;
                // Ended streams count audience amount, as live ones do.
                itemLiveBinding.tvWatchCount.setText(String.format("%s" + text1, RelativeNumberFormatTool.relativeNumberFormat(infoBean.getAudienceAmount(), "PY")));
                itemLiveBinding.tvWatchCount.setVisibility(View.VISIBLE);
                text1 = LocalCacheUtils.getLanguageKVSName("videoLive", "ended");
                itemLiveBinding.tvStatus.setText(TextUtils.isEmpty(text1) ? mContext.getString(R.string.text_ended) : text1);
                ImageUtils.setImage(mContext, R.mipmap.icon_live_overing, itemLiveBinding.ivLiveing);
                itemLiveBinding.partNameText.setVisibility(View.GONE);

            }
            // Title and rounded cover are set after the state branch, so they update for any state
            // value.
            itemLiveBinding.tvTitle.setText(infoBean.getTitle());
            ImageUtils.setRoundCorner8Image(mContext, infoBean.getCoverUrl(), itemLiveBinding.ivCover);
        }
    }

    /**
     * 视频列表
     */
    class VideoViewHolder extends BaseRecyclerViewHolder {
        ItemVideoBinding binding;

        public VideoViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemVideoBinding) binding;
        }


        /**
         * Sizes the card the same way as the live holder, then fills duration, play count, cover,
         * tag chips and the title.
         */
        private void init(ItemBean video, int position) {
            int w = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 40)) / 2;
            binding.rlRoot.getLayoutParams().height = w;
            if (position % 2 == 0) {
                binding.rlRoot.setPadding(DensityUtil.dip2px(mContext, 10), 0, 0, 0);
            } else {
                binding.rlRoot.setPadding(0, 0, DensityUtil.dip2px(mContext, 10), 0);
            }

            VdoWorksBean vdoWorksBean = (VdoWorksBean) video.getObject();
            // A null duration shows 00:00. An empty but non-null duration is shown as is.
            binding.tvTime.setText(vdoWorksBean.getDuration() == null ? "00:00" : vdoWorksBean.getDuration());

            String views = LocalCacheUtils.getLanguageKVSName("videoLive", "views"); //次观看
            // Count and localized views suffix are joined by one space, with the suffix falling
            // back to the string resource.
            binding.tvWatchCount.setText(RelativeNumberFormatTool.relativeNumberFormat(vdoWorksBean.getPlayAmount(), "PY") + " " + (TextUtils.isEmpty(views) ? mContext.getString(R.string.text_views) : views));
            ImageUtils.setRoundCorner8Image(mContext, vdoWorksBean.getCoverUrl(), binding.ivCover);

            StringBuffer title = new StringBuffer();
            // Tag chips show only when playInfo and a non-empty tag list are present. Each bind
            // attaches a new horizontal LinearLayoutManager and VideoPayTagAdapter, so chips from
            // a recycled row are not carried over.
            if (vdoWorksBean.getPlayInfo() != null
                    && vdoWorksBean.getPlayInfo().getTags() != null
                    && vdoWorksBean.getPlayInfo().getTags().size() > 0) {//付费课程
                binding.tagRv.setVisibility(View.VISIBLE);
                LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
                manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.tagRv.setLayoutManager(manager1);
                VideoPayTagAdapter payTagAdapter = new VideoPayTagAdapter(mContext);
                binding.tagRv.setAdapter(payTagAdapter);

                // Each tag adds leading spaces to the title so its text starts after the chips. In
                // Chinese mode the run of spaces per tag is fixed. Otherwise two spaces are added
                // per character of the tag name, plus four more when the name has at most 11
                // characters. For example, the English tag "Premium" (7 chars) gives 14 + 4 = 18
                // spaces.
                for (int i = 0; i < vdoWorksBean.getPlayInfo().getTags().size(); i++) {
                    if (LocalCacheUtils.isChinese(mContext)) {//中文
                        title.append("                       ");//标签占位空格
                    } else {//英文
                        for (int j = 0; j < vdoWorksBean.getPlayInfo().getTags().get(i).getTagName().length(); j++) {
                            title.append("  ");
                        }
                        if (vdoWorksBean.getPlayInfo().getTags().get(i).getTagName().length() <= 11) {
                            title.append("    ");
                        }
                    }

                    ItemBean tagItem = new ItemBean(0, vdoWorksBean.getPlayInfo().getTags().get(i));
                    payTagAdapter.add(tagItem);
                }

            } else {//免费课程
                // With no tags, the chip row is hidden and the title gets no leading spaces.
                binding.tagRv.setVisibility(View.GONE);
            }
            title.append(vdoWorksBean.getTitle());

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvName.getLayoutParams();
            // The title's top margin is 6 dp outside Chinese mode and 5 dp in it. It is set on
            // every bind, so recycled holders switch correctly when the language changes.
            if (!LocalCacheUtils.isChinese(mContext)) {//英文
                layoutParams.topMargin = DensityUtil.dip2px(mContext, 6);
            } else {
                layoutParams.topMargin = DensityUtil.dip2px(mContext, 5);
            }

            binding.tvName.setText(title.toString());
        }

    }

    /**
     * 推荐
     */
    class RecommendViewHolder extends BaseRecyclerViewHolder {
        ItemRecommendBinding binding;

        public RecommendViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemRecommendBinding) binding;
        }

        /**
         * Returns on a null object. Otherwise it shows the name, description, one of the two price
         * blocks, the optional voucher row and the product image.
         */
        private void init(ItemBean bean) {
            RecommendedWorkBean recommendedWorkBean = (RecommendedWorkBean) bean.getObject();
            if (recommendedWorkBean == null) return;
            binding.tvTitle.setText(recommendedWorkBean.getProductName());
            binding.tvNarrate.setText(recommendedWorkBean.getDescription());

            // A non-empty member price shows the VIP block and hides the retail block. Otherwise
            // the retail block shows the unity price, or ¥0.0 when that is null.
            if (!TextUtils.isEmpty(recommendedWorkBean.getMemberPrice())) {
                binding.retailPriceLl.setVisibility(View.GONE);
                binding.vipPriceLl.setVisibility(View.VISIBLE);
                // The show_pirce_prefix control state sets the prefix label's visibility in both
                // blocks: vipPriceText in the VIP block and tvLable in the retail block.
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    binding.vipPriceText.setVisibility(View.VISIBLE);
                } else {
                    binding.vipPriceText.setVisibility(View.GONE);
                }
                binding.tvVipPrice.setText(recommendedWorkBean.getMemberPrice());
            } else {


                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    binding.tvLable.setVisibility(View.VISIBLE);
                } else {
                    binding.tvLable.setVisibility(View.GONE);
                }
                binding.retailPriceLl.setVisibility(View.VISIBLE);
                binding.vipPriceLl.setVisibility(View.GONE);
                binding.tvRetailPrice.getPaint().setFlags(0);//清除绘制标志，不显示删除线
                // The retail price and its label both use the color resource named for the VIP
                // price.
                binding.tvRetailPrice.setTextColor(mContext.getResources().getColor(R.color.color_author_work_recommended_vip_price));
                binding.tvLable.setTextColor(mContext.getResources().getColor(R.color.color_author_work_recommended_vip_price));
                binding.tvRetailPrice.setText(recommendedWorkBean.getUnityPrice() == null ? "¥0.0" : recommendedWorkBean.getUnityPrice());
            }

            // The voucher row shows only with a non-empty voucher price. Its caption is the
            // special price mark, or a fixed Chinese phrase when the mark is empty. The caption is
            // sized 10 sp outside Chinese mode and 12 sp in it.
            if (!TextUtils.isEmpty(recommendedWorkBean.getVoucherPrice())) {
                String text = "";
                if (TextUtils.isEmpty(recommendedWorkBean.getSpecialPriceMark())) {
                    text = "代金劵可再省";
                } else {
                    text = recommendedWorkBean.getSpecialPriceMark();
                }
                if (!LocalCacheUtils.isChinese(mContext)) {
                    binding.tvPriceType.setTextSize(10);
                } else {
                    binding.tvPriceType.setTextSize(12);
                }
                binding.tvPriceType.setText(text);
                binding.tvVouchers.setText(recommendedWorkBean.getVoucherPrice());
                binding.llType.setVisibility(View.VISIBLE);
            } else {
                binding.llType.setVisibility(View.GONE);
            }

            ImageUtils.setImage(mContext, recommendedWorkBean.getProductImg(), binding.ivCover);
        }
    }

    /**
     * 图集
     */
    class ImageViewHolder extends BaseRecyclerViewHolder {
        /**
         * Must match the two columns of the layout manager below. The scroll listener fills an
         * array of this length and reads indexes 0 and 1.
         */
        int spanCount = 2;
        ItemCommonImageCommunityBinding binding;
        /**
         * Created on the holder's first bind that gets past the early returns, and kept for the
         * holder's life. Pictures from later binds go into the same adapter.
         */
        private ImageCommunityListAdapter imageCommunityListAdapter;
        /**
         * The group item whose pictures are in the inner list already.
         */
        private ItemBean shownItem;

        public ImageViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemCommonImageCommunityBinding) binding;
        }

        /**
         * A null or empty picture list, or the group item bound last (the holder bound again, as
         * when it scrolls back into view), returns before any adapter work, leaving the inner list
         * as it was.
         */
        public void init(ItemBean itemBean) {

            // Unchecked cast to a list of VideoInfoBean. Each element becomes one picture in the
            // inner grid.
            List<VideoInfoBean> listBeans = (List<VideoInfoBean>) itemBean.getObject();
            if (listBeans == null) return;
            if (listBeans.size() == 0) {
                return;
            }
            if (itemBean == shownItem) return;
            shownItem = itemBean;

            // On page 0 the existing inner adapter is emptied so the new group replaces the old
            // pictures. On later pages the new group's pictures are appended after those already
            // shown.
            if (pageNum == 0) {
                if (imageCommunityListAdapter != null) {
                    imageCommunityListAdapter.clear();
                }
            }
            // A new manager is built on every bind, but it is attached only when the inner adapter
            // is first created. The scroll listener captures that first instance.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL);
            // The inner adapter, animator settings, layout manager and scroll listener are attached
            // only on the holder's first bind. Later binds reuse them.
            if (imageCommunityListAdapter == null) {
                imageCommunityListAdapter = new ImageCommunityListAdapter(mContext);
                imageCommunityListAdapter.setHasStableIds(true);

                ((DefaultItemAnimator) binding.imgList.getItemAnimator()).setSupportsChangeAnimations(false);
                ((SimpleItemAnimator) binding.imgList.getItemAnimator()).setSupportsChangeAnimations(false);
                // With change animations off and a zero change duration, updates to picture items
                // redraw in place without the default crossfade.
                binding.imgList.getItemAnimator().setChangeDuration(0);

                binding.imgList.setAdapter(imageCommunityListAdapter);
                binding.imgList.setLayoutManager(layoutManager);
                binding.imgList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        int[] firstVisibleItems = new int[spanCount];
                        // Span assignments are invalidated on every scroll state change, and once
                        // more when the list is idle and position 1 is the first fully visible
                        // item in either column. This makes the staggered grid recompute which
                        // column each item occupies.
                        firstVisibleItems = layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                        // 当不滑动时
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // 获取第一个完全显示的ItemPosition
                            if (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1) {
                                layoutManager.invalidateSpanAssignments();
                            }
                        }
                        layoutManager.invalidateSpanAssignments();
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });
            }

            // Each picture becomes an ImageCommunityBean carrying the cover URL, the title, and
            // the item id as its uuid. It is added to the inner adapter immediately.
            for (int i = 0; i < listBeans.size(); i++) {
                ItemBean bean = new ItemBean();
                ImageCommunityBean listBean = new ImageCommunityBean();
                listBean.setImage(listBeans.get(i).getCoverUrl());
                listBean.setTitle(listBeans.get(i).getTitle());
                listBean.setUuid(listBeans.get(i).getId());

                // Glide loads the cover as a bitmap. When the bitmap arrives, its pixel height is
                // written into the same bean that was added below, so the height lands after the
                // item is already in the adapter.
                Glide.with(mContext).asBitmap()
                        .load(listBeans.get(i).getCoverUrl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                float width = resource.getWidth();
                                int height = resource.getHeight();

                                listBean.setHeight(height);

                            }
                        });
                bean.setObject(listBean);
                imageCommunityListAdapter.add(bean);
            }
            // Set again on every bind that passes the early returns. A tap opens the details
            // screen through IDetailsService, passing the picture's uuid and the value 3.
            imageCommunityListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerViewHolder holder, int position) {
                    // The position indexes the inner picture adapter, not this outer list.
                    ImageCommunityBean bean = (ImageCommunityBean) imageCommunityListAdapter.getItem(position).getObject();
                    JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mContext, bean.getUuid(), 3);

                }
            });

        }
    }
}
