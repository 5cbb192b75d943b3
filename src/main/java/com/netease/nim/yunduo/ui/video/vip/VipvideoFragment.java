/*
 * Builds a channel-based video home page and fills it with data that arrives through
 * VipContract.view callbacks from a VipPresenter. Startup and pull-to-refresh both call
 * requestTokenData; getToken then asks for the channel list, and TopChannel picks the channel at
 * Channel_index and fires the banner, top-video, category and section requests. getChannelType
 * matches the selected channel's name against six string resources and returns 0–5. switchChannel,
 * othervideoNet, the result callbacks and the click handlers all branch on that value. Shared
 * state (ChannelId, Channel_index, cate_index, now_index, filmData) ties the callbacks and click
 * handlers together.
 */
package com.netease.nim.yunduo.ui.video.vip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.VVideoFragmentBinding;
import com.netease.nim.yunduo.ui.tvcontrol.ConnectTvActivity;
import com.netease.nim.yunduo.ui.video.SearchVideoActivity;
import com.netease.nim.yunduo.ui.video.VideoClassifyActivity;
import com.netease.nim.yunduo.ui.video.VideoDetailActivity;
import com.netease.nim.yunduo.ui.video.VideoFilterActivity;
import com.netease.nim.yunduo.ui.video.vip.adapter.CageRankAdapter;
import com.netease.nim.yunduo.ui.video.vip.adapter.CateVideoAdapter01;
import com.netease.nim.yunduo.ui.video.vip.adapter.CateVideoAdapter02;
import com.netease.nim.yunduo.ui.video.vip.adapter.CateVideoAdapter03;
import com.netease.nim.yunduo.ui.video.vip.adapter.CateVideoAdapter04;
import com.netease.nim.yunduo.ui.video.vip.adapter.CateVideoAdapter05;
import com.netease.nim.yunduo.ui.video.vip.adapter.CategoryAdapter;
import com.netease.nim.yunduo.ui.video.vip.adapter.CategoryInfoAdapter;
import com.netease.nim.yunduo.ui.video.vip.adapter.HotvideoAdapter;
import com.netease.nim.yunduo.ui.video.vip.adapter.TopChannelAdapter;
import com.netease.nim.yunduo.ui.video.vip.adapter.TopvideoAdapter01;
import com.netease.nim.yunduo.ui.video.vip.adapter.TopvideoAdapter02;
import com.netease.nim.yunduo.ui.video.vip.bean.BannerBean;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelBean;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelCageBean;
import com.netease.nim.yunduo.ui.video.vip.bean.TopvideoBean;
import com.netease.nim.yunduo.ui.video.vip.util.BannerHold;
import com.netease.nim.yunduo.ui.video.vip.util.UniversalItemDecoration;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of VipContract. Every presenter result lands in one of the overridden
 * callbacks below, and each callback only pushes data into adapters that initView or initFirst
 * created beforehand.
 */
public class VipvideoFragment extends BaseFragment implements VipContract.view {
    /**
     * Assigned in bindingLayout and dereferenced by nearly every method here, so bindingLayout has
     * to run before initView or initFirst.
     */
    private VVideoFragmentBinding dataBinding;

    /**
     * The horizontal channel strip. Its getIndex_pos is the highlighted channel, and
     * getChannelType reads the item at Channel_index from it.
     */
    private TopChannelAdapter adapters;
    /**
     * TopVideo uses adapterT01 for channel type 0 and adapterT02 for every other type. Only the
     * matching list is made visible.
     */
    private TopvideoAdapter01 adapterT01;
    private TopvideoAdapter02 adapterT02;

    /**
     * Filled by the HotVideo(List) callback. The private no-argument HotVideo() overload only
     * builds its list.
     */
    private HotvideoAdapter hotadapter;

    /**
     * Holds a mixed list for channel type 0. ChannelCageBean headers report view type 0 and their
     * TopvideoBean.ListBean children report view type 1; the click and scroll handlers tell them
     * apart by that type.
     */
    private CageRankAdapter cagadapter01;
    /**
     * Category tabs for channel types other than 0. Its index_pos is the highlighted tab;
     * switchChannel resets it to 0 on a channel change and a tab tap moves it.
     */
    private CategoryAdapter cateadapter;

    /**
     * Shows the videos of the tab selected in cateadapter, filled by CategoryFilmData whenever the
     * channel type is not 0.
     */
    private CategoryInfoAdapter cateadapter2;

    /**
     * Created lazily by initView or initFirst and set to null in DetoryViewAndThing. Every
     * request, including those fired from clicks, goes through this field.
     */
    private VipPresenter presenter;
    /**
     * Id of the selected channel. It is null until TopChannel fills it, and it is passed with
     * every presenter request and every detail or filter screen launch.
     */
    private String ChannelId;
    /**
     * Working list for the type-0 ranking. CategoryData stores the categories here and
     * CategoryFilmData attaches videos to them one at a time; the list is replaced by an empty one
     * once the chain ends.
     */
    private List<ChannelCageBean> filmData;
    /**
     * Makes initFirst do its setup only once per fragment instance, because the flag is never
     * cleared.
     */
    private boolean isInitPage;

    /**
     * Read only inside initView, so it must be set before the view is created to change the
     * connect button's padding.
     */
    private boolean isShowBack;

    public boolean isShowBack() {
        return isShowBack;
    }

    public void setShowBack(boolean showBack) {
        isShowBack = showBack;
    }

