/*
 * Shows a mixed video feed in a RecyclerView, where each row's `item_type` chooses both its layout
 * and the holder that binds it. `getItemViewType`, `onCreateViewHolder` and `onInitView` must all
 * agree on the six codes 0, 1, 2, 3, -1 and -2. Each holder's `initView` casts the row's
 * `ItemBean` object to the shape that type carries: a video, a list of ads, a list of
 * recommendations or a list of images. Some rows host their own nested list, and taps in those
 * lists either open `VideoSlideActivity` or the details service, while video-row taps go out
 * through `OnViewClickListener`. The caller sets `pageNum` before rows bind, and the image row
 * reads it to decide between clearing and appending.
 */
package com.netease.nim.yunduo.ui.livevideo.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.ImageCommunityListAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.live.VideoPayTagAdapter;
import com.galsalor.lib_common.bean.ImageCommunityBean;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.banner.ListMenuViewPager;
import com.galsalor.lib_common.view.banner.bean.VideoRecommendBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemInternationalVideoTypeBinding;
import com.netease.nim.yunduo.databinding.ItemVideoTypeBinding;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 视频Adapter
 */
public class VideoListAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Receives the like, comment, share and follow taps from video rows as codes 101 to 104. Rows
     * are wired only when this is non-null at bind time, so setting it later affects only rows
     * bound afterwards.
     */
    protected OnViewClickListener mOnViewClickListener;
    /**
     * Page index set by the caller. Only `ImageViewHolder` reads it: at 0 the image grid is
     * emptied before the new images are appended.
     */
    private int pageNum = 0;

    public VideoListAdapter(Context context) {
        super(context);
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Looks up the row's type again and casts the holder to the class `onCreateViewHolder` built
     * for that type. A type with no branch here is left unbound.
     */
    @Override
    public void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder vh, final ItemBean bean, final int position) {
        if (getItemViewType(position) == 0) {
            ((VideoViewHolder) vh).initView(bean, position);
        } else if (getItemViewType(position) == 2) {
            ((VideoSpecialColumnViewHolder) vh).initView(bean, position);
        } else if (getItemViewType(position) == 3) {
            ((ImageViewHolder) vh).initView(bean, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) vh).initView(bean, position);
        } else if (getItemViewType(position) == 1) {
            ((TopAdvViewHolder) vh).initView(bean, position);
        } else if (getItemViewType(position) == -2) {
            ((LiveVideoNoDataViewHolder) vh).initView(bean, position);
        }
    }

    /**
     * Maps each item type to its layout and holder class. 0 is a video card, 1 is a horizontal ad
     * strip, 2 is a paged special-column menu, 3 is a staggered image grid, -1 is the empty-data
     * tip and -2 is the no-more-data tip.
     */
    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type not listed below, and is returned as it is.
        BaseRecyclerAdapter.BaseRecyclerViewHolder holder = null;
        if (viewType == 0) {
            holder = new VideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_type, parent, false));
        } else if (viewType == 2) {
            holder = new VideoSpecialColumnViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_special_column, parent, false));
        } else if (viewType == 3) {
            holder = new ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_common_image_community, parent, false));
        } else if (viewType == -1) {
            holder = new EmptyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false));
        } else if (viewType == 1) {
            holder = new TopAdvViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_top_adv, parent, false));
        } else if (viewType == -2) {
            // Only this holder takes the context as a constructor argument; the other holders use
            // the adapter's `mContext` directly.
            holder = new LiveVideoNoDataViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false), mContext);
        }
        return holder;
    }


    /**
     * 没有数据时的提示
     */
    class LiveVideoNoDataViewHolder extends BaseRecyclerViewHolder {
        TextView tv_common_no_more_data;
        /**
         * Shadows the adapter's `mContext` inside this holder; it is the same context passed in
         * from `onCreateViewHolder`.
         */
        private Context mContext;

        public LiveVideoNoDataViewHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            tv_common_no_more_data = itemView.findViewById(R.id.tv_common_no_more_data);
        }

        public void initView(ItemBean bean, int position) {
            // Text comes from the cached language table first, under group "common" and key
            // "common_noMoreData". The string resource is used only when that lookup gives an
            // empty or null value; the same fallback pattern is used for every label in this
            // adapter.
            String common_noMoreData = LocalCacheUtils.getLanguageKVSName("common", "common_noMoreData");
            tv_common_no_more_data.setText(TextUtils.isEmpty(common_noMoreData) ? mContext.getString(R.string.text_common_no_more_data) : common_noMoreData);
        }
    }

    /**
     * The row's own `item_type` is the view type, so the data producer decides each row's layout.
     * It must be one of the codes handled in `onCreateViewHolder`.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }


    /**
     * Binds one video card: cover, theme mask, author, follow button, counters, play-count line
     * and pay tags.
     */
    class VideoViewHolder extends BaseRecyclerViewHolder {
        private final ItemVideoTypeBinding dataBinding;

        public VideoViewHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * Rows whose object is not a `VideoInfoBean` return early, so they keep whatever this
         * recycled view last showed.
         */
        public void initView(ItemBean bean, final int position) {
            if (!(bean.getObject() instanceof VideoInfoBean)) {
                return;
            }
            // The card width is the screen width minus 30dp of margin. The cover height is 16:9 of
            // that width, using integer division; for example a 990-pixel width gives 990*9/16 =
            // 556 pixels.
            int screenW = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30);
            RelativeLayout.LayoutParams realIvParams = (RelativeLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
            realIvParams.height = screenW * 9 / 16;

            // The theme mask overlay is 20dp narrower and 32dp shorter than the cover, so it sits
            // inside it.
            RelativeLayout.LayoutParams realThemeParams = (RelativeLayout.LayoutParams) dataBinding.themeMask.getLayoutParams();
            realThemeParams.width = screenW - DensityUtil.dip2px(mContext, 20);
            realThemeParams.height = realIvParams.height - DensityUtil.dip2px(mContext, 32);

            VideoInfoBean videoInfoBean = (VideoInfoBean) bean.getObject();
            // 0 means not followed and any other value means followed; this only picks the
            // button's style and text below.
            int isFocusOn = videoInfoBean.getIsFocusOn(); // 0:未关注,1:已关注;
            // 用户信息
            String nickname = "";
            if (!TextUtils.isEmpty(videoInfoBean.getNickName())) {
                nickname = videoInfoBean.getNickName();
            }
            String headImgUrl = videoInfoBean.getHeadPortrait();

            // 设置头像
            ImageUtils.setHeadImage(mContext, headImgUrl, dataBinding.ivHeader);

            // The mask is hidden when there is no mask URL, so a recycled view never shows a
            // previous row's mask.
            if (TextUtils.isEmpty(videoInfoBean.getThemeMask())) {
                dataBinding.themeMask.setVisibility(View.GONE);
            } else {
                dataBinding.themeMask.setVisibility(View.VISIBLE);
                ImageUtils.setImage(mContext, videoInfoBean.getThemeMask(), dataBinding.themeMask);
            }

            dataBinding.tvName.setText(nickname);
            // Prefers `titleName` and falls back to `title` when `titleName` is empty.
            dataBinding.tvVideoTitle.setText(TextUtils.isEmpty(videoInfoBean.getTitleName()) ? videoInfoBean.getTitle() : videoInfoBean.getTitleName());

            // The follow button is hidden (INVISIBLE, so it keeps its space) for "org" videos and
            // for personal videos without an author id. It is shown only for personal videos that
            // have one.
            if (TextUtils.isEmpty(videoInfoBean.getType()) || !videoInfoBean.getType().equals("org")) {
                // 个人类型
                if (TextUtils.isEmpty(videoInfoBean.getAuthorId())) {
                    dataBinding.tvAuthorFollow.setVisibility(View.INVISIBLE);
                } else {
                    dataBinding.tvAuthorFollow.setVisibility(View.VISIBLE);
                }

            } else {
                dataBinding.tvAuthorFollow.setVisibility(View.INVISIBLE);
            }

            // The style and text are set whether or not the button is visible, so a recycled view
            // always matches the current row.
            if (isFocusOn == 0) {
                dataBinding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_d6000f_1);
                dataBinding.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.color_author_item_follow_font));

                String common_follow = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
                dataBinding.tvAuthorFollow.setText(TextUtils.isEmpty(common_follow) ? mContext.getString(R.string.text_common_follow) : common_follow);
            } else {
                dataBinding.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.color_author_item_fans_count));
                dataBinding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_dbdbdb_1);

                String common_followed = LocalCacheUtils.getLanguageKVSName("common", "common_followed");
                dataBinding.tvAuthorFollow.setText(TextUtils.isEmpty(common_followed) ? mContext.getString(R.string.text_common_followed) : common_followed);
            }

            // The like view is shown as selected only when `praiseState` is exactly 1.
            dataBinding.tvLike.setSelected(videoInfoBean.getPraiseState() == 1); // 1 点赞
            dataBinding.tvLike.setText(RelativeNumberFormatTool.relativeNumberFormat(videoInfoBean.getPraiseAmount(), "PY"));
            dataBinding.tvComment.setText(RelativeNumberFormatTool.relativeNumberFormat(videoInfoBean.getCommentsAmount(), "PY"));
            dataBinding.tvShare.setText(RelativeNumberFormatTool.relativeNumberFormat(videoInfoBean.getForwardingAmount(), "PY"));

            // Builds "<play count> <views label>  <duration>", with two spaces before the
            // duration. When the duration is empty the text ends with those two spaces.
            StringBuffer sb = new StringBuffer();
            sb.append(RelativeNumberFormatTool.relativeNumberFormat(videoInfoBean.getPlayAmount(), "PY"));

            String videoLive_views = LocalCacheUtils.getLanguageKVSName("videoLive", "views");
            sb.append((" " + (TextUtils.isEmpty(videoLive_views) ? mContext.getString(R.string.text_views) : videoLive_views) + "  "));


            sb.append((!TextUtils.isEmpty(videoInfoBean.getDuration()) ? videoInfoBean.getDuration() : ""));
            dataBinding.tvWatchAndTime.setText(sb.toString());
            // Draws the local mantle image over the cover with rounded corners, then loads the
            // cover itself from its URL with rounded corners.
            ImageUtils.setNewRoundCornerImage(mContext, R.mipmap.new_mantle, dataBinding.ivCoverPlay);
            ImageUtils.setRoundCornerImage(mContext, videoInfoBean.getCoverUrl(), dataBinding.ivCover);

            // Each lambda captures the bind-time position. A row that moves without rebinding
            // reports its old position.
            if (null != mOnViewClickListener) {
                dataBinding.tvLike.setOnClickListener(view -> {
                    mOnViewClickListener.onViewClick(101, position);
                });
                dataBinding.tvComment.setOnClickListener(view -> {
                    mOnViewClickListener.onViewClick(102, position);
                });

                dataBinding.tvShare.setOnClickListener(view -> {
                    mOnViewClickListener.onViewClick(103, position);
                });
                dataBinding.tvAuthorFollow.setOnClickListener(view -> {
                    mOnViewClickListener.onViewClick(104, position);
                });
            }

            // Tags are shown only when `playInfo` exists and has at least one tag. Otherwise the
            // tag list is hidden.
            if (null != videoInfoBean.getPlayInfo() && null != videoInfoBean.getPlayInfo().getTags() && videoInfoBean.getPlayInfo().getTags().size() > 0) {
                dataBinding.tagRv.setVisibility(View.VISIBLE);
                LinearLayoutManager tagManager = new LinearLayoutManager(mContext);
                tagManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                dataBinding.tagRv.setLayoutManager(tagManager);
                // A new tag adapter is created on every bind, so tags from the previous row are
                // never kept.
                VideoPayTagAdapter payTagAdapter = new VideoPayTagAdapter(mContext);
                dataBinding.tagRv.setAdapter(payTagAdapter);
                for (int i = 0; i < videoInfoBean.getPlayInfo().getTags().size(); i++) {
                    payTagAdapter.add(new ItemBean(0, videoInfoBean.getPlayInfo().getTags().get(i)));
                }
            } else {
                dataBinding.tagRv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a recommendation list as a paged menu with up to two pages, each a five-column grid.
     */
    class VideoSpecialColumnViewHolder extends BaseRecyclerViewHolder {

        ListMenuViewPager topListMenu;

        public VideoSpecialColumnViewHolder(View itemView) {
            super(itemView);
            topListMenu = itemView.findViewById(R.id.top_list_menu);
        }

        public void initView(ItemBean bean, final int position) {
            // The row's object must be a list of `VideoRecommendBean`. A null or empty list
            // returns before the pager is touched.
            List<VideoRecommendBean> videoRecommendBeans = (List<VideoRecommendBean>) bean.getObject();
            if (null == videoRecommendBeans) {
                return;
            }
            if (videoRecommendBeans.size() == 0) {
                return;
            }

            List<List<VideoRecommendBean>> listData = new ArrayList<>();

            List<VideoRecommendBean> videoTopPage1 = new ArrayList<>();
            List<VideoRecommendBean> videoTopPage2 = new ArrayList<>();

            // The first page takes the first five items and the second page takes all the rest.
            // For 7 items that is 5 and 2; for 12 items it is 5 and 7, because page two has no
            // cap.
            if (videoRecommendBeans.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    videoTopPage1.add(videoRecommendBeans.get(i));
                }

                for (int i = videoTopPage1.size(); i < videoRecommendBeans.size(); i++) {
                    videoTopPage2.add(videoRecommendBeans.get(i));
                }
            } else {
                for (int i = 0; i < videoRecommendBeans.size(); i++) {
                    videoTopPage1.add(videoRecommendBeans.get(i));
                }
            }

            // The page indicator is shown only when there is a second page, which happens when
            // there are more than five items.
            if (videoRecommendBeans.size() > 5) {
                topListMenu.setIndicatorVisibility(true);
                listData.add(videoTopPage1);
                listData.add(videoTopPage2);
            } else {
                topListMenu.setIndicatorVisibility(false);
                listData.add(videoTopPage1);
            }


            // Auto-scrolling and wrap-around paging are turned off, so the user swipes between the
            // one or two pages.
            topListMenu.setWheel(false);
            topListMenu.setCycle(false);
            // The pager calls `getView` once per page list in `listData` to build that page's
            // view.
            topListMenu.setData(listData, new ListMenuViewPager.ImageCycleViewListener() {
                @Override
                public View getView(List<VideoRecommendBean> listStringList) {
                    // Inflated with no parent; the pager attaches the returned view itself.
                    RelativeLayout pageView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.video_top_list_menu_page, null);

                    RecyclerView specialColumnList = pageView.findViewById(R.id.special_column_list);
                    // Five columns, filled row by row, so five items fill one row of a page.
                    GridLayoutManager specialColumnManager = new GridLayoutManager(mContext, 5);
                    specialColumnManager.setOrientation(LinearLayoutManager.VERTICAL);
                    specialColumnList.setLayoutManager(specialColumnManager);

                    // Each page gets its own adapter, filled with one type-0 item for each
                    // recommendation on that page.
                    SpecialColumnListAdapter specialColumnListAdapter = new SpecialColumnListAdapter(mContext);
                    specialColumnList.setHasFixedSize(true);
                    ((SimpleItemAnimator) specialColumnList.getItemAnimator()).setSupportsChangeAnimations(false);
                    specialColumnList.setAdapter(specialColumnListAdapter);

                    for (VideoRecommendBean videoRecommendBean : listStringList) {
                        ItemBean specialColumnItemBean = new ItemBean();
                        specialColumnItemBean.setItem_type(0);
                        specialColumnItemBean.setObject(videoRecommendBean);
                        specialColumnListAdapter.add(specialColumnItemBean);
                    }

                    return pageView;
                }

                // Taps on a page are not handled here; any tap handling is left to
                // `SpecialColumnListAdapter`.
                @Override
                public void onImageClick(List<VideoRecommendBean> listStringList, int postion, View imageView) {


                }
            });
        }
    }

    /**
     * Shows a list of ads as a horizontal strip of videos that open in the full-screen video
     * slider when tapped.
     */
    class TopAdvViewHolder extends BaseRecyclerViewHolder {

        RecyclerView topAdvList;

        public TopAdvViewHolder(View itemView) {
            super(itemView);
            topAdvList = itemView.findViewById(R.id.top_adv_list);
        }

        public void initView(ItemBean bean, final int position) {
            // The row's object must be a list of `AdsBean`. A null or empty list returns early and
            // leaves the strip as it was.
            List<AdsBean> adsBeanList = (List<AdsBean>) bean.getObject();
            if (null == adsBeanList) {
                return;
            }
            if (adsBeanList.size() == 0) {
                return;
            }

            LinearLayoutManager topAdvManager = new LinearLayoutManager(mContext);
            topAdvManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            topAdvList.setLayoutManager(topAdvManager);

            // A new adapter is created on every bind, so the strip shows only this row's ads.
            TopAdvListAdapter topAdvListAdapter = new TopAdvListAdapter(mContext);
            topAdvList.setAdapter(topAdvListAdapter);

            for (int i = 0; i < adsBeanList.size(); i++) {
                AdsBean adsBean = adsBeanList.get(i);
                // Copies each ad's uuid onto its video so the uuid travels with the video into the
                // slider. This requires every ad to carry a video.
                adsBean.getVideoInfo().setAdsUuid(adsBean.getUuid());
                ItemBean itemBean = new ItemBean();
                itemBean.setObject(adsBean.getVideoInfo());
                topAdvListAdapter.add(itemBean);
            }

            // The `position` passed here is the tapped ad's index in the strip. It indexes both
            // `adsBeanList` and the adapter list, which match one to one because both were filled
            // in the same order.
            topAdvListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerViewHolder holder, int position) {

                    // The record "1" is saved under the ad's uuid only when the uuid is non-empty.
                    // The video starts either way.
                    if (null != adsBeanList.get(position).getUuid() && !TextUtils.isEmpty(adsBeanList.get(position).getUuid())) {
                        RecordUtils.saveRecord(mContext, adsBeanList.get(position).getUuid(), "1");
                    }

                    // The slider gets every video in the strip, not only the tapped one, and
                    // starts at the tapped index.
                    startPlayVideo(topAdvListAdapter.getList(), position);

                }
            });
        }
    }

    /**
     * Keeps one image-grid adapter for the life of this holder and appends each new page of images
     * to it.
     */
    class ImageViewHolder extends BaseRecyclerViewHolder {

        RecyclerView imgList;
        /**
         * Number of staggered columns; it also sizes the array that receives the first visible
         * positions.
         */
        int spanCount = 2; //跨度数
        /**
         * Created on the first real bind and reused afterwards. `clear()` and the appends below
         * depend on it surviving rebinds.
         */
        private ImageCommunityListAdapter imageCommunityListAdapter;
        /**
         * Holds the last bound row object. A rebind with the very same object is ignored, so its
         * images are not appended twice.
         */
        private ItemBean lastBean;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imgList = itemView.findViewById(R.id.img_list);
        }

        public void initView(ItemBean bean, final int position) {
            // The row's object must be a list of `VideoInfoBean`. A null or empty list returns
            // before `lastBean` is updated.
            List<VideoInfoBean> imageList = (List<VideoInfoBean>) bean.getObject();
            if (null == imageList) {
                return;
            }
            if (imageList.size() == 0) {
                return;
            }
            // Every page comes in a new row bean, while the list object is the fragment's one
            // reused list, so a rebind of the same bean adds nothing.
            if (bean == lastBean) {
                return;
            }
            lastBean = bean;

            // On page 0 the grid is emptied before appending, so a refresh replaces the images
            // instead of adding to them.
            if (pageNum == 0) {
                // 第一页数据的时候清除之前的数据
                if (null != imageCommunityListAdapter) {
                    imageCommunityListAdapter.clear();
                }
            }

            if (null == imageCommunityListAdapter) {
                // Two columns, laid out vertically.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
                imageCommunityListAdapter = new ImageCommunityListAdapter(mContext);

                // Stable ids, together with the zero-length change animations below, keep the
                // staggered cells from flashing when their data changes.
                imageCommunityListAdapter.setHasStableIds(true);

                ((DefaultItemAnimator) imgList.getItemAnimator()).setSupportsChangeAnimations(false);
                ((SimpleItemAnimator) imgList.getItemAnimator()).setSupportsChangeAnimations(false);
                imgList.getItemAnimator().setChangeDuration(0);
                // The adapter, animator and layout manager are set up only once, when the adapter
                // is first created.
                imgList.setAdapter(imageCommunityListAdapter);
                imgList.setLayoutManager(layoutManager);

                // When scrolling stops, the span assignments are invalidated so the staggered
                // columns rebalance the gaps left by items of different heights.
                imgList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Filled with the first completely visible position in each of the two
                        // columns.
                        int[] into = new int[spanCount];
                        layoutManager.findFirstCompletelyVisibleItemPositions(into);
                        // 停止滚动且第一个完整可见的 Item 位于位置 1 时
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && (into[0] == 1 || into[1] == 1)) {
                            // 清除混排
                            layoutManager.invalidateSpanAssignments();
                        }

                        // 清除混排
                        layoutManager.invalidateSpanAssignments();
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });
            }

            // Each video becomes an `ImageCommunityBean` holding the cover, title and id, wrapped
            // in a new `ItemBean` and appended to the grid.
            for (int i = 0; i < imageList.size(); i++) {
                ItemBean commonImageItemTmpBean = new ItemBean();
                final ImageCommunityBean imageCommunityBean = new ImageCommunityBean();
                imageCommunityBean.setImage(imageList.get(i).getCoverUrl());
                imageCommunityBean.setTitle(imageList.get(i).getTitle());
                imageCommunityBean.setUuid(imageList.get(i).getId());
                commonImageItemTmpBean.setObject(imageCommunityBean);
                // The cover is also loaded as a bitmap only to learn its height. The height is
                // written to the bean when the load finishes, which may be after the item has been
                // added and drawn.
                Glide.with(mContext).asBitmap().load(imageList.get(i).getCoverUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        imageCommunityBean.setHeight(height);
                    }
                });

                imageCommunityListAdapter.add(commonImageItemTmpBean);
            }

            // Set on every bind, replacing the previous listener. A tap opens the details screen
            // with the tapped item's uuid and the value 3.
            imageCommunityListAdapter.setOnItemClickListener(new com.galsalor.lib_common.adapter.BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(com.galsalor.lib_common.adapter.BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int itemPosition) {
                    ImageCommunityBean imageCommunityBean = (ImageCommunityBean) imageCommunityListAdapter.getItem(itemPosition).getObject();
                    JGServiceFactory.getInstance()
                            .getService(IDetailsService.class)
                            .startDetailsMainActivity(mContext, imageCommunityBean.getUuid(), 3);
                }
            });
        }
    }

    /**
     * Shows the localized no-data tip. The icon view is looked up but not changed when binding.
     */
    class EmptyViewHolder extends BaseRecyclerViewHolder {

        TextView tvTips;
        ImageView icon;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            tvTips = itemView.findViewById(R.id.tv_tips);
        }

        public void initView(ItemBean bean, final int position) {
            String common_noData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
            tvTips.setText(TextUtils.isEmpty(common_noData) ? mContext.getString(R.string.text_common_no_data) : common_noData);
        }
    }

    /**
     * Binds the same video-card data as `VideoViewHolder`, but into the international layout.
     */
    class InternationalVideoViewHolder extends BaseRecyclerViewHolder {
        private final ItemInternationalVideoTypeBinding dataBinding;

        public InternationalVideoViewHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * Like `VideoViewHolder.initView`, except the title is hidden when both title fields are
         * empty, the unfollowed text uses `red_color`, and the cover is loaded without rounded
         * corners.
         */
        public void initView(ItemBean bean, final int position) {
            if (!(bean.getObject() instanceof VideoInfoBean)) {
                return;
            }
            int screenW = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30);
            RelativeLayout.LayoutParams realIvParams = (RelativeLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
            realIvParams.height = screenW * 9 / 16;

            RelativeLayout.LayoutParams realThemeParams = (RelativeLayout.LayoutParams) dataBinding.themeMask.getLayoutParams();
            realThemeParams.width = screenW - DensityUtil.dip2px(mContext, 20);
            realThemeParams.height = realIvParams.height - DensityUtil.dip2px(mContext, 32);

            VideoInfoBean videoInfoBean = (VideoInfoBean) bean.getObject();
            int isFocusOn = videoInfoBean.getIsFocusOn(); // 0:未关注,1:已关注;
            // 用户信息
            String nickname = "";
            if (!TextUtils.isEmpty(videoInfoBean.getNickName())) {
                nickname = videoInfoBean.getNickName();
            }
            String headImgUrl = videoInfoBean.getHeadPortrait();

            // 设置头像
            ImageUtils.setHeadImage(mContext, headImgUrl, dataBinding.ivHeader);

            if (TextUtils.isEmpty(videoInfoBean.getThemeMask())) {
                dataBinding.themeMask.setVisibility(View.GONE);
            } else {
                dataBinding.themeMask.setVisibility(View.VISIBLE);
                ImageUtils.setImage(mContext, videoInfoBean.getThemeMask(), dataBinding.themeMask);
            }

            dataBinding.tvName.setText(nickname);

            // The title is hidden only when both `titleName` and `title` are empty. Otherwise
            // `titleName` is preferred, as in the other card.
            if (TextUtils.isEmpty(videoInfoBean.getTitleName()) && TextUtils.isEmpty(videoInfoBean.getTitle())) {
                dataBinding.tvVideoTitle.setVisibility(View.GONE);
            } else {
                dataBinding.tvVideoTitle.setText(TextUtils.isEmpty(videoInfoBean.getTitleName()) ? videoInfoBean.getTitle() : videoInfoBean.getTitleName());
                dataBinding.tvVideoTitle.setVisibility(View.VISIBLE);
            }


            if (TextUtils.isEmpty(videoInfoBean.getType()) || !videoInfoBean.getType().equals("org")) {
                // 个人类型
                if (TextUtils.isEmpty(videoInfoBean.getAuthorId())) {
                    dataBinding.tvAuthorFollow.setVisibility(View.INVISIBLE);
                } else {
                    dataBinding.tvAuthorFollow.setVisibility(View.VISIBLE);
                }

            } else {
                dataBinding.tvAuthorFollow.setVisibility(View.INVISIBLE);
            }

            if (isFocusOn == 0) {
                dataBinding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_d6000f_1);
                dataBinding.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.red_color));

                String common_follow = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
                dataBinding.tvAuthorFollow.setText(TextUtils.isEmpty(common_follow) ? mContext.getString(R.string.text_common_follow) : common_follow);
            } else {
                dataBinding.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.color_author_item_fans_count));
                dataBinding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_dbdbdb_1);
                String common_followed = LocalCacheUtils.getLanguageKVSName("common", "common_followed");
                dataBinding.tvAuthorFollow.setText(TextUtils.isEmpty(common_followed) ? mContext.getString(R.string.text_common_followed) : common_followed);
            }

            dataBinding.tvLike.setSelected(videoInfoBean.getPraiseState() == 1); // 1 点赞
            dataBinding.tvLike.setText(RelativeNumberFormatTool.relativeNumberFormat(videoInfoBean.getPraiseAmount(), "PY"));
            dataBinding.tvComment.setText(RelativeNumberFormatTool.relativeNumberFormat(videoInfoBean.getCommentsAmount(), "PY"));
            dataBinding.tvShare.setText(RelativeNumberFormatTool.relativeNumberFormat(videoInfoBean.getForwardingAmount(), "PY"));

            StringBuffer sb = new StringBuffer();
            sb.append(RelativeNumberFormatTool.relativeNumberFormat(videoInfoBean.getPlayAmount(), "PY"));

            String videoLive_views = LocalCacheUtils.getLanguageKVSName("videoLive", "views");
            sb.append((" " + (TextUtils.isEmpty(videoLive_views) ? mContext.getString(R.string.text_views) : videoLive_views) + "  "));


            sb.append((!TextUtils.isEmpty(videoInfoBean.getDuration()) ? videoInfoBean.getDuration() : ""));
            dataBinding.tvWatchAndTime.setText(sb.toString());
            ImageUtils.setNewRoundCornerImage(mContext, R.mipmap.new_mantle, dataBinding.ivCoverPlay);
            // Uses the plain image loader, unlike `VideoViewHolder`, which rounds the cover's
            // corners.
            ImageUtils.setImage(mContext, videoInfoBean.getCoverUrl(), dataBinding.ivCover);

            if (null != mOnViewClickListener) {
                dataBinding.tvLike.setOnClickListener(view -> {
                    mOnViewClickListener.onViewClick(101, position);
                });
                dataBinding.tvComment.setOnClickListener(view -> {
                    mOnViewClickListener.onViewClick(102, position);
                });

                dataBinding.tvShare.setOnClickListener(view -> {
                    mOnViewClickListener.onViewClick(103, position);
                });
                dataBinding.tvAuthorFollow.setOnClickListener(view -> {
                    mOnViewClickListener.onViewClick(104, position);
                });
            }

            if (null != videoInfoBean.getPlayInfo() && null != videoInfoBean.getPlayInfo().getTags() && videoInfoBean.getPlayInfo().getTags().size() > 0) {
                dataBinding.tagRv.setVisibility(View.VISIBLE);
                LinearLayoutManager tagManager = new LinearLayoutManager(mContext);
                tagManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                dataBinding.tagRv.setLayoutManager(tagManager);
                VideoPayTagAdapter payTagAdapter = new VideoPayTagAdapter(mContext);
                dataBinding.tagRv.setAdapter(payTagAdapter);
                for (int i = 0; i < videoInfoBean.getPlayInfo().getTags().size(); i++) {
                    payTagAdapter.add(new ItemBean(0, videoInfoBean.getPlayInfo().getTags().get(i)));
                }
            } else {
                dataBinding.tagRv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Formats a length in seconds as mm:ss, or as hh:mm:ss once it reaches an hour. For example
     * 125 gives 02:05 and 3725 gives 01:02:05. The % 3600 in the short form has no effect, because
     * the value is already below 3600.
     */
    public String setTime(int duration) {
        // %02d 将输入的类型以十进制表示，至少两个字符，右对齐，如果不够左补0
        if (duration >= 3600) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", duration / 3600,
                    (duration % 3600) / 60, duration % 60);
        } else {
            return String.format(Locale.CHINA, "%02d:%02d", (duration % 3600) / 60, duration % 60);
        }
    }

    /**
     * Must be set before rows are bound for their click listeners to be attached.
     */
    public void setOnViewClickListener(OnViewClickListener mOnViewClickListener) {
        this.mOnViewClickListener = mOnViewClickListener;
    }

    /**
     * `clickType` is 101 for like, 102 for comment, 103 for share and 104 for follow. `position`
     * is the adapter position the row had when it was bound.
     */
    public interface OnViewClickListener {
        void onViewClick(int clickType, int position);
    }

    /**
     * Opens the video slider with the whole list of videos and the index to start at. Every item's
     * object must be a `VideoInfoBean` or the cast fails.
     */
    private void startPlayVideo(List<ItemBean> videoListAdapterList, int position) {
        List<VideoInfoBean> videoInfoBeanList = new ArrayList<>();
        for (ItemBean videoListAdapter : videoListAdapterList) {
            videoInfoBeanList.add((VideoInfoBean) videoListAdapter.getObject());
        }

        // Passes "LIST", "POSITION" and "PAGE_NUM" to the slider, with "PAGE_NUM" set to -1. The
        // list is put in as `Serializable`.
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) videoInfoBeanList);
        bundle.putInt("POSITION", position);
        bundle.putInt("PAGE_NUM", -1);
        Intent intent = new Intent(mContext, VideoSlideActivity.class);
        intent.putExtras(bundle);
        // Started from the adapter's context with no extra flags.
        mContext.startActivity(intent);
    }
}
