/*
 * Shows a live-video screen: a banner of video items above four tabbed list pages (all, live now,
 * reserve, replay), each a VideoLiveListFragment held in a ViewPager. The static factories store
 * selection keys in the arguments. initView reads those keys to build the child pages and pick the
 * starting tab. It runs its init steps in a fixed order, because initTypes needs the lists built
 * by initData and onListener needs the adapter built by initTypes. Banner data and pull-to-refresh
 * go through EventBus: the fragment posts a 48400 event and fills the banner when a 49500 event
 * arrives, and a 16800 event reloads the tab titles.
 */
package com.netease.nim.yunduo.ui.livevideo.video.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentVideoLiveBinding;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity;
import com.netease.nim.yunduo.ui.livevideo.video.adapter.LiveBannerVideoAdapter;
import com.netease.nim.yunduo.ui.livevideo.video.adapter.TypeAdapter;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner2.listener.OnBannerListener;
import com.youth.banner2.listener.OnPageChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoLiveFragment extends BaseFragment {

    private FragmentVideoLiveBinding dataBinding;
    //数据显示及相关
    private TypeAdapter mTypeAdapter;
    /**
     * The four child pages, in the same order as the tab titles: index 0 all, 1 live, 2
     * appointment, 3 replay. The pager adapter is built over this list.
     */
    private List<Fragment> fragments;
    /**
     * Tab titles, index for index with fragments, shown by mTypeAdapter when the RecyclerView tab
     * strip is used.
     */
    private List<String> mStatusList;
    private CommonPagerAdapter mCommonPagerAdapter;
    private LiveBannerVideoAdapter adapter;
    /**
     * Localized labels read from the language cache. When one is empty, the tab lists use the
     * matching string resource instead.
     */
    private String commonAll;
    private String replay;
    private String reserve;
    private String liveNow;


    /**
     * With no arguments, initData takes its last branch and initView opens tab 0.
     */
    public static VideoLiveFragment createVideoListFragment() {
        VideoLiveFragment fragment = new VideoLiveFragment();
        return fragment;
    }

    /**
     * Stores the route bean under "VueC". initData checks this key only after "productUuid" and
     * "courseUuid" are absent.
     */
    public static VideoLiveFragment createVideoListFragment(VueCRouteBean vuebean) {

        VideoLiveFragment fragment = new VideoLiveFragment();

        Bundle b = new Bundle();
        b.putSerializable("VueC", vuebean);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Only "video_live" is set, so the child pages are built without an id, and initView maps the
     * value to the starting tab.
     */
    public static VideoLiveFragment createVideoListFragment(String t) {
        VideoLiveFragment fragment = new VideoLiveFragment();

        Bundle b = new Bundle();
        b.putString("video_live", t);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * The presence of "productUuid" makes initData build every child page with this id and target
     * type.
     */
    public static VideoLiveFragment createVideoListFragment(String t,
                                                            String productUuid,
                                                            String targetType) {
        VideoLiveFragment fragment = new VideoLiveFragment();

        Bundle b = new Bundle();
        b.putString("video_live", t);
        b.putString("productUuid", productUuid);
        b.putString("targetType", targetType);
        fragment.setArguments(b);

        return fragment;
    }

    /**
     * The id is stored under "courseUuid", not "productUuid", so initData takes its course branch
     * and calls VideoLiveListFragment.createVideoListFragments.
     */
    public static VideoLiveFragment createVideoListFragments(String t,
                                                             String productUuid,
                                                             String targetType) {

        VideoLiveFragment fragment = new VideoLiveFragment();

        Bundle b = new Bundle();
        b.putString("video_live", t);
        b.putString("courseUuid", productUuid);
        b.putString("targetType", targetType);
        fragment.setArguments(b);

        return fragment;
    }



    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mStatusList is still null on this first call, so only the four label fields are filled
        // here; initData uses them right after.
        initLanguage();
        initBanner();
        initData();
        initTypes();
        onListener();

        // Titles for the navigator returned by ModuleFactory, built with the same empty-label
        // fallback and order as mStatusList.
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add( TextUtils.isEmpty(commonAll) ? getString(R.string.text_common_all) :commonAll);
        tabList.add( TextUtils.isEmpty(liveNow) ? getString(R.string.text_live_now):liveNow);
        tabList.add( TextUtils.isEmpty(reserve) ? getString(R.string.text_reserve):reserve);
        tabList.add( TextUtils.isEmpty(replay) ? getString(R.string.text_replay):replay);
        dataBinding.magicIndicator.setBackgroundColor(Color.WHITE);
        // A null navigator means no magic indicator is shown, so the horizontal RecyclerView tab
        // strip (rvTab1) takes its place. The other case shows the indicator and hides rvTab1.
        if (ModuleFactory.getInstance().getCommonNavigator(getActivity(),
                tabList,dataBinding.magicIndicator,dataBinding.vpList) == null) {
            dataBinding.magicIndicator.setVisibility(View.GONE);
            dataBinding.rvTab1.setVisibility(View.VISIBLE);
        } else {
            dataBinding.magicIndicator.setVisibility(View.VISIBLE);
            dataBinding.rvTab1.setVisibility(View.GONE);
        }
        // Maps the requested section to a page index. For example, "appointment" selects tab 2 and
        // page 2. Any unmatched value falls to 1 (live), and missing arguments or a missing key
        // give 0.
        if (getArguments()!=null && getArguments().containsKey("video_live")){
            String videoLive = getArguments().getString("video_live");
            switch (videoLive) {
                case "all":
                    // changeTab updates the highlighted title in the RecyclerView strip.
                    // setCurrentItem moves the pager, whose listener also calls changeTab.
                    changeTab(0);
                    dataBinding.vpList.setCurrentItem(0);
                    break;
                case "live":
                    changeTab(1);
                    dataBinding.vpList.setCurrentItem(1);
                    break;
                case "appointment":
                    changeTab(2);
                    dataBinding.vpList.setCurrentItem(2);
                    break;
                case "replay":
                    changeTab(3);
                    dataBinding.vpList.setCurrentItem(3);
                    break;
                default:
                    changeTab(1);
                    dataBinding.vpList.setCurrentItem(1);
                    break;
            }
        }else  {
            changeTab(0);
            dataBinding.vpList.setCurrentItem(0);
        }
    }






    @Override
    public void bindingLayout(View rootView) {
        // Every init step reads views through dataBinding, so the binding must be set before
        // initView runs.
        dataBinding = DataBindingUtil.bind(rootView);
    }

    /**
     * Loads the localized labels. On a 16800 event, mStatusList already exists, so its titles are
     * replaced in place and the tab adapter is given the list again.
     */
    private void initLanguage() {
        commonAll = LocalCacheUtils.getLanguageKVSName("common", "common_all");
        replay = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
        reserve = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
        liveNow = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
        // Each index is written only when the list has that many entries, so a shorter list never
        // throws.
        if (mStatusList != null && mStatusList.size() >= 1) {
            mStatusList.set(0, commonAll);
        }
        if (mStatusList != null && mStatusList.size() >= 2) {
            mStatusList.set(1, liveNow);
        }
        if (mStatusList != null && mStatusList.size() >= 3) {
            mStatusList.set(2, reserve);
        }
        if (mStatusList != null && mStatusList.size() >= 4) {
            mStatusList.set(3, replay);
        }
        if (mTypeAdapter != null) {
            mTypeAdapter.setList(mStatusList);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_live;
    }

    @Override
    public void DetoryViewAndThing() {
        // Matches the EventBus registration made in initData, so no events reach the fragment
        // after this.
        EventBus.getDefault().unregister(this);
    }


    private void initTypes() {

        // Lays the tab titles out in one horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvTab1.setLayoutManager(linearLayoutManager);
        mTypeAdapter = new TypeAdapter(mActivity, 1);
        mTypeAdapter.setmTextSize(16f);
        mTypeAdapter.setMarginLeft(DensityUtil.dip2px(mActivity, 0));
        dataBinding.rvTab1.setAdapter(mTypeAdapter);
        mTypeAdapter.setList(mStatusList);

        // Uses the child fragment manager, so the four pages are owned by this fragment and not by
        // its activity.
        mCommonPagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragments);
        dataBinding.vpList.setAdapter(mCommonPagerAdapter);
    }

    private void initData() {

        // Registration comes before any post, including the initial 48400 request in onListener,
        // so a 49500 reply can be received.
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        mStatusList = new ArrayList<>();
        mStatusList.add(TextUtils.isEmpty(commonAll) ? getString(R.string.text_common_all) :commonAll);
        mStatusList.add(TextUtils.isEmpty(liveNow) ? getString(R.string.text_live_now):liveNow);
        mStatusList.add(TextUtils.isEmpty(reserve) ? getString(R.string.text_reserve):reserve);
        mStatusList.add(TextUtils.isEmpty(replay) ? getString(R.string.text_replay):replay);

        // Only one branch applies, in this precedence: productUuid, courseUuid, VueC, then none.
        // Each branch adds the same four sections in tab order.
        if (getArguments()!=null && getArguments().containsKey("productUuid")){
            String productUuid = getArguments().getString("productUuid");
            String targetType = getArguments().getString("targetType");
            fragments.add(VideoLiveListFragment.createVideoListFragment("all",productUuid,targetType ));
            fragments.add(VideoLiveListFragment.createVideoListFragment("live",productUuid,targetType ));
            fragments.add(VideoLiveListFragment.createVideoListFragment("appointment",productUuid,targetType ));
            fragments.add(VideoLiveListFragment.createVideoListFragment("replay",productUuid,targetType ));
        }else if (getArguments()!=null && getArguments().containsKey("courseUuid")){
            String courseUuid = getArguments().getString("courseUuid");
            String targetType = getArguments().getString("targetType");
            fragments.add(VideoLiveListFragment.createVideoListFragments("all",courseUuid,targetType ));
            fragments.add(VideoLiveListFragment.createVideoListFragments("live",courseUuid,targetType ));
            fragments.add(VideoLiveListFragment.createVideoListFragments("appointment",courseUuid,targetType ));
            fragments.add(VideoLiveListFragment.createVideoListFragments("replay",courseUuid,targetType ));
        }else if(getArguments()!=null && getArguments().containsKey("VueC")){
            VueCRouteBean vueCRouteBean = (VueCRouteBean) getArguments().getSerializable("VueC");
            fragments.add(VideoLiveListFragment.createVideoListFragment("all",vueCRouteBean));
            fragments.add(VideoLiveListFragment.createVideoListFragment("live",vueCRouteBean));
            fragments.add(VideoLiveListFragment.createVideoListFragment("appointment",vueCRouteBean));
            fragments.add(VideoLiveListFragment.createVideoListFragment("replay",vueCRouteBean));
        }else{
            fragments.add(VideoLiveListFragment.createVideoListFragment("all"));
            fragments.add(VideoLiveListFragment.createVideoListFragment("live"));
            fragments.add(VideoLiveListFragment.createVideoListFragment("appointment"));
            fragments.add(VideoLiveListFragment.createVideoListFragment("replay"));
        }


        // The banner and its indicator stay hidden until a 49500 event brings a non-empty list.
        dataBinding.liveBanner.setVisibility(View.GONE);
        dataBinding.indicator.setVisibility(View.GONE);
        // Only pull-down refresh is offered; paging is left to the child lists.
        dataBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void onListener() {
        // A negative offset means the app bar is at least partly collapsed. Pull-to-refresh is
        // then disabled, so it only starts when the header is fully expanded.
        dataBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            if (i < 0) {
                dataBinding.refreshLayout.setEnabled(false);
            } else {
                dataBinding.refreshLayout.setEnabled(true);
            }
        });

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Content stays untouchable while refreshing, until finishRefresh runs in
                // userEventBus.
                refreshLayout.setDisableContentWhenLoading(true);
                // Requests fresh data; the banner list comes back in a 49500 event.
                EventBus.getDefault().post(new MessageEventEntity(true,
                        null,48400));
            }
        });

        mTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Updates the highlight first and then moves the pager.
                changeTab(position);
                dataBinding.vpList.setCurrentItem(position);
            }
        });

        dataBinding.vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Initial request, so the banner is filled once at setup without a pull.
        EventBus.getDefault().post(new MessageEventEntity(true,
                null,48400));
    }

    //刷新成功，更新banner数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        // A 49500 event carries the banner list as its object. It also ends any running refresh,
        // even when the list is empty.
        if (event.getType() == 49500) {
            dataBinding.refreshLayout.finishRefresh();
            List<VideoLiveInfoBean> list = (List<VideoLiveInfoBean>) event.getObject();
            // A null or empty list hides the banner container, banner and indicator, then returns.
            if (list == null || list.size() == 0) {
                dataBinding.liveBannerRl.setVisibility(View.GONE);
                dataBinding.liveBanner.setVisibility(View.GONE);
                dataBinding.indicator.setVisibility(View.GONE);
                return;
            }
            if (event.getType() == 18000) {
                dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
                dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
            } else {
                dataBinding.liveBannerRl.setVisibility(View.VISIBLE);
                dataBinding.liveBanner.setVisibility(View.VISIBLE);
                dataBinding.indicator.setVisibility(View.VISIBLE);
                // Marks the first item as current, matching the banner's start position 0. The
                // page listener updates this flag as pages change.
                list.get(0).setCurrentItem(true);
                dataBinding.liveBanner.setDatas(list);
            }
        }else if(event.getType()==16800){
            // Reloads the tab titles in place when a 16800 event arrives.
            initLanguage();
        }
    }


    private void changeTab(int position) {
        // Keeps the old selection, so only the old and new rows are rebound instead of the whole
        // strip.
        int temp = mTypeAdapter.getSeletorPosition();
        mTypeAdapter.setSeletorPosition(position);
        mTypeAdapter.notifyItemChanged(temp);
        mTypeAdapter.notifyItemChanged(position);
    }

    /**
     * 初始化banner数据以及相关变量
     */
    private void initBanner() {
        // Starts empty; items arrive through liveBanner.setDatas in userEventBus.
        adapter = new LiveBannerVideoAdapter(getActivity(), new ArrayList<>());

        //获取屏宽
        int screenWidth = SystemUtil.getWidthPixels(getActivity());
        ViewGroup.LayoutParams params = dataBinding.liveBanner.getLayoutParams();
        // Width is the screen width less 14dp. Height keeps a 375:210 ratio; for a 1080px screen
        // it is 1080*210/375 = 604 after integer division.
        params.width = screenWidth - SystemUtil.dp2px(getActivity(), 14);
        params.height =(screenWidth*210/375);
        // Gallery item width keeps a 136:210 ratio to the height; for a 604px height it is
        // 604*136/210 = 391px.
        int item_width = params.height*136/210;
        dataBinding.liveBanner.setLayoutParams(params);

        dataBinding.liveBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected item gets the current flag; every other item is cleared. The
                // whole banner is then redrawn.
                for (int i = 0; i < adapter.getRealCount(); i++) {
                    adapter.getData(i).setCurrentItem(position == i);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The gallery effect takes the item width converted back to dp, with a 15 page margin and
        // 0.88 scale. isAutoLoop(false) turns off automatic paging, so the 3000ms loop time only
        // applies if looping is turned on.
        dataBinding.liveBanner.setStartPosition(0)
                .setAdapter(adapter, false)
                .setBannerGalleryEffect(0, SystemUtil.px2dip(getActivity(), item_width), 15, 0.88f)
                .addBannerLifecycleObserver(this)
                .setIndicator(dataBinding.indicator, false)
                .isAutoLoop(false)
                .setIndicatorNormalColorRes(R.color.grey_39)
                .setIndicatorSelectedColorRes(R.color.red_d6)
                .setIndicatorSpace(SystemUtil.dp2px(getActivity(), 13))
                .setIndicatorNormalWidth(SystemUtil.dp2px(getActivity(), 5))
                .setIndicatorSelectedWidth(SystemUtil.dp2px(getActivity(), 5))
                .setIndicatorHeight(SystemUtil.dp2px(getActivity(), 5))
                .setIndicatorRadius(SystemUtil.dp2px(getActivity(), 2))
                .setLoopTime(3000L)
                .setBannerRound(0f)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // 播放指定滚动item的视频流
                        Log.w("ftx", "position：" + position);
                        // Reads the clicked item from the banner adapter by its reported position.
                        VideoLiveInfoBean videoLiveInfoBean = adapter.getData(position);
                        startPlayLive(videoLiveInfoBean);
                    }


                });
    }

    /**
     * 打开直播播放页，只带入所选的一项
     */
    private void startPlayLive(VideoLiveInfoBean videoLiveInfoBean) {
        // Sends a one-item list to MoveSmoothActivity, so POSITION is 0. QUERY_TYPE is empty and
        // PAGE_NUM is -1.
        List<VideoLiveInfoBean> pullList = new ArrayList<>();
        pullList.add(videoLiveInfoBean);
        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST", (Serializable) pullList);
        bundle.putInt("POSITION", 0);
        bundle.putString("QUERY_TYPE", "");
        bundle.putInt("PAGE_NUM", -1);
        Intent intent = new Intent(getContext(), MoveSmoothActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Starts the banner on each start; onStop stops it and onDestroy destroys it.
        if (dataBinding.liveBanner != null) {
            dataBinding.liveBanner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dataBinding.liveBanner != null) {
            dataBinding.liveBanner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataBinding.liveBanner != null) {
            dataBinding.liveBanner.destroy();
        }
    }

}