    /**
     * Prepares pull-to-refresh, builds every list and its adapter, starts the presenter chain and
     * wires the buttons. The adapters must exist before requestTokenData, since each result
     * callback calls setNewData on them without a null check.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Only pull-to-refresh is enabled; paging through load-more is switched off for the whole
        // page.
        dataBinding.sfreshlayout.setEnableLoadMore(false);//禁止加载更多
        dataBinding.sfreshlayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts the full chain from the token step. getToken stops the
                // refresh indicator when that first step answers.
                presenter.requestTokenData();
            }
        });
        // Adds 40dp of left and 15dp of right padding once. Clearing isShowBack later does not
        // take this padding away.
        if (isShowBack) {
            dataBinding.tvConentv.setPadding(DensityUtil.dip2px(getContext(), 40), 0, DensityUtil.dip2px(getContext(), 15), 0);
        }
        initTopChannel();
        initTopVideo();
        initRank();
        HotVideo();
        OtherVideo01();
        OtherVideo02();
        OtherVideo03();
        OtherVideo04();
        OtherVideo05();

        if (presenter == null) {
            presenter = new VipPresenter(this);
        }
        // onCreate is called before the first request, both here and in initFirst.
        presenter.onCreate();
        presenter.requestTokenData();

        // Listeners are attached last. They read ChannelId and getChannelType when clicked, not
        // when attached, so they always follow the current channel.
        onViewClicked();
    }

    @Override
    public int getLayoutId() {
        return R.layout.v_video_fragment;
    }

    @Override
    public void bindingLayout(View view) {
        // Binds the already inflated root view to the generated binding class; this is the only
        // place dataBinding is set.
        dataBinding = DataBindingUtil.bind(view);
    }

    /**
     * Repeats the same list setup and presenter start as initView, but only while isInitPage is
     * false. The flag is set after the token request has been sent.
     */
    @Override
    public void initFirst() {
        if (!isInitPage) {
            initTopChannel();
            initTopVideo();
            initRank();
            HotVideo();
            OtherVideo01();
            OtherVideo02();
            OtherVideo03();
            OtherVideo04();
            OtherVideo05();

            if (presenter == null) {
                presenter = new VipPresenter(this);
            }
            presenter.onCreate();
            presenter.requestTokenData();
            isInitPage = true;
        }

    }

    /**
     * The five category grids catRecycle01–05. Section callbacks address them by slot 0–4, in the
     * same order as the fields.
     */
    private CateVideoAdapter01 videocatadapter01;
    private CateVideoAdapter02 videocatadapter02;
    private CateVideoAdapter03 videocatadapter03;
    private CateVideoAdapter04 videocatadapter04;
    private CateVideoAdapter05 videocatadapter05;

    /**
     * Builds the 3-column grid for slot 4. The layout matches the other four category grids, and a
     * tap opens the tapped video's detail screen.
     */
    private void OtherVideo05() {
        // Nested scrolling is off so the grid moves with the outer scroll container, which the
        // delayed runnable scrolls to the top.
        dataBinding.catRecycle05.setNestedScrollingEnabled(false);
        GridLayoutManager gl01 = new GridLayoutManager(getContext(), 3);
        dataBinding.catRecycle05.setLayoutManager(gl01);
        videocatadapter05 = new CateVideoAdapter05(R.layout.top_video_items);
        dataBinding.catRecycle05.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;

                decoration.bottom = DensityUtil.dip2px(getContext(), 10);

                // The column is position % 3, with 2dp on the inner edges. For example, position 4
                // is the middle column (4 % 3 = 1) and gets 2dp on both sides, and position 3 is
                // the left column and gets only 2dp on the right. Adjacent cells are therefore 4dp
                // apart, and every cell gets 10dp below it.
                if (position % 3 == 0) {
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else if (position % 3 == 1) {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                }
                return decoration;
            }
        });
        dataBinding.catRecycle05.setAdapter(videocatadapter05);
        videocatadapter05.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the item up by the clicked position and passes its sourceId and vid
                // together with the current ChannelId.
                TopvideoBean.ListBean item = videocatadapter05.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
    }

    /**
     * Builds slot 3, the fourth category grid, in the same 3-column form as slot 4.
     */
    private void OtherVideo04() {
        dataBinding.catRecycle04.setNestedScrollingEnabled(false);
        GridLayoutManager gl01 = new GridLayoutManager(getContext(), 3);
        dataBinding.catRecycle04.setLayoutManager(gl01);
        videocatadapter04 = new CateVideoAdapter04(R.layout.top_video_items);
        dataBinding.catRecycle04.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;

                decoration.bottom = DensityUtil.dip2px(getContext(), 10);

                if (position % 3 == 0) {
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else if (position % 3 == 1) {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                }
                return decoration;
            }
        });
        dataBinding.catRecycle04.setAdapter(videocatadapter04);
        videocatadapter04.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = videocatadapter04.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
    }

    /**
     * Builds slot 2, the third category grid, in the same 3-column form.
     */
    private void OtherVideo03() {
        dataBinding.catRecycle03.setNestedScrollingEnabled(false);
        GridLayoutManager gl01 = new GridLayoutManager(getContext(), 3);
        dataBinding.catRecycle03.setLayoutManager(gl01);
        videocatadapter03 = new CateVideoAdapter03(R.layout.top_video_items);
        dataBinding.catRecycle03.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;

                decoration.bottom = DensityUtil.dip2px(getContext(), 10);

                if (position % 3 == 0) {
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else if (position % 3 == 1) {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                }


                return decoration;
            }
        });
        dataBinding.catRecycle03.setAdapter(videocatadapter03);
        videocatadapter03.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = videocatadapter03.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
    }

    /**
     * Builds slot 1, the second category grid, in the same 3-column form.
     */
    private void OtherVideo02() {
        dataBinding.catRecycle02.setNestedScrollingEnabled(false);
        GridLayoutManager gl01 = new GridLayoutManager(getContext(), 3);
        dataBinding.catRecycle02.setLayoutManager(gl01);
        videocatadapter02 = new CateVideoAdapter02(R.layout.top_video_items);
        dataBinding.catRecycle02.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;

                decoration.bottom = DensityUtil.dip2px(getContext(), 10);

                if (position % 3 == 0) {
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else if (position % 3 == 1) {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                }


                return decoration;
            }
        });
        dataBinding.catRecycle02.setAdapter(videocatadapter02);
        videocatadapter02.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = videocatadapter02.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
    }

    /**
     * Builds slot 0, the first category grid, in the same 3-column form.
     */
    private void OtherVideo01() {
        dataBinding.catRecycle01.setNestedScrollingEnabled(false);
        GridLayoutManager gl01 = new GridLayoutManager(getContext(), 3);
        dataBinding.catRecycle01.setLayoutManager(gl01);
        videocatadapter01 = new CateVideoAdapter01(R.layout.top_video_items);
        dataBinding.catRecycle01.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;

                decoration.bottom = DensityUtil.dip2px(getContext(), 10);

                if (position % 3 == 0) {
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else if (position % 3 == 1) {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                }
                return decoration;
            }
        });
        dataBinding.catRecycle01.setAdapter(videocatadapter01);
        videocatadapter01.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = videocatadapter01.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
    }

    /**
     * Builds the 2-column hot list and hides its whole section. The HotVideo(List) callback fills
     * the adapter but does not change that visibility.
     */
    private void HotVideo() {
        dataBinding.hotLayout.setVisibility(View.GONE);
        dataBinding.hotRecycle.setNestedScrollingEnabled(false);
        GridLayoutManager gl01 = new GridLayoutManager(getContext(), 2);
        dataBinding.hotRecycle.setLayoutManager(gl01);
        hotadapter = new HotvideoAdapter(R.layout.top_video_items03);
        dataBinding.hotRecycle.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;
                decoration.bottom = DensityUtil.dip2px(getContext(), 10);
                // Odd positions sit in the right column and get 5dp on the left; even positions
                // get 5dp on the right. This leaves a 10dp gutter, with 10dp below each cell.
                if (position % 2 == 1) {
                    decoration.left = DensityUtil.dip2px(getContext(), 5);
                } else {
                    decoration.right = DensityUtil.dip2px(getContext(), 5);
                }
                return decoration;
            }
        });
        dataBinding.hotRecycle.setAdapter(hotadapter);
        hotadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = hotadapter.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
    }

    /**
     * 影视排行
     */
    private void initRank() {
        //排行滚动第一行分类标签
        GridLayoutManager gl01 = new GridLayoutManager(getContext(), 6);
        // With HORIZONTAL orientation the span count of 6 means six rows. Items fill one column
        // top to bottom, then the next, so headers and their videos flow across in columns of six.
        gl01.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.cagRecycle01.setLayoutManager(gl01);
        // Starts empty. CategoryFilmData replaces the data only after every type-0 category has
        // received its videos.
        cagadapter01 = new CageRankAdapter(new ArrayList<>());
        dataBinding.cagRecycle01.setAdapter(cagadapter01);
        cagadapter01.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity item = cagadapter01.getItem(position);
                // Only child rows (view type 1) open a detail screen. Taps on a category header do
                // nothing.
                if (cagadapter01.getItemViewType(position) == 1) {
                    TopvideoBean.ListBean bean = (TopvideoBean.ListBean) item;
                    VideoDetailActivity.gotoVideoDetailActivity(getActivity(), bean.getSourceId(), bean.getVid(), ChannelId);
                }
            }
        });
        // Keeps cate_index equal to the first visible position. When that position is a header,
        // the more-button text shows that category through Str0's "{1}" slot.
        dataBinding.cagRecycle01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager1 = recyclerView.getLayoutManager();
                if (layoutManager1 != null && layoutManager1 instanceof GridLayoutManager) {
                    // If the first visible item is a video rather than a header, cate_index still
                    // moves to it. The layoutAllVideo2 click then finds view type 1 and opens
                    // nothing until a header is first visible again.
                    cate_index = ((GridLayoutManager) layoutManager1).findFirstVisibleItemPosition();
                    MultiItemEntity item = cagadapter01.getItem(cate_index);
                    if (cagadapter01.getItemViewType(cate_index) == 0) {
                        ChannelCageBean bean = (ChannelCageBean) item;
                        dataBinding.tvBtnText2.setText(Str0.replace("{1}", bean.getCate()));
                    }
                }
            }
        });

        //排行下面的分类标签
        LinearLayoutManager ll01 = new LinearLayoutManager(getContext());
        // The tab row for channel types 1, 2, 4 and 5. switchChannel hides it for type 0 and hides
        // the whole block for type 3.
        ll01.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.cagRecycle02.setLayoutManager(ll01);
        cateadapter = new CategoryAdapter(R.layout.cagerank_item1);
        dataBinding.cagRecycle02.setAdapter(cateadapter);
        cateadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChannelCageBean item = cateadapter.getItem(position);
                // Tapping the tab that is already highlighted does nothing. Otherwise the old and
                // new positions are both redrawn, so one highlight is turned off and the other on.
                int index = cateadapter.getIndex_pos();
                if (index != position) {
                    cateadapter.setIndex_pos(position);
                    adapter.notifyItemChanged(position);
                    adapter.notifyItemChanged(index);
                    // This keeps layoutAllVideo2 pointing at the tapped tab.
                    cate_index = position;
                    dataBinding.tvBtnText2.setText(Str.replace("{1}", item.getCate()));
                    // Sends false as the third argument. The reply arrives in CategoryFilmData
                    // and, since the type is not 0, replaces cateadapter2's list.
                    presenter.requestSearchCagData(ChannelId, item.getCateId(), false);
                }
            }
        });

        //点击标签的视频列表

        LinearLayoutManager ll02 = new LinearLayoutManager(getContext());
        // A horizontal row that shows the selected tab's videos, filled from CategoryFilmData.
        ll02.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.cagRecycle03.setLayoutManager(ll02);
        cateadapter2 = new CategoryInfoAdapter(R.layout.cagerank_item2);
        dataBinding.cagRecycle03.setAdapter(cateadapter2);
        cateadapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = cateadapter2.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
    }

    /**
     * 初始化视频
     */
    private void initTopVideo() {
        // Builds both top lists. topRecycle01 is a plain 2-column grid, and topRecycle02 gives its
        // first item the full row. TopVideo decides which one is visible.
        GridLayoutManager gl01 = new GridLayoutManager(getContext(), 2);
        dataBinding.topRecycle01.setNestedScrollingEnabled(false);
        dataBinding.topRecycle01.setLayoutManager(gl01);
        adapterT01 = new TopvideoAdapter01(R.layout.top_video_items01);
        dataBinding.topRecycle01.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;
                decoration.bottom = DensityUtil.dip2px(getContext(), 10);
                // As in the hot grid, odd positions are the right column and get 5dp on the left,
                // even positions get 5dp on the right, and all get 10dp below.
                if (position % 2 == 1) {
                    decoration.left = DensityUtil.dip2px(getContext(), 5);
                } else {
                    decoration.right = DensityUtil.dip2px(getContext(), 5);
                }

                return decoration;
            }
        });
        dataBinding.topRecycle01.setAdapter(adapterT01);
        adapterT01.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = adapterT01.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
        // gl2 is used inside the span lookup below, so it must stay effectively final. It is
        // attached to the list only after the lookup is installed.
        GridLayoutManager gl2 = new GridLayoutManager(getContext(), 2);
        dataBinding.topRecycle02.setNestedScrollingEnabled(false);
        adapterT02 = new TopvideoAdapter02(R.layout.top_video_items02);
        dataBinding.topRecycle02.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;
                // Item 0 fills the row and gets only a 15dp bottom gap. From then on item 1 starts
                // the left column and gets 5dp on the right, item 2 is the right column and gets
                // 5dp on the left, and so on, each with 10dp below.
                if (position == 0) {
                    decoration.bottom = DensityUtil.dip2px(getContext(), 15);
                } else {
                    if (position % 2 == 1) {
                        decoration.right = DensityUtil.dip2px(getContext(), 5);
                    } else {
                        decoration.left = DensityUtil.dip2px(getContext(), 5);
                    }
                    decoration.bottom = DensityUtil.dip2px(getContext(), 10);
                }
                return decoration;
            }
        });
        dataBinding.topRecycle02.setAdapter(adapterT02);
        // the first item spans the whole row
        gl2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 2, position 0 takes both spans and every other position
                // takes one, giving one wide item over a 2-column grid.
                return position == 0 ? gl2.getSpanCount() : 1;
            }
        });
        dataBinding.topRecycle02.setLayoutManager(gl2);
        adapterT02.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = adapterT02.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
    }

    /**
     * 初始化最外层频道列表
     */
    private void initTopChannel() {
        // Builds the horizontal channel strip. Tapping a different channel moves the highlight and
        // reloads every section for that channel.
        final LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.channelRecycle.setLayoutManager(llm);
        adapters = new TopChannelAdapter(R.layout.top_channel_item);
        dataBinding.channelRecycle.setAdapter(adapters);
        adapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChannelBean item = (ChannelBean) adapter.getItem(position);
                // Channel_index first holds the previously highlighted channel. It is used to
                // redraw that channel and then overwritten with the new selection.
                Channel_index = adapters.getIndex_pos();
                if (Channel_index != position) {
                    adapters.setIndex_pos(position);
                    adapter.notifyItemChanged(Channel_index);
                    adapter.notifyItemChanged(position);
                    // Channel_index has to be updated before switchChannel and the requests,
                    // because getChannelType reads it to choose layouts and request types.
                    Channel_index = adapters.getIndex_pos();
                    ChannelId = adapters.getItem(Channel_index).getChannelId();
                    switchChannel();
                    presenter.requestBannerData(ChannelId);
                    // The second argument is true only for the first channel in the strip.
                    presenter.requestSearchData(ChannelId, Channel_index == 0);
                    // Channel type 3 has no category block (switchChannel hides layoutCag), so no
                    // category request is sent for it.
                    if (getChannelType() != 3) {
                        presenter.requestCateData(ChannelId);
                    }
                    othervideoNet();
                }
            }
        });

    }

    @Override
    public void DetoryViewAndThing() {
        if (presenter != null) {
            presenter = null;
        }
        if (dataBinding.convenientBanner != null) {
            dataBinding.convenientBanner.stopTurning();
        }
        if (handler != null) {
            // Pending callbacks are removed before the handler reference is dropped. Otherwise a
            // runnable posted by switchChannel could still scroll the view after teardown.
            handler.removeCallbacks(runnable);
            handler = null;
        }
    }

    //-----逻辑部分---------------------------------------------------------------
    String Str = AppGlobals.getsApplication().getString(R.string.tv_btn_tes);
    /**
     * Str and Str0 are templates whose "{1}" is replaced with a category name. Str is used when a
     * tab is tapped or the first tab is loaded, and Str0 is used while the type-0 ranking scrolls.
     */
    String Str0 = AppGlobals.getsApplication().getString(R.string.tv_btn_tes0);

    /**
     * These resource strings are passed as filter values in two places: to the presenter in
     * othervideoNet and by the refresh buttons, and to VideoFilterActivity by the filter buttons.
     * This keeps each section's refresh and its filter screen on the same value.
     */
    String usa_str = AppGlobals.getsApplication().getString(R.string.tv_btn_tes6);
    String dongman = AppGlobals.getsApplication().getString(R.string.tv_btn_tes7);

    String wanhui = AppGlobals.getsApplication().getString(R.string.tv_cate_txt03);

    String china = AppGlobals.getsApplication().getString(R.string.tv_btn_tes8);
    String city = AppGlobals.getsApplication().getString(R.string.tv_btn_tes9);

    String tkx = AppGlobals.getsApplication().getString(R.string.tv_cate_txt06);
    String game = AppGlobals.getsApplication().getString(R.string.tv_cate_txt09);

    String jp = AppGlobals.getsApplication().getString(R.string.tv_btn_jp);
    String yizhi = AppGlobals.getsApplication().getString(R.string.tv_info_sr7);
    String jiaoyu = AppGlobals.getsApplication().getString(R.string.tv_info_sr8);
    String lixian = AppGlobals.getsApplication().getString(R.string.tv_info_sr9);
    String happy = AppGlobals.getsApplication().getString(R.string.tv_info_sr10);

    /**
     * Filter values for channel type 5's sections, slots 0 through 3.
     */
    String firstT = AppGlobals.getsApplication().getString(R.string.music_t08);
    String music_cn = AppGlobals.getsApplication().getString(R.string.music_t05);
    String music_en = AppGlobals.getsApplication().getString(R.string.music_t06);
    String music_jp = AppGlobals.getsApplication().getString(R.string.music_t07);


    /**
     * The position in filmData of the type-0 category whose videos are being awaited. It counts up
     * in CategoryFilmData and returns to 0 when the chain ends.
     */
    int now_index = 0;
    /**
     * The selected channel's position in the strip. It starts at 0, changes only when another
     * channel is tapped, and survives a refresh, so TopChannel reloads the same channel.
     */
    int Channel_index = 0;
    /**
     * The category position used by layoutAllVideo2. The rank scroll and tab taps set it, and
     * switchChannel resets it to 0.
     */
    int cate_index = 0;

    /**
     * Created together with the fragment object and bound to the looper of the thread that
     * constructs it.
     */
    Handler handler = new Handler();
    /**
     * Scrolls the outer scroll view back to the top. switchChannel posts it so each channel change
     * starts at the top of the page.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            dataBinding.nsview.scrollTo(0, 0);
        }
    };

    /**
     * Sets titles, icons and section visibility for the current channel type. The extra bottom
     * sections shown match the request slots in othervideoNet: types 0 and 1 show none of
     * bottomLayout–03, types 2 and 3 show the first, type 5 the first two, and type 4 all three.
     */
    void switchChannel() {
        switch (getChannelType()) {
            case 0:
                dataBinding.tvTitle01.setText(R.string.tv_top01);
                dataBinding.tvBtnText.setText(R.string.tv_text04);
                // Type 0 shows the 6-row ranking grid in place of the tab row and its video row.
                dataBinding.layoutCag.setVisibility(View.VISIBLE);
                dataBinding.tvTitle02.setText(R.string.tv_cag01);
                dataBinding.cagRecycle01.setVisibility(View.VISIBLE);
                dataBinding.cagRecycle02.setVisibility(View.GONE);
                dataBinding.cagRecycle03.setVisibility(View.GONE);
                dataBinding.tvTitle03.setText(R.string.tv_hot_text01);

                dataBinding.catIv01.setImageResource(R.mipmap.vip_t_icon4);
                dataBinding.tvCatetitle.setText(R.string.tv_cate_txt01);
                dataBinding.catIv02.setImageResource(R.mipmap.vip_t_icon8);
                dataBinding.tvCatetitle2.setText(R.string.tv_cate_txt04);

                dataBinding.bottomLayout.setVisibility(View.GONE);
                dataBinding.bottomLayout02.setVisibility(View.GONE);
                dataBinding.bottomLayout03.setVisibility(View.GONE);
                break;
            case 1:
                dataBinding.tvTitle01.setText(R.string.tv_top02);
                dataBinding.tvBtnText.setText(R.string.tv_text05);
                dataBinding.layoutCag.setVisibility(View.VISIBLE);
                dataBinding.tvTitle02.setText(R.string.tv_cag02);
                dataBinding.cagRecycle01.setVisibility(View.GONE);
                dataBinding.cagRecycle02.setVisibility(View.VISIBLE);
                dataBinding.cagRecycle03.setVisibility(View.VISIBLE);
                dataBinding.tvTitle03.setText(R.string.tv_hot_text01);

                dataBinding.catIv01.setImageResource(R.mipmap.vip_t_icon4);
                dataBinding.tvCatetitle.setText(R.string.tv_cate_txt01);
                dataBinding.catIv02.setImageResource(R.mipmap.vip_t_icon9);
                dataBinding.tvCatetitle2.setText(R.string.tv_cate_txt05);

                dataBinding.bottomLayout.setVisibility(View.GONE);
                dataBinding.bottomLayout02.setVisibility(View.GONE);
                dataBinding.bottomLayout03.setVisibility(View.GONE);

                // The tab highlight is reset to the first tab here. The tab list itself is
                // replaced later by CategoryData.
                if (cateadapter != null) {
                    cateadapter.setIndex_pos(0);
                }
                break;
            case 2:
                dataBinding.tvTitle01.setText(R.string.tv_top03);
                dataBinding.tvBtnText.setText(R.string.tv_text06);
                dataBinding.layoutCag.setVisibility(View.VISIBLE);
                dataBinding.tvTitle02.setText(R.string.tv_cag03);
                dataBinding.cagRecycle01.setVisibility(View.GONE);
                dataBinding.cagRecycle02.setVisibility(View.VISIBLE);
                dataBinding.cagRecycle03.setVisibility(View.VISIBLE);
                dataBinding.tvTitle03.setText(R.string.tv_hot_text02);

                dataBinding.catIv01.setImageResource(R.mipmap.vip_t_icon6);
                dataBinding.tvCatetitle.setText(R.string.tv_cate_txt02);
                dataBinding.catIv02.setImageResource(R.mipmap.vip_t_icon10);
                dataBinding.tvCatetitle2.setText(R.string.tv_cate_txt07);
                dataBinding.bottomLayout.setVisibility(View.VISIBLE);
                dataBinding.catIv03.setImageResource(R.mipmap.vip_t_icon12);
                dataBinding.tvCatetitle3.setText(R.string.tv_cate_txt08);

                dataBinding.bottomLayout02.setVisibility(View.GONE);
                dataBinding.bottomLayout03.setVisibility(View.GONE);
                if (cateadapter != null) {
                    cateadapter.setIndex_pos(0);
                }
                break;
            case 3:
                dataBinding.tvTitle01.setText(R.string.tv_top04);
                dataBinding.tvBtnText.setText(R.string.tv_text07);
                // Type 3 hides the whole category block, which is also why no category request is
                // sent for it.
                dataBinding.layoutCag.setVisibility(View.GONE);
                dataBinding.tvTitle03.setText(R.string.tv_hot_text03);
                dataBinding.catIv01.setImageResource(R.mipmap.vip_t_icon7);
                dataBinding.tvCatetitle.setText(R.string.tv_cate_txt03);
                dataBinding.catIv02.setImageResource(R.mipmap.vip_t_icon11);
                dataBinding.tvCatetitle2.setText(R.string.tv_cate_txt06);

                dataBinding.bottomLayout.setVisibility(View.VISIBLE);
                dataBinding.catIv03.setImageResource(R.mipmap.vip_t_icon13);
                dataBinding.tvCatetitle3.setText(R.string.tv_cate_txt09);
                dataBinding.bottomLayout02.setVisibility(View.GONE);
                dataBinding.bottomLayout03.setVisibility(View.GONE);
                break;
            case 4:
                dataBinding.tvTitle01.setText(R.string.tv_top03);
                dataBinding.tvBtnText.setText(R.string.tv_text06);
                dataBinding.layoutCag.setVisibility(View.VISIBLE);
                dataBinding.tvTitle02.setText(R.string.tv_cag03);
                dataBinding.cagRecycle01.setVisibility(View.GONE);
                dataBinding.cagRecycle02.setVisibility(View.VISIBLE);
                dataBinding.cagRecycle03.setVisibility(View.VISIBLE);
                dataBinding.tvTitle03.setText(R.string.tv_info_sr);

                dataBinding.catIv01.setImageResource(R.mipmap.vip_t_icon6);
                dataBinding.tvCatetitle.setText(R.string.tv_info_sr5);
                dataBinding.catIv02.setImageResource(R.mipmap.vip_t_icon10);
                dataBinding.tvCatetitle2.setText(R.string.tv_info_sr6);
                dataBinding.bottomLayout.setVisibility(View.VISIBLE);
                dataBinding.catIv03.setImageResource(R.mipmap.vip_t_icon12);
                dataBinding.tvCatetitle3.setText(R.string.tv_info_sr2);
                dataBinding.bottomLayout02.setVisibility(View.VISIBLE);
                dataBinding.catIv04.setImageResource(R.mipmap.vip_t_icon12);
                dataBinding.tvCatetitle4.setText(R.string.tv_info_sr3);
                dataBinding.bottomLayout03.setVisibility(View.VISIBLE);
                dataBinding.catIv05.setImageResource(R.mipmap.vip_t_icon12);
                dataBinding.tvCatetitle5.setText(R.string.tv_info_sr4);
                if (cateadapter != null) {
                    cateadapter.setIndex_pos(0);
                }
                break;
            case 5:
                dataBinding.tvTitle01.setText(R.string.music_t01);
                dataBinding.tvBtnText.setText(R.string.more_music);

                dataBinding.layoutCag.setVisibility(View.VISIBLE);
                dataBinding.tvTitle02.setText(R.string.music_t02);
                dataBinding.cagRecycle01.setVisibility(View.GONE);
                dataBinding.cagRecycle02.setVisibility(View.VISIBLE);
                dataBinding.cagRecycle03.setVisibility(View.VISIBLE);
                dataBinding.tvTitle03.setText(R.string.music_t03);

                dataBinding.catIv01.setImageResource(R.mipmap.vip_t_icon6);
                dataBinding.tvCatetitle.setText(R.string.music_t04);
                dataBinding.catIv02.setImageResource(R.mipmap.vip_t_icon10);
                dataBinding.tvCatetitle2.setText(R.string.music_t05);
                dataBinding.bottomLayout.setVisibility(View.VISIBLE);
                dataBinding.catIv03.setImageResource(R.mipmap.vip_t_icon12);
                dataBinding.tvCatetitle3.setText(R.string.music_t06);

                dataBinding.bottomLayout02.setVisibility(View.VISIBLE);
                dataBinding.catIv04.setImageResource(R.mipmap.vip_t_icon12);
                dataBinding.tvCatetitle4.setText(R.string.music_t07);

                dataBinding.bottomLayout03.setVisibility(View.GONE);


                if (cateadapter != null) {
                    cateadapter.setIndex_pos(0);
                }
                break;
        }
        // cate_index returns to 0 and one scroll-to-top is posted to run 200 ms later; each call
        // posts its own runnable.
        cate_index = 0;
        handler.postDelayed(runnable, 200);

    }

    /**
     * The six channel names that getChannelType compares against, in type order 0 to 5. index06 is
     * also the filter value for type 4's first section.
     */
    String index01 = AppGlobals.getsApplication().getString(R.string.channel_text_index01);
    String index02 = AppGlobals.getsApplication().getString(R.string.channel_text_index02);
    String index03 = AppGlobals.getsApplication().getString(R.string.channel_text_index03);

    String index04 = AppGlobals.getsApplication().getString(R.string.channel_text_index04);
    String index05 = AppGlobals.getsApplication().getString(R.string.channel_text_index05);
    String index06 = AppGlobals.getsApplication().getString(R.string.channel_text_index06);

    /**
     * Returns 0–5 according to which indexNN string equals the selected channel's name. Any other
     * case gives 0: no adapter, Channel_index out of range, or an unmatched name. For example, if
     * the strip's third item is named like index03, selecting it gives type 2. The value is
     * recomputed on every call.
     */
    int getChannelType() {
        if (adapters != null && adapters.getItemCount() > Channel_index) {
            ChannelBean item = adapters.getItem(Channel_index);
            String channel = item != null ? item.getChannel() : "";
            if (channel.equals(index01)) {
                return 0;
            } else if (channel.equals(index02)) {
                return 1;
            } else if (channel.equals(index03)) {
                return 2;
            } else if (channel.equals(index04)) {
                return 3;
            } else if (channel.equals(index05)) {
                return 4;
            } else if (channel.equals(index06)) {
                return 5;
            }
        }
        return 0;
    }

    //-- presenter
    @Override
    public void bannerData(final List<BannerBean.ListBean> banners) {
        if (banners.size() == 0) {
            dataBinding.convenientBanner.stopTurning();
            dataBinding.convenientBanner.setVisibility(View.GONE);
        } else {
            dataBinding.convenientBanner.setVisibility(View.VISIBLE);
            dataBinding.convenientBanner.setPages(new CBViewHolderCreator() {

                @Override
                public BannerHold createHolder(View itemView) {
                    return new BannerHold(itemView, getContext());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.banner_layout_video;
                }
            }, banners).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT).setPageIndicator(new int[]{R.mipmap.icon_dot_vip, R.mipmap.icon_tiao_vip})
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Ignores a tap whose position is outside the list that was given to
                            // setPages.
                            if (banners.size() > 0 && banners.size() > position) {
                                BannerBean.ListBean bean = banners.get(position);
                                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), bean.getSourceId(), bean.getVid(), ChannelId);
                            }

                        }
                    }).startTurning();
        }
    }

    @Override
    public void TopChannel(List<ChannelBean> list) {
        adapters.setNewData(list);

        ChannelId = adapters.getItem(Channel_index).getChannelId();
        presenter.requestBannerData(ChannelId);
        presenter.requestSearchData(ChannelId, Channel_index == 0);

        if (getChannelType() != 3) {
            presenter.requestCateData(ChannelId);
        }
        othervideoNet();
        switchChannel();

    }

    /**
     * 逻辑其他的网络请求
     */
    private void othervideoNet() {
        switch (getChannelType()) {
            case 0:
            case 1:
                presenter.requestAreaData(ChannelId, usa_str, false, 0);
                break;
            case 2:
                presenter.requestAreaData(ChannelId, china, false, 0);
                break;
            case 3:
                presenter.requestCateOtherData3(ChannelId, wanhui, false, 0);
                break;
            case 4:
                presenter.requestCateShaoerData(ChannelId, index06, false, 0);
                break;
            case 5:
                presenter.requestCateMusicData(ChannelId, firstT, false, 0);
                break;
        }

        // Slot 1 exists for every type. Only type 1 uses requestCateOtherData2 here.
        switch (getChannelType()) {
            case 0:
                presenter.requestAreaData(ChannelId, china, false, 1);

                break;
            case 1:
                presenter.requestCateOtherData2(ChannelId, city, false, 1);

                break;
            case 2:
                presenter.requestAreaData(ChannelId, jp, false, 1);

                break;
            case 3:
                presenter.requestCateOtherData3(ChannelId, tkx, false, 1);

                break;
            case 4:
                presenter.requestCateShaoerData(ChannelId, yizhi, false, 1);

                break;
            case 5:
                presenter.requestCateMusicData(ChannelId, music_cn, false, 1);

                break;
        }

        // Slot 2 exists only for types 2 to 5. Types 0 and 1 stop at two sections.
        switch (getChannelType()) {

            case 2:
                presenter.requestAreaData(ChannelId, usa_str, false, 2);

                break;
            case 3:
                presenter.requestCateOtherData3(ChannelId, game, false, 2);

                break;
            case 4:
                presenter.requestCateShaoerData(ChannelId, jiaoyu, false, 2);

                break;
            case 5:
                presenter.requestCateMusicData(ChannelId, music_en, false, 2);

                break;
        }
        // Slot 3 exists for types 4 and 5, and slot 4 only for type 4.
        switch (getChannelType()) {
            case 4:
                presenter.requestCateShaoerData(ChannelId, lixian, false, 3);
                break;
            case 5:
                presenter.requestCateMusicData(ChannelId, music_jp, false, 3);
                break;
        }
        switch (getChannelType()) {
            case 4:
                presenter.requestCateShaoerData(ChannelId, happy, false, 4);
                break;
        }
    }

    @Override
    public void TopVideo(List<TopvideoBean.ListBean> list) {
        if (getChannelType() == 0) {
            dataBinding.topRecycle01.setVisibility(View.VISIBLE);
            adapterT01.setNewData(list);
            dataBinding.topRecycle02.setVisibility(View.GONE);
        } else {
            dataBinding.topRecycle02.setVisibility(View.VISIBLE);
            adapterT02.setNewData(list);
            dataBinding.topRecycle01.setVisibility(View.GONE);
        }

    }

    @Override
    public void HotVideo(List<TopvideoBean.ListBean> list) {
        hotadapter.setNewData(list);
    }

    @Override
    public void CategoryData(List<ChannelCageBean> filmData) {
        if (getChannelType() == 0) {
            this.filmData = filmData;
            now_index = 0;
            if (!filmData.isEmpty()) {
                ChannelCageBean bean = filmData.get(now_index);
                presenter.requestSearchCagData(ChannelId, bean.getCateId(), true);
            }

        } else {
            cateadapter.setNewData(filmData);
            if (!filmData.isEmpty()) {
                ChannelCageBean itme = filmData.get(0);
                dataBinding.tvBtnText2.setText(Str.replace("{1}", itme.getCate()));
                presenter.requestSearchCagData(ChannelId, itme.getCateId(), false);
            }
        }
    }

    @Override
    public void CategoryFilmData(List<TopvideoBean.ListBean> list) {
        if (getChannelType() == 0) {
            // categories are loaded one after another; the list is shown once all have arrived
            if (now_index < filmData.size()) {
                ChannelCageBean bean = filmData.get(now_index);
                for (TopvideoBean.ListBean bean1 : list) {
                    bean.addSubItem(bean1);
                }
                now_index++;
                if (now_index < filmData.size()) {
                    bean = filmData.get(now_index);
                    presenter.requestSearchCagData(ChannelId, bean.getCateId(), true);
                } else {
                    List<MultiItemEntity> multiItemEntities = new ArrayList<>();
                    multiItemEntities.addAll(filmData);
                    cagadapter01.setNewData(multiItemEntities);
                    // Expanding every header makes each category's videos appear in the grid
                    // beneath it.
                    cagadapter01.expandAll();
                    dataBinding.tvBtnText2.setText(R.string.tv_btn_tes2);

                    now_index = 0;
                    filmData = new ArrayList<>();
                }
            } else {
                now_index = 0;
                filmData = new ArrayList<>();
            }
        } else {
            cateadapter2.setNewData(list);
        }
    }

    @Override
    public void CategoryOtherFilmData(List<TopvideoBean.ListBean> list) {
        videocatadapter01.setNewData(list);
    }

    @Override
    public void CategoryOtherFilmData2(List<TopvideoBean.ListBean> list) {
        videocatadapter02.setNewData(list);
    }

    @Override
    public void CategoryOtherFilmData3(List<TopvideoBean.ListBean> list) {
        videocatadapter03.setNewData(list);
    }

    @Override
    public void CategoryOtherZyData3(List<TopvideoBean.ListBean> list, int index) {
        if (index == 0) {
            videocatadapter01.setNewData(list);
        } else if (index == 1) {
            videocatadapter02.setNewData(list);
        } else if (index == 2) {
            videocatadapter03.setNewData(list);
        }
    }

    @Override
    public void CategoryOtherShaoerData(List<TopvideoBean.ListBean> list, int index) {
        if (index == 0) {
            videocatadapter01.setNewData(list);
        } else if (index == 1) {
            videocatadapter02.setNewData(list);
        } else if (index == 2) {
            videocatadapter03.setNewData(list);
        } else if (index == 3) {
            videocatadapter04.setNewData(list);
        } else if (index == 4) {
            videocatadapter05.setNewData(list);
        }
    }

    @Override
    public void CategoryOtherMusicData(List<TopvideoBean.ListBean> list, int index) {
        if (index == 0) {
            videocatadapter01.setNewData(list);
        } else if (index == 1) {
            videocatadapter02.setNewData(list);
        } else if (index == 2) {
            videocatadapter03.setNewData(list);
        } else if (index == 3) {
            videocatadapter04.setNewData(list);
        }
    }

    @Override
    public void getToken() {
        dataBinding.sfreshlayout.finishRefresh();
        presenter.requestChannelData();
    }

    @Override
    public void requestFail(String msg) {
        ToastUtils.showShort(mActivity, msg);
    }

    // 点击连接投屏
    public void onViewClicked() {
        dataBinding.tvConentv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectTvActivity.gotoConnectTvActivity(getActivity());
            }
        });

        dataBinding.tvSearchs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchVideoActivity.gotoSearchVideoActivity(getActivity(), null);
            }
        });

        dataBinding.tvAllSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), VideoClassifyActivity.class);
                startActivity(intent);
            }
        });
        //点击进入筛选页面
        dataBinding.layoutAllVideo.setOnClickListener(new View.OnClickListener() {
            // Opens the filter screen for the current channel, with no category and no area value.
            @Override
            public void onClick(View view) {
                //跳转到对应的频道的筛选页面
                VideoFilterActivity.gotoVideoFilterActivity(getActivity(), "9", ChannelId);

            }
        });

        dataBinding.layoutAllVideo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 takes the category from the ranking at cate_index and only when that
                // position is a header. Other types take the tab at cate_index, which a tab tap
                // sets and switchChannel resets to 0.
                if (getChannelType() == 0) {
                    MultiItemEntity item = cagadapter01.getItem(cate_index);
                    if (cagadapter01.getItemViewType(cate_index) == 0) {
                        ChannelCageBean bean = (ChannelCageBean) item;
                        VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, bean.getCateId(), null);
                    }
                } else {
                    ChannelCageBean item = cateadapter.getItem(cate_index);
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, item.getCateId(), null);
                }
            }
        });

        //筛选1
        dataBinding.otherLayoutBt01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same values as request slot 0. Values requested through requestAreaData
                // (usa_str, china) go in the last argument, and all others go in the category
                // argument.
                if (getChannelType() == 0 || getChannelType() == 1) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, null, usa_str);
                } else if (getChannelType() == 2) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, null, china);
                } else if (getChannelType() == 3) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, wanhui, null);
                } else if (getChannelType() == 4) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, index06, null);
                } else if (getChannelType() == 5) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, firstT, null);
                }
            }
        });

        //刷新1
        dataBinding.changeLayoutBt01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-requests slot 0 with the same value as othervideoNet, but with true as the
                // third argument.
                if (getChannelType() == 0 || getChannelType() == 1) {
                    presenter.requestAreaData(ChannelId, usa_str, true, 0);
                } else if (getChannelType() == 2) {
                    presenter.requestAreaData(ChannelId, china, true, 0);
                } else if (getChannelType() == 3) {
                    presenter.requestCateOtherData3(ChannelId, wanhui, true, 0);
                } else if (getChannelType() == 4) {
                    presenter.requestCateShaoerData(ChannelId, index06, true, 0);
                } else if (getChannelType() == 5) {
                    presenter.requestCateMusicData(ChannelId, firstT, true, 0);
                }
            }
        });
        //筛选2
        dataBinding.otherLayoutBt02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors slot 1: china and jp go in the last argument as area values, and city
                // and the rest go in the category argument.
                if (getChannelType() == 0) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, null, china);
                } else if (getChannelType() == 1) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, city, null);
                } else if (getChannelType() == 2) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, null, jp);
                } else if (getChannelType() == 3) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, tkx, null);
                } else if (getChannelType() == 4) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, yizhi, null);
                } else if (getChannelType() == 5) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, music_cn, null);
                }
            }
        });
        //刷新2
        dataBinding.changeLayoutBt02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-requests slot 1 with true, using the same method and value as othervideoNet
                // for each type.
                if (getChannelType() == 0) {
                    presenter.requestAreaData(ChannelId, china, true, 1);
                } else if (getChannelType() == 1) {
                    presenter.requestCateOtherData2(ChannelId, city, true, 1);
                } else if (getChannelType() == 2) {
                    presenter.requestAreaData(ChannelId, jp, true, 1);
                } else if (getChannelType() == 3) {
                    presenter.requestCateOtherData3(ChannelId, tkx, true, 1);
                } else if (getChannelType() == 4) {
                    presenter.requestCateShaoerData(ChannelId, yizhi, true, 1);
                } else if (getChannelType() == 5) {
                    presenter.requestCateMusicData(ChannelId, music_cn, true, 1);
                }
            }
        });
        //筛选3
        dataBinding.otherLayoutBt03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 2 applies only to types 2 to 5; for types 0 and 1 this button does nothing.
                if (getChannelType() == 2) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, null, usa_str);
                } else if (getChannelType() == 3) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, game, null);
                } else if (getChannelType() == 4) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, jiaoyu, null);
                } else if (getChannelType() == 5) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, music_en, null);
                }
            }
        });
        //刷新3
        dataBinding.changeLayoutBt03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-requests slot 2 with true, but only for types 2 to 5.
                if (getChannelType() == 2) {
                    presenter.requestAreaData(ChannelId, usa_str, true, 2);
                } else if (getChannelType() == 3) {
                    presenter.requestCateOtherData3(ChannelId, game, true, 2);
                } else if (getChannelType() == 4) {
                    presenter.requestCateShaoerData(ChannelId, jiaoyu, true, 2);
                } else if (getChannelType() == 5) {
                    presenter.requestCateMusicData(ChannelId, music_en, true, 2);
                }

            }
        });
        //筛选4
        dataBinding.otherLayoutBt04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 3 exists only for types 4 and 5.
                if (getChannelType() == 4) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, lixian, null);
                } else if (getChannelType() == 5) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, music_jp, null);
                }
            }
        });
        //刷新4
        dataBinding.changeLayoutBt04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-requests slot 3 with true for types 4 and 5 only.
                if (getChannelType() == 4) {
                    presenter.requestCateShaoerData(ChannelId, lixian, true, 3);
                } else if (getChannelType() == 5) {
                    presenter.requestCateMusicData(ChannelId, music_jp, true, 3);
                }

            }
        });
        //筛选5
        dataBinding.otherLayoutBt05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 4 exists only for type 4.
                if (getChannelType() == 4) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, happy, null);
                }
            }
        });
        //刷新5
        dataBinding.changeLayoutBt05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-requests slot 4 with true, and only for type 4, the only type with a fifth
                // section.
                if (getChannelType() == 4) {
                    presenter.requestCateShaoerData(ChannelId, happy, true, 4);
                }

            }
        });
    }

}
