/*
 * Drives the mall home screen. It fills banners, product carousels, recommendation grids, category
 * tabs and service shortcuts from HomePresenter callbacks, and records which items are on screen.
 * requestAllData is the hub: with refresh false, each section is drawn from the LocalCacheUtils
 * cache when present and otherwise requested from the presenter; with refresh true, sections are
 * requested anew. initView starts a cache-first load on a worker thread and posts a network reload
 * five seconds later, and pull-to-refresh, EventBus events and location results trigger further
 * loads. Exposuremonitoring runs when scrolling goes idle, on resume and when the fragment is
 * shown, and saves a record for each banner slide or grid cell visible enough. The scan button's
 * camera permission goes through Permissions4M with code 114, and the results come back through
 * the generated proxy class.
 */
package com.netease.nim.yunduo.mall.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.screen.NotchTools;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.SlideMonitorNestedScrollView;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.galsalor.lib_common.view.category.CategoryListView;
import com.galsalor.lib_common.view.widget.ViewPagerAdapter;
import com.galsalor.lib_news.bean.indexBanner;
import com.joker.api.Permissions4M;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.HomeCategoryItemAdapter;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.nearby.LocationModel;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.databinding.FragmentMallBinding;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.ui.capacity_detection.AddEquipmentActivity;
import com.netease.nim.yunduo.ui.cart.NewCartRecommendProductHolder;
import com.netease.nim.yunduo.ui.cart.OvelyProductHolder;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.home.HomeContract;
import com.netease.nim.yunduo.ui.home.HomeNewProductReleaseBean;
import com.netease.nim.yunduo.ui.home.HomePresenter;
import com.netease.nim.yunduo.ui.home.ScanActivity;
import com.netease.nim.yunduo.ui.home.adapter.NewProductBannerAdapter;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.home.bean.GoodCategoryTitleBean;
import com.netease.nim.yunduo.ui.home.bean.HomeCategory;
import com.netease.nim.yunduo.ui.home.bean.HomeCategoryHeight;
import com.netease.nim.yunduo.ui.home.employeeMvp.EmployeeFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ExhibitionFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ForumFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.HeadLineFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.TrainsFragment;
import com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CommonDialog;
import com.netease.nim.yunduo.ui.nearby.NearbyStoreActivity;
import com.netease.nim.yunduo.ui.search.SearchActivity;
import com.netease.nim.yunduo.ui.video.VipVideo;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.GotoProductUtils;
import com.netease.nim.yunduo.utils.LocationManager;
import com.netease.nim.yunduo.utils.ScreenUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.netease.nim.yunduo.view.ShoppingLiveView;
import com.netease.nim.yunduo.widget.BadgeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner2.Banner;
import com.youth.banner2.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallFragment extends BaseFragment implements HomeContract.view {

    /**
     * Null until bindingLayout runs; every method below dereferences it without a check, so it
     * must be bound before initView or any presenter callback.
     */
    private FragmentMallBinding dataBinding;
    /**
     * Request code given to Permissions4M for the camera. The generated proxy compares against the
     * same literal 114, so the two must change together.
     */
    private final int CAMERA_CODE = 114;
    private Context mContext;
    /**
     * Handed to ModuleFactory for the service area and to the nearby-store screen; it stays null
     * unless setLocation is called.
     */
    private LocationModel locationModel;
    private HomePresenter presenter = null;
    /**
     * Copy of the last list given to bannerData. Exposuremonitoring and the banner's sliding
     * monitor use it to turn a page index into a uuid.
     */
    private ArrayList<indexBanner> topbannerlist;
    private Banner newproductBanner;
    private Banner goodproductBanner;
    /**
     * Copy of the list shown in newproductBanner; getCurrentItem() indexes into it when an
     * exposure is saved.
     */
    private ArrayList<AdsBean> productlist;
    /**
     * Copy of the list shown in goodproductBanner, indexed the same way by its current item.
     */
    private ArrayList<AdsBean> goodproductlist;
    private BadgeView badgeView;
    /**
     * Same items, in the same order, as the two-column grid adapter, so a grid position is a valid
     * index here.
     */
    private ArrayList<AdsBean> todaylist;
    /**
     * Same items, in the same order, as the three-column hot grid adapter.
     */
    private ArrayList<AdsBean> hotlist;
    /**
     * Chooses between cache and network in requestAllData: false draws cached sections, true
     * requests them. An accepted pull and the five-second reload set it to true, and neither
     * resets it, so later loads stay on the network path.
     */
    private boolean refresh = false;
    private CategoryListView categoryListView;
    private HomeCategoryItemAdapter smartAdapter;
    private HomeCategoryItemAdapter serviceAdapter;
    private HomeCategoryItemAdapter healthAdapter;
    /**
     * Static copy of the cached switch map, replaced on every initView; it is null when nothing
     * was cached.
     */
    public static Map<String, String> switchMap = null;
    /**
     * True only when the cached "homeTab" switch equals "1"; it keeps its default of true when
     * there is no switch map.
     */
    private boolean controllerHomeTabShow = true;
    private List<ReportHealthTopBean> newsModels;

    public MallFragment() { }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    public void bindingLayout(View rootView) {
        dataBinding = DataBindingUtil.bind(rootView);
    }

    /**
     * The search hint falls back to a bundled string when the cached keyword is empty. cultureMall
     * and newArrivals are stored as returned, with no fallback.
     */
    private void initLanguage() {
        String keword = LocalCacheUtils.getLanguageKVSName("search", "keyword");
        if (TextUtils.isEmpty(keword)) {
            keword = mContext.getString(R.string.text_keyword);
        }
        dataBinding.tvHomeSearch.setText(keword);
        cultureMall = LocalCacheUtils.getLanguageKVSName("mall", "culture_mall");

        newArrivals = LocalCacheUtils.getLanguageKVSName("mall", "new_arrivals");
    }

    private String cultureMall, newArrivals;

    /**
     * Both branches clear the title bar background; only the top image differs between festival
     * and normal artwork.
     */
    private void switchFestival(boolean check) {
        if (check) {
            dataBinding.viewTitle.setBackground(getResources().getDrawable(R.color.transparent));
            dataBinding.topBgImage.setBackground(getResources().getDrawable(R.mipmap.icon_festival_bg));
        } else {
            dataBinding.viewTitle.setBackground(getResources().getDrawable(R.color.transparent));
            dataBinding.topBgImage.setBackground(getResources().getDrawable(R.mipmap.icon_normal_bg));
        }
    }

    /**
     * Created by todayGoodsData and hotGoodsData. While a grid has had no data its manager stays
     * null and Exposuremonitoring skips that grid.
     */
    private GridLayoutManager todaylayoutManager = null;
    private GridLayoutManager hotlayoutManager = null;


    /**
     * Saves an exposure record for each slot that is visible enough and starts or stops
     * auto-scroll to match. Each of the five blocks is independent, so a missing banner or grid
     * only skips its own part. Every exposure is saved with the tag "2", while banner clicks use
     * "1".
     */
    public  void Exposuremonitoring() {

        if(dataBinding.appBarLayout==null){
            return;
        }
        if(dataBinding.homeBanner!=null){
            if(dataBinding.homeBanner.getVisibility() == View.VISIBLE){
                // The top banner counts as visible while the scroll offset is below half its
                // height; past that point its wheel is stopped.
                if(dataBinding.appBarLayout.slideHeight<dataBinding.homeBanner.getHeight()/2){
                    if(topbannerlist!=null&&topbannerlist.size()>0&&dataBinding.homeBanner.getIndexes()< topbannerlist.size()) {
                        // Index 0 maps to item 0 and any other index to the item before it, so an
                        // index of 3 records the uuid at list position 2.
                        if (dataBinding.homeBanner.getIndexes() == 0) {
                            RecordUtils.saveRecord(topbannerlist.get(dataBinding.homeBanner.getIndexes()).getUuid(), "2");
                        } else {
                            RecordUtils.saveRecord(topbannerlist.get(dataBinding.homeBanner.getIndexes() - 1).getUuid(), "2");
                        }
                    }

                    // Wheel and cycle are enabled only with at least two slides; a single slide
                    // stays still.
                    if(topbannerlist!=null&&topbannerlist.size()>1){
                        dataBinding.homeBanner.setWheel(true);
                        dataBinding.homeBanner.setCycle(true);
                    }else{
                        dataBinding.homeBanner.setCycle(false);
                        dataBinding.homeBanner.setWheel(false);
                    }


                }else{
                    dataBinding.homeBanner.setWheel(false);
                }
            }
        }


        if (newproductBanner!=null){
            // The banner counts as in view when the scroll offset is more than half its height and
            // less than its height plus height/1.2. For a 300 px banner the offset must lie
            // between 150 and 550 px.
            if((dataBinding.appBarLayout.slideHeight>newproductBanner.getHeight()/2)&&((dataBinding.appBarLayout.slideHeight-newproductBanner.getHeight())<newproductBanner.getHeight()/1.2)){
                if(productlist!=null&&productlist.size()>0){
                    // getCurrentItem() is used directly as an index into productlist.
                    RecordUtils.saveRecord(productlist.get(newproductBanner.getCurrentItem()).getUuid(),"2");
                }
                newproductBanner.isAutoLoop(true);
                newproductBanner.start();
            }else {
                newproductBanner.isAutoLoop(false);
            }
        }

        if (goodproductBanner!=null){
            Rect localVisibleRect = new Rect();
            goodproductBanner.getLocalVisibleRect(localVisibleRect);
            // The banner counts as in view when its local visible rect spans its vertical
            // midpoint. For a 400 px banner, a visible rect with top 100 and height 200 gives 300
            // >= 200 and 100 <= 200, so it is recorded.
            if(localVisibleRect.top+localVisibleRect.height()>=goodproductBanner.getHeight()/2&&localVisibleRect.top<=goodproductBanner.getHeight()/2){
                if(goodproductlist!=null&&goodproductlist.size()>0){
                    RecordUtils.saveRecord(goodproductlist.get(goodproductBanner.getCurrentItem()).getUuid(),"2");
                }
                goodproductBanner.isAutoLoop(true);
                goodproductBanner.start();
            }else {
                goodproductBanner.isAutoLoop(false);
            }
        }
        if(todaylayoutManager!=null){
            // Both ends are inclusive. With no laid-out children both are -1, findViewByPosition
            // returns null and the loop records nothing.
            int[] indexs={todaylayoutManager.findFirstVisibleItemPosition(),todaylayoutManager.findLastVisibleItemPosition()};
            try{
                for (int i=indexs[0];i<=indexs[1];i++){
                    View view = todaylayoutManager.findViewByPosition(i);
                    if(view==null){
                        continue;
                    }
                    Rect localVisibleRect = new Rect();
                    if (view!=null){
                        // getGlobalVisibleRect reports false when no part of the cell is on
                        // screen.
                        boolean onScreen = view.getGlobalVisibleRect(localVisibleRect);
                        // A cell needs at least half its measured height visible: a 400 px cell
                        // with 150 px showing is skipped, and with 200 px showing it is recorded.
                        boolean underHalfShown = localVisibleRect.height() < (view.getMeasuredHeight() / 2);
                        if(onScreen&&!underHalfShown){
                            if(todaylist!=null&&todaylist.size()!=0){
                                // The grid position i is used as the index into todaylist.
                                RecordUtils.saveRecord(todaylist.get(i).getUuid(),"2");
                            }
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if(hotlayoutManager!=null){
            // Same walk as the new-recommend grid, applied to the hot grid and hotlist.
            int[] indexs={hotlayoutManager.findFirstVisibleItemPosition(),hotlayoutManager.findLastVisibleItemPosition()};
            try{
                for (int i=indexs[0];i<=indexs[1];i++){
                    View view = hotlayoutManager.findViewByPosition(i);
                    Rect localVisibleRect = new Rect();
                    if (view!=null){
                        boolean onScreen = view.getGlobalVisibleRect(localVisibleRect);
                        boolean underHalfShown = localVisibleRect.height() < (view.getMeasuredHeight() / 2);
                        if(onScreen&&!underHalfShown){
                            if(hotlist!=null&&hotlist.size()!=0){
                                RecordUtils.saveRecord(hotlist.get(i).getUuid(),"2");
                            }
                        }

                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen width converted from dp back to pixels, set once in initView.
     */
    int screenWidthPx = 0;
    /**
     * Shared inflater for initItem and the two carousel builders; it is null until initView runs.
     */
    LayoutInflater mInflater = null;
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // A host that passes a "back" argument gets a visible back button that finishes the
        // activity.
        if(getArguments()!=null) {
            if (getArguments().containsKey("back")) {
                dataBinding.back.setVisibility(View.VISIBLE);
                dataBinding.back.setOnClickListener(v -> getActivity().finish());
            }
        }
        mContext = getContext();
        // Paired with unregister in DetoryViewAndThing. EventBus refuses a second register of the
        // same subscriber, so initView must not run again before that teardown.
        EventBus.getDefault().register(this);

        // A presenter that survived from an earlier call is reused, but onCreate is still called
        // on it each time.
        if(presenter==null){
            presenter = new HomePresenter(this,mContext);
        }
        presenter.onCreate();
        initLanguage();
        screenWidthPx = DensityUtil.dip2px(getContext(), ScreenUtils.screenWidthDp(getContext()));
        mInflater = LayoutInflater.from(getContext());
        // The live strip is added at match-parent width (-1) and wrap-content height (-2), and
        // only when the home_live switch is on and ShoppingLiveView returns a view.
        if (LocalCacheUtils.getControlState("home_live")) {
            View liveView = new ShoppingLiveView().getLiveDelivery(mContext);
            if (liveView != null) {
                dataBinding.llLive.setVisibility(View.VISIBLE);
                dataBinding.llLive.addView(liveView, -1, -2);
            }
        } else {
            dataBinding.llLive.setVisibility(View.GONE);
        }
        if(!LocalCacheUtils.getControlState("home_live")){
            dataBinding.liveLayout.setVisibility(View.GONE);
        }
        // When no switch map is cached, switchMap is null and the service, festival and scan
        // toggles below are skipped.
        Map switchmMap = (Map) new ASimpleCacheUtils(getContext()).getObjectCache("switchMap");
        switchMap=switchmMap;
        if(switchmMap!=null){
            controllerHomeTabShow = "1".equals(switchmMap.get("homeTab")) ? true : false;

            // A "titleService" value of "0" hides the service shortcuts; a missing key leaves them
            // as laid out.
            if(switchMap.containsKey("titleService")&&TextUtils.equals(switchMap.get("titleService"),"0")){
                dataBinding.serviceLayout.setVisibility(View.GONE);
            }
            switchFestival(LocalCacheUtils.getControlState("festival"));

            if (LocalCacheUtils.getControlState("scanBtn")) {
                dataBinding.imgHomeScan.setVisibility(View.VISIBLE);
            }else {
                dataBinding.imgHomeScan.setVisibility(View.GONE);
            }
        }

        initHeadLinesContent(mActivity);
        if (dataBinding.refreshLayout != null) {
            // Pulls are throttled. Only a pull more than REFRESH_DELAY ms after refreshTime starts
            // a network reload; a faster pull just closes the spinner. refreshTime starts at
            // construction, so a pull soon after the screen opens is ignored.
            dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    long nowTime = System.currentTimeMillis();
                    if(nowTime - refreshTime > ThridConstants.REFRESH_DELAY) {
                        refreshTime = nowTime;
                        refresh = true;
                        requestAllData();
                    } else {
                        dataBinding.refreshLayout.finishRefresh();
                    }
                }
            });
        }
        dataBinding.refreshLayout.setEnableLoadMore(false);


        // The first load runs off the main thread with refresh false, so sections come from cache
        // where possible. requestAllData posts each cached section back with runOnUiThread.
        Thread thread1=new Thread(new Runnable() {
            public void run(){
                requestAllData();
            }
        });
        if (thread1 instanceof Thread){
            AsynchronousInstrumentation.threadStart(thread1);
        }else{
            thread1.start();
        }
        // Closes any spinner left open; it does not wait for the load just started.
        if (dataBinding.refreshLayout!=null){
            dataBinding.refreshLayout.finishRefresh();
        }
        refresh = false;

        location();
        // Five seconds later mRunnable forces a network reload, which replaces the cached content
        // shown first.
        delayRequestHandler.postDelayed(mRunnable,5000);

        // Shows the scan button whenever the switch is on, even when no switch map was cached.
        if (LocalCacheUtils.getControlState("scanBtn")) {
            dataBinding.imgHomeScan.setVisibility(View.VISIBLE);
        }
       // Exposure is re-measured only when scrolling settles in IDLE, not on every scroll step.
       dataBinding.appBarLayout.addScrollChangeListener(new SlideMonitorNestedScrollView.AddScrollChangeListener() {
           @Override
           public void onScrollState(SlideMonitorNestedScrollView.ScrollState scrollState) {
                 switch (scrollState){
                     case IDLE:
                         Exposuremonitoring();
                         break;
                     default:
                         break;
                 }
           }

           @Override
           public void onScrollChange(int l, int t, int oldl, int oldt) {
           }
       });
        // Wires the scan, search and cart clicks; it reads dataBinding, so it must follow binding.
        onViewClicked();
    }

    /**
     * Handler bound to the thread that builds the fragment. Its one job is the delayed mRunnable,
     * which DetoryViewAndThing cancels.
     */
    private Handler delayRequestHandler = new Handler();

    /**
     * Time of the last load counted for throttling. An accepted pull and mRunnable both set it.
     */
    private long refreshTime = System.currentTimeMillis();

    /**
     * Network reload posted five seconds after initView. It also resets refreshTime, so a pull
     * right after it is throttled.
     */
    private Runnable mRunnable = new Runnable() {
        public void run() {
           refreshTime = System.currentTimeMillis();
            refresh = true;
            requestAllData();
        }
    };

    private final String KEY_SCAN_BUTTON = "scanBtn";

    private final int MSG_ID_REQUEST_CATEGORY_TITLE = 4097;
    private final int MSG_ID_REQUEST_ALL_DATA = 0x1003;
    /**
     * Handles three message ids: a tab-index reset, a category-title reload, and a batch reload of
     * recommendation, smart-equipment and navigation data. userEvenBus cancels the last two when
     * EVENT_APP_QUIT arrives.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_ID_SELECTED_CAT_TAB_ONE: {
                    currentSelectedCategoryIndex = -1;
                }
                break;

                case MSG_ID_REQUEST_CATEGORY_TITLE: {
                    presenter.requestRelateProductData();
                    presenter.requestGoodCategoryTitle();
                }
                break;

                case MSG_ID_REQUEST_ALL_DATA: {
                    presenter.requestNewProductRecommendData();
                    presenter.requestSmartEquipmentData();
                    presenter.requestNavigationData();
                }
                break;
            }
        }
    };

    /**
     * True until the first bannerData call, which then runs Exposuremonitoring once and clears it.
     */
    private boolean first = true;
    /**
     * Set back to -1 when MSG_ID_SELECTED_CAT_TAB_ONE is handled.
     */
    private int currentSelectedCategoryIndex = -1;
    private final int MSG_ID_SELECTED_CAT_TAB_ONE = 1901;

    /**
     * Loads every home section. It runs on the worker thread started in initView as well as from
     * pulls, events and location callbacks, so every cached section is drawn through
     * runOnUiThread. When getActivity() is null, a section with cached data is neither shown nor
     * requested.
     */
    private void requestAllData(){
        // A presenter cleared by DetoryViewAndThing is recreated and stored back, so later
        // callbacks find it.
        HomePresenter presenter = this.presenter;
        if(presenter == null)
        {
            presenter = new HomePresenter(this, mContext);
            this.presenter = presenter;
         }
        presenter.onCreate();
        // The banner follows the pattern used by most sections below. With refresh true the
        // network is asked. Otherwise cached data under a fixed key is shown, and only a cache
        // miss goes to the network.
        if (refresh) {
            presenter.requestBannerBottom();
        }else{
            if (LocalCacheUtils.getCacheData("banner_index_data")  != null) {
                if(getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bannerData((List<indexBanner>) LocalCacheUtils.getCacheData("banner_index_data"));
                        }
                    });
                }
            }else{
                presenter.requestBannerBottom();
            }
        }


        // Sections whose switch appears in the condition are skipped entirely when that switch is
        // off, in both modes.
        if (refresh && LocalCacheUtils.getControlState("smartHome_title")) {
            presenter.requestSmartEquipmentData();
        } else if(LocalCacheUtils.getControlState("smartHome_title") ){
            if (LocalCacheUtils.getCacheData("smart_home_v1") != null) {
                if(getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onSmartHomeDataBack((List<HomeCategory>) LocalCacheUtils.getCacheData("smart_home_v1"));
                        }
                    });
                }
            } else {
                presenter.requestSmartEquipmentData();
            }
        }



        if (refresh && LocalCacheUtils.getControlState("homeService_title")) {
            presenter.requestNavigationData();
        } else if(LocalCacheUtils.getControlState("homeService_title") ){
            if (LocalCacheUtils.getCacheData("home_service_v1") != null) {
                if(getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onHomeServiceDataBack((List<HomeCategory>) LocalCacheUtils.getCacheData("home_service_v1"));
                        }
                    });
                }
            } else {
                presenter.requestNavigationData();
            }
        }


        if (refresh && LocalCacheUtils.getControlState("health_service")) {
            presenter.requestSmartEquipmentData();
        } else if(LocalCacheUtils.getControlState("health_service") ){
            if (LocalCacheUtils.getCacheData("health_service_v1") != null) {
                if(getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onHealthServiceDataBack((List<HomeCategory>) LocalCacheUtils.getCacheData("health_service_v1"));
                        }
                    });
                }
            } else {
                presenter.requestSmartEquipmentData();
            }
        }

        // The category strip is built on the UI thread because CategoryListView creates views. The
        // isAdded check covers a fragment that was detached before the post ran.
        if(getActivity() != null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(isAdded() && getContext() != null) {
                        if (refresh) {
                            if (LocalCacheUtils.getControlState("shoppingMall_title")) {
                                // On refresh an existing strip only fetches a new index key. The
                                // first build, and every non-refresh load, creates a new
                                // CategoryListView over mallTitleLayout.
                                if (categoryListView != null) {
                                    categoryListView.requestNewIndexKey();
                                } else {
                                    categoryListView = new CategoryListView(mContext, dataBinding.mallTitleLayout, "wap.mall.brief.navigation.root.uuid", LocalCacheUtils.getSwitchDesc("shoppingMall_title"), 0);
                                }
                            } else {
                                dataBinding.mallTitleLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (LocalCacheUtils.getControlState("shoppingMall_title")) {
                                categoryListView = new CategoryListView(mContext, dataBinding.mallTitleLayout, "wap.mall.brief.navigation.root.uuid", LocalCacheUtils.getSwitchDesc("shoppingMall_title"), 0);
                            } else {
                                dataBinding.mallTitleLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            });
        }


        // In refresh mode the four product sections below are requested whatever their switch.
        // Only the cache path checks newProduct_release, home_goods, newProduct_recommend and
        // top_sale.
        if (refresh) {
            presenter.requestNewProductReleaseData();
        }else{
            if (LocalCacheUtils.getControlState("newProduct_release")) {
                if (LocalCacheUtils.getCacheData("new_product_release_adsbean") != null) {
                    if(getActivity() != null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                newGoodsData((List<AdsBean>) LocalCacheUtils.getCacheData("new_product_release_adsbean"));
                            }
                        });
                    }
                } else {
                    presenter.requestNewProductReleaseData();
                }
            }
        }

        if (refresh) {
            presenter.requestGoodProductData();
        } else {
            if (LocalCacheUtils.getControlState("home_goods")) {
                if (LocalCacheUtils.getCacheData("good_product_adsbean") != null) {
                    if(getActivity() != null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goodProductData((List<AdsBean>) LocalCacheUtils.getCacheData("good_product_adsbean"));
                            }
                        });
                    }

                } else {
                    presenter.requestGoodProductData();
                }
            }
        }

        if (refresh) {
            presenter.requestNewProductRecommendData();
        } else {
            if (LocalCacheUtils.getControlState("newProduct_recommend")) {
                if (LocalCacheUtils.getCacheData("new_product_adsbean") != null) {
                    if(getActivity() != null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                todayGoodsData((List<AdsBean>) LocalCacheUtils.getCacheData("new_product_adsbean"));
                            }
                        });
                    }

                } else {
                    presenter.requestNewProductRecommendData();
                }
            }
        }

        if (refresh) {
            presenter.requestHotProductRecommendData();
        } else {
            if (LocalCacheUtils.getControlState("top_sale")) {
                if (LocalCacheUtils.getCacheData("top_sale_adsbean_new") != null) {
                    if(getActivity() != null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hotGoodsData((List<AdsBean>) LocalCacheUtils.getCacheData("top_sale_adsbean_new"));
                            }
                        });
                    }

                } else {
                    presenter.requestHotProductRecommendData();
                }
            }
        }


        if (refresh && LocalCacheUtils.getControlState("lovelyProduct")) {
            presenter.requestRelateProductData();
        }else if(LocalCacheUtils.getControlState("lovelyProduct") ){
            if (LocalCacheUtils.getCacheData("new_lovelyProduct") != null) {
                if(getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onRelateProductDataBack((List<SearchProductBean>) LocalCacheUtils.getCacheData("new_lovelyProduct"));
                        }
                    });
                }
            } else {
                presenter.requestRelateProductData();
            }
        }


        // employee_recommend_menu_new_v1 holds the tab titles that onGoodCategoryTitleBack turns
        // into pages.
        if (refresh) {
            presenter.requestGoodCategoryTitle();
        } else {
            if (LocalCacheUtils.getControlState("employee_recommend")) {
                if (LocalCacheUtils.getCacheData("employee_recommend_menu_new_v1") != null) {
                    if(getActivity() != null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onGoodCategoryTitleBack((List<GoodCategoryTitleBean>) LocalCacheUtils.getCacheData("employee_recommend_menu_new_v1"));
                            }
                        });
                    }

                } else {
                    presenter.requestGoodCategoryTitle();
                }
            }
        }
        // The cart count is requested on every call, whether or not the rest came from cache.
        presenter.requestShopQuantity();
    }

    /**
     * Network-only banner reload for outside callers. It dereferences presenter directly, so it
     * throws after DetoryViewAndThing has cleared it.
     */
    public void loadBanner() {
        presenter.requestBannerBottom();
    }

    private List<Fragment> fragmentList=null;
    /**
     * Builds the headline tabs from the headLines, train, forum and exhibition switches, in that
     * order, and uses each switch description as a tab title. A view from ModuleFactory takes
     * priority; otherwise a ViewPager over the four built-in fragments is set up.
     */
    private void initHeadLinesContent(Context context) {
        List<String> list = new ArrayList<>();
        if (LocalCacheUtils.getControlState("headLines")) {
            list.add(LocalCacheUtils.getSwitchDesc("headLines"));
        }
        if (LocalCacheUtils.getControlState("train")) {
            list.add(LocalCacheUtils.getSwitchDesc("train"));
        }
        if (LocalCacheUtils.getControlState("forum")) {
            list.add(LocalCacheUtils.getSwitchDesc("forum"));
        }
        if (LocalCacheUtils.getControlState("exhibition")) {
            list.add(LocalCacheUtils.getSwitchDesc("exhibition"));
        }

        // With no switch enabled, the headline block stays hidden.
        if (list.size()!=0){
            View childView = ModuleFactory.getInstance().getTabView(getActivity(), list);
            if (childView != null) {
                dataBinding.headLinesLayout.setVisibility(View.GONE);
                dataBinding.headLinesLayout.removeAllViews();
                dataBinding.headLinesLayout.addView(childView);
            } else {
                dataBinding.headLinesLayout.setVisibility(View.GONE);
                fragmentList = new ArrayList<>();
                fragmentList.add(HeadLineFragment.newInstance());
                fragmentList.add(TrainsFragment.newInstance());
                fragmentList.add(ForumFragment.newInstance());
                fragmentList.add(ExhibitionFragment.newInstance());

                // Each title's index in R.array.forum picks its fragment, so the array must list
                // the four tabs in fragmentList order. A title missing from the array gives index
                // -1, and fragmentList.get then throws.
                String[] texts = getResources().getStringArray(R.array.forum);
                List<String> titles = Arrays.asList(texts);
                ViewPagerAdapter mAdapter = new ViewPagerAdapter(getFragmentManager() );
                dataBinding.headlinesViewpager.setAdapter(mAdapter);
                // The display count is set to 4, the fragment count, even when fewer tabs are
                // added below.
                dataBinding.headTabLayout.setxTabDisplayNum(fragmentList.size());
                ViewPagerAdapter adapter = new ViewPagerAdapter(getFragmentManager() );
                for (String title : list) {
                    adapter.addItem(fragmentList.get(titles.indexOf(title)), title);
                }
                dataBinding.headlinesViewpager.setAdapter(adapter);
                dataBinding.headTabLayout.setupWithViewPager(dataBinding.headlinesViewpager);
            }
        }else{
            dataBinding.headLinesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Main-thread EventBus handler. A refresh-success event reloads only the four product lists, a
     * refresh-page event runs the full cache-or-network load, and a category-height event stores
     * the height under its category id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity entity) {
        switch (entity.getType()) {
            case CommonEvent.EVENT_REFRESHHOME_SUCCESS:
                refreshProductsList();
                break;

            case CommonEvent.EVENT_REFRESH_PAGE:
                requestAllData();
                break;

            case CommonEvent.EVENT_HOMECATEGORYHEIGHT_SUCCESS:
                HomeCategoryHeight categoryHeight = (HomeCategoryHeight) entity.getObject();
                // A zero height is not stored, so any value stored earlier for that category is
                // kept.
                if(categoryHeight.getHeight()!=0){
                    SharedPreferencesUtil.put(mContext,categoryHeight.getCategoryId(), String.valueOf(categoryHeight.getHeight()));
                }
                break;
        }
    }

    /**
     * Delivered on a background thread, but only events whose isMainThred flag is set are handled.
     * App quit drops pending batch and category reload messages from handler; refresh-success
     * reloads the product lists.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void userEvenBus(MessageEvent messageEvent) {

        if (!messageEvent.isMainThred())
        {
            return;
        }

        switch (messageEvent.getType()) {
            case CommonEvent.EVENT_APP_QUIT: {
                if(handler != null) {
                    handler.removeMessages(MSG_ID_REQUEST_ALL_DATA);
                    handler.removeMessages(MSG_ID_REQUEST_CATEGORY_TITLE);
                }
            }
            break;

            case CommonEvent.EVENT_REFRESHHOME_SUCCESS: {
                System.out.println("-------------------------------data:");
                refreshProductsList();
            }
            break;
        }
    }

    /**
     * Network reload of hot, liked, new-recommend and category-title data. It does nothing once
     * the presenter has been cleared.
     */
    public void refreshProductsList(){
        if(presenter != null) {
            presenter.requestHotProductRecommendData();
            presenter.requestRelateProductData();
            presenter.requestNewProductRecommendData();
            presenter.requestGoodCategoryTitle();
        }
    }

    /**
     * After a visitor login every section loads again, on the cache or network path chosen by the
     * current refresh flag.
     */
    @Override
    public void visitorLoginResult(String result) {
        requestAllData();
    }

    /**
     * Draws the top banner from the given list unless the fragment is detached or the mall_banner
     * switch is off, in which case it hides the banner. It also closes the refresh spinner and
     * attaches the click and exposure listeners.
     */
    @Override
    public void bannerData(List<indexBanner> images) {
        if(!isAdded() || getContext() == null) {
            return;
        }
        if (dataBinding.homeBanner == null)
            return;
        if (!LocalCacheUtils.getControlState("mall_banner")) {
            dataBinding.homeBanner.setVisibility(View.GONE);
            return;
        }
        List<Info> list = new ArrayList<>();
        // A fresh copy replaces topbannerlist each time, keeping indexes in step with the new
        // slides.
        topbannerlist = new ArrayList<>();
        for (indexBanner banner : images) {
            list.add(new Info("", banner.getImagePath()));
        }
        topbannerlist.addAll(images);
        // The slide height is half of the screen width minus 30 dp. On a 1080 px screen at density
        // 3, 30 dp is 90 px, so the banner is 990 / 2 = 495 px tall.
        int imgWidth = ScreenUtil.getScreenWidth(mContext) - com.galsalor.lib_common.utils.DensityUtil.dip2px(mContext, 30);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.homeBanner.getLayoutParams();
        layoutParams.height = imgWidth / 2;
        dataBinding.homeBanner.setLayoutParams(layoutParams);
        // One slide gets no indicators, no wheel and no cycle. With more slides the wheel turns,
        // and cycle is left as Exposuremonitoring sets it.
        if (list.size() == 1) {
            dataBinding.homeBanner.setIsIndicators(false);
            dataBinding.homeBanner.setWheel(false);
            dataBinding.homeBanner.setCycle(false);
        }else{
            dataBinding.homeBanner.setIsIndicators(true);
            dataBinding.homeBanner.setWheel(true);
        }
        dataBinding.homeBanner.setIndicators(R.drawable.banner_selector_indicator, R.drawable.banner_unselector_indicator);
        dataBinding.homeBanner.setData(list, new CycleViewPager.ImageCycleViewListener() {

            @Override
            public void onImageClick(Info info, int position, View imageView) {
                // A click records the ad uuid with the tag "1" before navigating.
                RecordUtils.saveRecord(info.getAdUuid(),"1");
                // position indexes the images argument captured here, not topbannerlist. Inside
                // links ("1") go through JumpUtils.adJump, which falls back to opening the image
                // URL as a product page when it returns false; other links open in an external
                // browser.
                if ("1".equals(images.get(position).getInside())) {
                    if (!JumpUtils.adJump(mContext, images.get(position).getAdLinkType(), images.get(position).getId(), images.get(position).getImagePath(), images.get(position).getTitle())) {
                        GotoProductUtils.toOpen(mContext, images.get(position).getImageUrl());
                    }
                } else{
                    GoToH5PageUtils.startBrowserExternal(mContext, images.get(position).getImageUrl(), images.get(position).getUuid());
                }
            }

            @Override
            public View getView(Info info) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.news_banner_image, null);
                ImageView ivCover = view.findViewById(R.id.iv_cover);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                ImageUtils.setBannerImage1(mContext, info.getUrl(), ivCover);
                tvTitle.setText(Html.fromHtml(info.getTitle()));

                return view;
            }
        });
        // Records an exposure for each slide reached while the banner is in its visible range; an
        // index beyond topbannerlist is ignored.
        dataBinding.homeBanner.setSlidingMonitorListener(new CycleViewPager.SlidingMonitorListener() {
            @Override
            public void monitor(int x) {
                if(dataBinding.appBarLayout!=null&&dataBinding.appBarLayout.slideHeight<dataBinding.homeBanner.getHeight()/2){
                    if(x<topbannerlist.size()) {
                        RecordUtils.saveRecord(topbannerlist.get(x).getUuid(), "2");
                    }
                }
            }
        });
        dataBinding.refreshLayout.finishRefresh();
        if (first){
            Exposuremonitoring();
            first=false;
        }
    }

    /**
     * ModuleFactory may draw the service area itself and return true. Otherwise only the first two
     * entries are used: the first becomes the service engineer button and the second the
     * nearby-store button. Entries after index 1 are ignored.
     */
    @Override
    public void callDoctorData(List<CallDoctor> data) {
        if (!ModuleFactory.getInstance().dealFunctionView(getActivity(), data, dataBinding.serviceLayout, locationModel)) {
            for (int i = 0; i < data.size(); i++) {
                if (i == 0) {
                    ImageUtils.setRoundCornerImage(mContext, data.get(i).getImgUrl(), dataBinding.serviceEngineer);
                    int finalI = i;
                    dataBinding.serviceEngineer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            App.kefuFlag = true;
                            GoToH5PageUtils.startWithReferer(mContext, data.get(finalI).getReturnUrl(), "1");
                        }
                    });
                } else if (i == 1) {
                    ImageUtils.setRoundCornerImage(mContext, data.get(i).getImgUrl(), dataBinding.nearbyStore);
                    dataBinding.nearbyStore.setOnClickListener(v -> {
                        Intent intent = new Intent(getActivity(), NearbyStoreActivity.class);
                        // locationModel is read when the click happens, so a later setLocation
                        // call is picked up.
                        intent.putExtra("model", locationModel);
                        ActivityUtils.startActivity(intent);
                    });
                }
            }
        }
    }

    @Override
    public void goLive(VideoLiveInfoBean bean) {
        if (!TextUtils.isEmpty(bean.getRtmppullUrl()) && !TextUtils.isEmpty(bean.getLiveId())) {
            Intent intent = new Intent(getContext(), LiveAudienceActivity.class);
            intent.putExtra("user_id", TcLoginMgrUtil.TcLoginAccount());
            intent.putExtra("pusher_id", bean.getAuthorId());
            intent.putExtra("room_id", bean.getId());
            intent.putExtra("member_count", TextUtils.isEmpty(bean.getAudienceAmount()) ? "0" : bean.getAudienceAmount() );
            intent.putExtra("group_id", bean.getLiveId());
            intent.putExtra("pull_url", bean.getRtmppullUrl());

            startActivityForResult(intent, 100);
        } else {
            ToastUtils.showShort(getContext(), "暂未开播，敬请期待");
        }
    }

    @Override
    public void onCartGoodsCountDataBack(int quantity) {
        // The badge is created once and reattached to llCar on every count update.
        if (badgeView == null) {
            badgeView = new BadgeView(mContext);
        }
        badgeView.setTargetView(dataBinding.llCar);
        badgeView.setBadgeMargin(0, 0, 6, 0);
        badgeView.setBadgeCount(quantity);
    }

    /**
     * Loads the font named by R.string.defaultFontPath from assets on every call; a null view is
     * ignored.
     */
    private void setTvTypeFace(TextView tv) {
        if (tv != null) {
            tv.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getResources().getString(R.string.defaultFontPath)));
        }
    }


    public void setLocation(LocationModel locationModel) {
        this.locationModel = locationModel;
    }

    /**
     * Adds a wrap-content vertical column, centred horizontally, to parent and returns it for the
     * caller to fill.
     */
    private LinearLayout initVerticalLayout(LinearLayout parent) {
        LinearLayout column = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setLayoutParams(layoutParams);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        parent.addView(column);
        return column;
    }


    /**
     * Inflates one item layout into layout_content, gives its inner container the requested width
     * and makes the whole item clickable.
     */
    private void initItem(HomeNewProductReleaseBean homeGoodsBean, int layoutId, LinearLayout layout_content, int containerId, int layoutWidth, boolean isRecommandGoods) {
        View itemView = mInflater.inflate(layoutId, null);
        Banner banner=itemView.findViewById(R.id.new_product_banner);
        // The -1 top margin is applied only when the banner sits in a LinearLayout.
        if(banner.getLayoutParams() instanceof LinearLayout.LayoutParams){
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) banner.getLayoutParams();
            marginLayoutParams.setMargins(0,-1,0,0);
            banner.setLayoutParams(marginLayoutParams);
        }

        LinearLayout layout_two = itemView.findViewById(containerId);


        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(layoutWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout_two.setLayoutParams(layoutParam);


        layout_content.addView(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = homeGoodsBean.getUrl();
                // For a live link the id is the text after the last "=", so the referer suffix is
                // stripped first. For "…liveId=42&referer=1" the strip leaves "…liveId=42" and the
                // id is "42"; without it the id would come out as "1".
                if (url != null && url.contains("liveId=")) {
                    if (url.contains("&referer=1")) {
                        url = url.replace("&referer=1", "");
                    }
                    String liveId = url.substring(url.lastIndexOf("=") + 1);
                    // A live link sends the extracted id to the presenter. Any other URL,
                    // including null, is handed to GotoProductUtils.toOpen.
                    presenter.requestLive(liveId);
                } else {
                    GotoProductUtils.toOpen(mContext, url);
                }

            }
        });
    }

    @Override
    public void newGoodsData(List<AdsBean> homeNewProductReleaseBeans) {
        if (homeNewProductReleaseBeans.size() > 0) {
            // An empty switch description hides only the heading; the carousel is still shown.
            if (LocalCacheUtils.getSwitchDesc("newProduct_release").isEmpty()){
                dataBinding.newGoodReleaseTitle.setVisibility(View.GONE);
            }else{
                dataBinding.newGoodReleaseTitle.setText(LocalCacheUtils.getSwitchDesc("newProduct_release"));
            }
            dataBinding.llNewGoodReleaseContainer.setVisibility(View.VISIBLE);
            newProductBanner(homeNewProductReleaseBeans,dataBinding.newProductRelease,0);
        } else {
            dataBinding.llNewGoodReleaseContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void goodProductData(List<AdsBean> goodproductlist) {
        if (goodproductlist.size() > 0) {
            if (LocalCacheUtils.getSwitchDesc("home_goods").isEmpty()){
                dataBinding.goodProductTitle.setVisibility(View.GONE);
            }else{
                dataBinding.goodProductTitle.setText(LocalCacheUtils.getSwitchDesc("home_goods"));
            }
            dataBinding.llGoodProductContainer.setVisibility(View.VISIBLE);
            GoodProductBanner(goodproductlist,dataBinding.goodProduct,1);
        } else {
            dataBinding.llGoodProductContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the new-release carousel. It keeps a copy in productlist for exposure lookups,
     * replaces the views in layout_content and stores the new Banner in newproductBanner, so
     * Exposuremonitoring and onHiddenChanged act on the latest carousel.
     */
    private void newProductBanner(List<AdsBean> homeNewProductReleaseBeans,LinearLayout layout_content,int showtype){
        if(layout_content == null){
            return;
        }
        productlist= new ArrayList<>();
        productlist.addAll(homeNewProductReleaseBeans);
        layout_content.removeAllViews();
        View itemView = mInflater.inflate(R.layout.new_product_release_item_banner, null);
        newproductBanner=itemView.findViewById(R.id.new_product_banner);
        layout_content.addView(itemView);
        // addBannerLifecycleObserver(this) ties the carousel to this fragment's lifecycle. A click
        // opens the tapped item through JumpUtils.adJump.
        newproductBanner.setAdapter(new NewProductBannerAdapter(mContext,homeNewProductReleaseBeans,showtype), false)
                .setBannerGalleryEffect(11,11,10,1.0f)
                .addBannerLifecycleObserver(this)
                .setBannerRound(8f)
                .isAutoLoop(true)
                .setOnBannerListener((data, position) -> {
                    JumpUtils.adJump(mContext,homeNewProductReleaseBeans.get(position));
                });
        // The carousel starts at item 1 when there are more than two items and at item 0
        // otherwise: 3 items start at 1, 2 items at 0.
        newproductBanner.setCurrentItem(homeNewProductReleaseBeans.size()>2?1:0, true);
        newproductBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    // idle
                    case 0:
                        // State 0 is idle. The scroll window from Exposuremonitoring decides
                        // whether the settled page counts as exposed.
                        if(( dataBinding.appBarLayout.slideHeight>newproductBanner.getHeight()/2)&&((dataBinding.appBarLayout.slideHeight-newproductBanner.getHeight())<newproductBanner.getHeight()/1.2)){
                            RecordUtils.saveRecord(productlist.get(newproductBanner.getCurrentItem()).getUuid(),"2");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds the good-product carousel the same way as newProductBanner, using goodproductlist,
     * goodproductBanner and showtype 1. Exposure uses the banner's local visible rect rather than
     * the scroll offset.
     */
    private void GoodProductBanner(List<AdsBean> homeNewProductReleaseBeans,LinearLayout layout_content,int showtype){
        if(layout_content == null){
            return;
        }
        goodproductlist= new ArrayList<>();
        goodproductlist.addAll(homeNewProductReleaseBeans);
        layout_content.removeAllViews();
        View itemView = mInflater.inflate(R.layout.new_product_release_item_banner, null);
        goodproductBanner=itemView.findViewById(R.id.new_product_banner);
        layout_content.addView(itemView);
        goodproductBanner.setAdapter(new NewProductBannerAdapter(mContext,homeNewProductReleaseBeans,showtype), false)
                .setBannerGalleryEffect(11,11,10,1.0f)
                .addBannerLifecycleObserver(this)
                .setBannerRound(8f)
                .isAutoLoop(true)
                .setOnBannerListener((data, position) -> {
                    JumpUtils.adJump(mContext,homeNewProductReleaseBeans.get(position));
                });
        goodproductBanner.setCurrentItem(homeNewProductReleaseBeans.size()>2?1:0, true);
        goodproductBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    // idle
                    case 0:
                        Rect localVisibleRect = new Rect();
                        goodproductBanner.getLocalVisibleRect(localVisibleRect);
                        // The settled page is recorded only while the visible rect spans the
                        // banner's vertical midpoint.
                        if(localVisibleRect.top+localVisibleRect.height()>=goodproductBanner.getHeight()/2&&localVisibleRect.top<=goodproductBanner.getHeight()/2) {
                            RecordUtils.saveRecord(goodproductlist.get(goodproductBanner.getCurrentItem()).getUuid(),"2");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }



    /**
     * Closes any pull spinner and fills the new-recommendation grid in two columns. A null or
     * empty list hides the section.
     */
    @Override
    public void todayGoodsData(List<AdsBean> homeNewProductReleaseBeans) {
        if(!isAdded() || getContext() == null) {
            return;
        }
        dataBinding.refreshLayout.finishRefresh();
        if (homeNewProductReleaseBeans != null && homeNewProductReleaseBeans.size() > 0) {
            // Visibility is set once per item, so only the last item decides: for [with product,
            // without product] the section ends hidden.
            for (AdsBean a : homeNewProductReleaseBeans){
                if (a.getProduct() == null){
                    dataBinding.llTodayNew.setVisibility(View.GONE);
                }else {
                    dataBinding.llTodayNew.setVisibility(View.VISIBLE);
                }
            }

            todaylist=new ArrayList<>();
            todaylist.addAll(homeNewProductReleaseBeans);
            dataBinding.tvHomeNewRecommend.setText(LocalCacheUtils.getSwitchDesc("newProduct_recommend"));
            // Stored so that Exposuremonitoring can read which positions of this grid are on
            // screen.
            todaylayoutManager = new GridLayoutManager(getContext(), 2);
            dataBinding.recyclerToday.setLayoutManager(todaylayoutManager);
            SuperRcvAdapter adapter = new SuperRcvAdapter(homeNewProductReleaseBeans, getActivity()) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new NewCartRecommendProductHolder(getActivity(), NewCartRecommendProductHolder.ITEM_TYPE.NEW_GOOD_RECOMMEND, inflate(R.layout.item_img_desc_text),2);
                }
            };
            dataBinding.recyclerToday.setAdapter(adapter );
        } else {
            dataBinding.llTodayNew.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the hot-sales grid like todayGoodsData, but with three columns and the top_sale title,
     * and it does not close the refresh spinner.
     */
    @Override
    public void hotGoodsData(List<AdsBean> homeNewProductReleaseBeans) {
        if(!isAdded() || getContext() == null) {
            return;
        }
        if (homeNewProductReleaseBeans != null && homeNewProductReleaseBeans.size() > 0) {
            for (AdsBean a : homeNewProductReleaseBeans){
                if (a.getProduct() == null){
                    dataBinding.llHotRecommend.setVisibility(View.GONE);
                }else {
                    dataBinding.llHotRecommend.setVisibility(View.VISIBLE);
                }
            }
            hotlist=new ArrayList<>();
            hotlist.addAll(homeNewProductReleaseBeans);
            dataBinding.tvHomeHotRecommend.setText(LocalCacheUtils.getSwitchDesc("top_sale"));
            hotlayoutManager = new GridLayoutManager(getContext(), 3);
            dataBinding.recyclerHot.setLayoutManager(hotlayoutManager);
            SuperRcvAdapter adapter = new SuperRcvAdapter(homeNewProductReleaseBeans, getActivity()) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new NewCartRecommendProductHolder(getActivity(), NewCartRecommendProductHolder.ITEM_TYPE.HOT_SALES, inflate(R.layout.item_img_desc_text),3);
                }
            };
            dataBinding.recyclerHot.setAdapter(adapter );
        } else {
            dataBinding.llHotRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a two-column grid of liked products with OvelyProductHolder; a null or empty list
     * hides the container. Exposure is not tracked for this grid.
     */
    @Override
    public void onRelateProductDataBack(List<SearchProductBean> searchProductBeanList) {

        if(!isAdded() || getContext() == null) {
            return;
        }

        if (searchProductBeanList != null && searchProductBeanList.size() > 0) {
            dataBinding.tvHomeRelateProduct.setText(LocalCacheUtils.getSwitchDesc("lovelyProduct"));
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            dataBinding.rlvHomeRelateProduct.setLayoutManager(layoutManager);
            SuperRcvAdapter adapter = new SuperRcvAdapter(searchProductBeanList, getActivity()) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new OvelyProductHolder(getActivity(), NewCartRecommendProductHolder.ITEM_TYPE.RELATE_PRODUCT, inflate(R.layout.item_img_desc_text),2);
                }
            };
            dataBinding.rlvHomeRelateProduct.setAdapter(adapter);
            dataBinding.llHomeRelateProductContainer.setVisibility(View.VISIBLE);
        }else{
            dataBinding.llHomeRelateProductContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the employee-recommend tabs and pager and redraws the section heading. It then adds
     * one EmployeeFragment tab per category, keyed by its uuid and titled by its name. Both
     * employee layouts are set to GONE at the start, and an empty list leaves no tabs.
     */
    @Override
    public void onGoodCategoryTitleBack(List<GoodCategoryTitleBean> titleBeanList) {
        if(!isAdded() || getContext() == null) {
            return;
        }
        dataBinding.employeeRecommendLayout.setVisibility(View.GONE);
        dataBinding.employeeRecommendDataLayout.setVisibility(View.GONE);
        dataBinding.employeeViewPager.removeAllViews();
        dataBinding.xtabLayout.removeAllTabs();
        dataBinding.xtabLayout.setxTabDisplayNum(0);
        initHomeCategoryTitle(mContext, LocalCacheUtils.getSwitchDesc("employee_recommend"), 0, R.color.black_4, dataBinding.employeeRecommendTitle);
        if (titleBeanList.size() != 0) {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getFragmentManager() );
            for (GoodCategoryTitleBean bean : titleBeanList) {
                adapter.addItem(EmployeeFragment.newInstance(bean.getCategoryUuid()), bean.getCategoryName());
            }
            dataBinding.employeeViewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            dataBinding.xtabLayout.setxTabDisplayNum(titleBeanList.size());
            dataBinding.xtabLayout.setupWithViewPager(dataBinding.employeeViewPager);

        }
    }

    /**
     * Replaces the content of layout with a single title row. A resId of 0 leaves the icon as
     * inflated; icolor is a colour resource id, not a colour value.
     */
    public void initHomeCategoryTitle(Context mContext, String title, int resId, int icolor, LinearLayout layout) {
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        RelativeLayout includeTitle = (RelativeLayout) inflater.inflate(R.layout.layout_home_category_title, null);
        ImageView imageView = includeTitle.findViewById(R.id.home_category_image);
        TextView titleTouch = includeTitle.findViewById(R.id.home_category_title);
        titleTouch.setText(title);
        titleTouch.setTextColor(getResources().getColor(icolor));
        if (resId != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resId);
        }
        layout.addView(includeTitle);
    }

    /**
     * Failures only close the refresh spinner; no message is shown.
     */
    @Override
    public void requestFail(String error) {
        if (dataBinding.refreshLayout != null) {
            dataBinding.refreshLayout.finishRefresh();
        }
    }


    /**
     * Hiding stops the auto-scroll of every banner. Showing again re-measures exposure, which
     * restarts any carousel that is in view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            if ((dataBinding.homeBanner != null)) {
                dataBinding.homeBanner.setWheel(false);
            }
            if ((newproductBanner != null)) {
                newproductBanner.isAutoLoop(false);
            }
            if ((goodproductBanner != null)) {
                goodproductBanner.isAutoLoop(false);
            }
        } else {
            Log.e("TAH", "显示");
            Exposuremonitoring();
            SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Teardown: cancels the pending five-second reload, drops handler messages when the banner
     * view exists, destroys and clears the presenter, and unregisters from EventBus. A later
     * requestAllData creates a new presenter.
     */
    @Override
    public void DetoryViewAndThing() {
        if(mRunnable != null && delayRequestHandler != null) {
            delayRequestHandler.removeCallbacks(mRunnable);
        }
        if (dataBinding.homeBanner != null) {
            if(handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        if(presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Scan first checks the camera permission. Without it an explainer dialog appears: its
     * positive button only dismisses, and its negative button requests the permission with
     * CAMERA_CODE. With the permission already held, the request is made directly.
     */
    public void onViewClicked() {
        dataBinding.imgHomeScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkPermission(Manifest.permission.CAMERA)) {
                    String common_no = LocalCacheUtils.getLanguageKVSName("common", "common_no");
                    String common_yes = LocalCacheUtils.getLanguageKVSName("common", "common_yes");
                    String common_permission1 = LocalCacheUtils.getLanguageKVSName("common", "common_permission1");
                    // Each label prefers the cached language string and falls back to a bundled
                    // resource when that string is empty.
                    new CommonDialog.Builder(getActivity())
                            .setTitleContent(TextUtils.isEmpty(common_permission1) ? MallFragment.this.getString(R.string.text_common_permission1) : common_permission1)
                            .setPositiveButton(TextUtils.isEmpty(common_no) ? MallFragment.this.mContext.getString(R.string.text_no) : common_no, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(TextUtils.isEmpty(common_yes) ? MallFragment.this.mContext.getString(R.string.text_yes) : common_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Permissions4M
                                            .get(MallFragment.this)
                                            .requestPermissions(Manifest.permission.CAMERA)
                                            .requestCodes(CAMERA_CODE)
                                            .requestPageType(0)
                                            .request();
                                }
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    Permissions4M
                            .get(MallFragment.this)
                            .requestPermissions(Manifest.permission.CAMERA)
                            .requestCodes(CAMERA_CODE)
                            .requestPageType(0)
                            .request();
                }
            }
        });
        dataBinding.homeSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.startSearchActivity(getActivity());
            }
        });
        dataBinding.ivCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
            }
        });
    }

    /**
     * Returns true only for PERMISSION_GRANTED; it needs an attached activity.
     */
    public boolean checkPermission(String permission) {
        boolean result = false;
        int permissionResult = ActivityCompat.checkSelfPermission(getActivity(), permission);
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            result = true;
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permissions4M reads grantResults and dispatches by request code through
        // MallFragment$$PermissionsProxy.
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Reached through the proxy's customRationale for code 114. The dialog has only a confirm
     * button, which requests the camera again in rationale mode.
     */
    public void smsAndAudioCustomRationale() {
        String common_sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        new AlertDialog.Builder(getContext())
                .setMessage("相机权限申请：\n我们需要您开启相机权限")
                .setPositiveButton(TextUtils.isEmpty(common_sure) ? MallFragment.this.getString(R.string.text_common_sure) : common_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Permissions4M
                                .get(MallFragment.this)
                                .requestOnRationale()
                                .requestPermissions(Manifest.permission.CAMERA)
                                .requestCodes(CAMERA_CODE)
                                .request();
                    }
                })
                .show();
    }

    /**
     * Opens ScanActivity with the fragment's own context, so the fragment must be attached when
     * the grant arrives.
     */
    public void smsAndAudioGranted() {

        Context context=getContext();
        Intent intent=new Intent(context, ScanActivity.class);
        context.startActivity(intent);
    }

    public void smsAndAudioDenied() {
        ToastUtils.showLong(AppGlobals.getsApplication(), "相机权限申请失败");
    }

    /**
     * Called from the proxy's intent callback. The intent comes from Permissions4M and is started
     * only if the user confirms; codes other than CAMERA_CODE do nothing.
     */
    public void storageAndCallRationale(int code, Intent intent) {
        if (code == CAMERA_CODE) {
            String common_sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
            String common_cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
            new AlertDialog.Builder(getContext())
                    .setMessage("用户您好，我们需要您开启相机权限\n请点击前往设置页面\n")
                    .setPositiveButton(TextUtils.isEmpty(common_sure) ? MallFragment.this.getString(R.string.text_common_sure) : common_sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(TextUtils.isEmpty(common_cancel) ? MallFragment.this.getString(R.string.text_common_cancel) : common_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .show();
        }
    }

    /**
     * Clears every handler message and stops the location updates started in location(). The
     * listener is then nulled, so the stop call runs only once.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (aMapLocationListener !=null) {
            LocationManager.getInstance().stopLocation(aMapLocationListener);
            aMapLocationListener = null;
        }
    }

    /**
     * From API 23 on, this toggles only the light-status-bar bit and keeps the other flags. For
     * example, old flags of 0 become 0x2000 when dark is true, and 0x2000 goes back to 0 when dark
     * is false.
     */
    protected void setStatusBarTheme(boolean dark) {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int oldSystemUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
            int newSystemUiVisibility = dark ? oldSystemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : oldSystemUiVisibility & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(newSystemUiVisibility);
        }
    }

    /**
     * Shows or hides the smart-home section by its switch, then fills a five-column grid; a null
     * list keeps the old adapter. A tap opens AddEquipmentActivity with a 1-based position, so the
     * first cell sends 1.
     */
    @Override
    public void onSmartHomeDataBack(List<HomeCategory> homeCategoryList) {
        if(!isAdded() || getContext() == null) {
            return;
        }
        if (LocalCacheUtils.getControlState("smartHome_title")) {
            dataBinding.smartHomeTitle.setText(LocalCacheUtils.getSwitchDesc("smartHome_title"));
            if (dataBinding.smartHomeContainer != null) {
                dataBinding.smartHomeContainer.setVisibility(View.VISIBLE);
            }
        } else {
            if (dataBinding.smartHomeContainer != null) {
                dataBinding.smartHomeContainer.setVisibility(View.GONE);
            }
        }
        if (homeCategoryList != null) {
            smartAdapter = new HomeCategoryItemAdapter(getActivity(), homeCategoryList);
            // smartAdapter is replaced before this check, so a missing RecyclerView leaves the
            // field holding an adapter that was never attached.
            if (dataBinding.homeSmartRv == null)
                return;
            dataBinding.homeSmartRv.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            dataBinding.homeSmartRv.setAdapter(smartAdapter);
            smartAdapter.notifyDataSetChanged();
            smartAdapter.setOnItemClickListener(new HomeCategoryItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, Object item, int position) {
                    Intent intent = new Intent(getActivity(), AddEquipmentActivity.class);
                    intent.putExtra("intent_report_position", position + 1);
                    intent.putExtra("titleName", homeCategoryList.get(position).getCategoryName());
                    intent.putExtra("parentUuid", homeCategoryList.get(position).getParentUuid());
                    intent.putExtra("uuid", homeCategoryList.get(position).getUuid());
                    ActivityUtils.startActivity(intent);
                }
            });
        }
    }

    /**
     * Builds the same five-column grid as smart home, under the healthService_title switch. Names
     * and icons are first overwritten from the health_service description and the check_image
     * array.
     */
    @Override
    public void onHealthServiceDataBack(List<HomeCategory> homeCategoryList) {
        if(!isAdded() || getContext() == null) {
            return;
        }
        if (LocalCacheUtils.getControlState("healthService_title")) {
            dataBinding.healthServiceTitle.setText(LocalCacheUtils.getSwitchDesc("healthService_title"));

            dataBinding.healthServiceContainer.setVisibility(View.VISIBLE);
        } else {
            dataBinding.healthServiceContainer.setVisibility(View.GONE);
        }

        if (homeCategoryList != null) {
            String healthServiceOther = LocalCacheUtils.getSwitchDesc("health_service");
            if (healthServiceOther != null) {
                // Position j takes the j-th comma-separated name and the j-th icon: with "A,B,C"
                // and three categories, the second category gets "B" and the second icon. The
                // description must hold at least as many names as there are categories.
                String[] healthServices = healthServiceOther.split(",");
                TypedArray icon = mContext.getResources().obtainTypedArray(R.array.check_image);
                for (int j = 0; j < homeCategoryList.size(); j++) {
                    HomeCategory category = homeCategoryList.get(j);
                    category.setCategoryName(healthServices[j]);
                    category.setDrawable(icon.getDrawable(j));
                }
                // The TypedArray is returned here, so no drawable may be read from icon after this
                // line.
                icon.recycle();
            }
            healthAdapter = new HomeCategoryItemAdapter(getActivity(), homeCategoryList);
            dataBinding.healthService.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            dataBinding.healthService.setAdapter(healthAdapter);
            healthAdapter.notifyDataSetChanged();
            healthAdapter.setOnItemClickListener(new HomeCategoryItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, Object item, int position) {
                    Intent intent = new Intent(getActivity(), AddEquipmentActivity.class);
                    intent.putExtra("intent_report_position", position + 1);
                    intent.putExtra("titleName", homeCategoryList.get(position).getCategoryName());
                    intent.putExtra("parentUuid", homeCategoryList.get(position).getParentUuid());
                    intent.putExtra("uuid", homeCategoryList.get(position).getUuid());
                    ActivityUtils.startActivity(intent);
                }
            });
        }
    }

    /**
     * Fills the home-service grid in five columns. A tap opens VipVideo for the category named
     * 找视频, and the category URL for any other category, falling back to a no-service page when
     * that URL is empty.
     */
    @Override
    public void onHomeServiceDataBack(List<HomeCategory> homeCategoryList) {

        if(!isAdded() || getContext() == null) {
            return;
        }
        if (LocalCacheUtils.getControlState("homeService_title")) {
            dataBinding.homeServiceTitle.setText(LocalCacheUtils.getSwitchDesc("homeService_title"));
            dataBinding.homeServiceContainer.setVisibility(View.VISIBLE);
        } else {
            dataBinding.homeServiceContainer.setVisibility(View.GONE);
        }

        if (homeCategoryList != null) {
            serviceAdapter = new HomeCategoryItemAdapter(getActivity(), homeCategoryList);
            dataBinding.homeMianService.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            dataBinding.homeMianService.setAdapter(serviceAdapter);
            serviceAdapter.notifyDataSetChanged();
            serviceAdapter.setOnItemClickListener((itemView, item, position) -> {
                if (homeCategoryList.get(position).getCategoryName().equals("找视频")) {
                    ActivityUtils.startActivity(new Intent().setClass(getActivity(), VipVideo.class));
                } else {
                        if(homeCategoryList.get(position).getCategoryUrl().length() == 0){
                            GoToH5PageUtils.start(mContext, "https://mall.example/api/noService/toNoServicePage");
                        }else {
                            GoToH5PageUtils.start(mContext, homeCategoryList.get(position).getCategoryUrl());
                        }

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NotchTools.getInstance().checkNotch();
        // The title bar's top margin is the notch height, or 25 dp when none is reported (75 px at
        // density 3). Exposure is measured again afterwards.
        int height = NotchTools.getInstance().getNotchScreenSupport().getNotchHeight(getActivity().getWindow());
        if (height == 0) {
            height = com.galsalor.lib_common.utils.DensityUtil.dip2px(getActivity(), 25);

        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dataBinding.viewTitle.getLayoutParams();
        lp.topMargin=height;
        dataBinding.viewTitle.setLayoutParams(lp);
        Exposuremonitoring();
    }


    /**
     * Error code 0 means success and uploads the address when a user bean is cached. Any other result, or a null location,
     * reloads data if the presenter still exists.
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation && 0 == aMapLocation.getErrorCode()) {
                CustomerInfoBean infoBean = (CustomerInfoBean)new ASimpleCacheUtils(getActivity()).getObjectCache("userbean");
                if (infoBean != null) {
                    uploadAddress2Server(infoBean, aMapLocation);
                }
            } else {
                if (presenter != null) {
                    requestAllData();
                }
            }

        }
    };

    /**
     * Makes sure a presenter exists before starting location, because the listener's reload path
     * runs only when one does.
     */
    private void location() {
        if(presenter == null){
            presenter = new HomePresenter(this,getActivity());
        }
        LocationManager.getInstance().startLocation(aMapLocationListener);
    }

    /**
     * Sends the name, ID card, address and coordinates to the address-match endpoint when the
     * location differs from the stored one. The stored address is updated before the request goes
     * out, so a failed upload is not retried for the same place. Success and failure both end in
     * onUploadAddress2ServerBack.
     */
    public void uploadAddress2Server(CustomerInfoBean bean, AMapLocation aMapLocation) {
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        String locationProvince = aMapLocation.getProvince();
        String locationCity = aMapLocation.getCity();
        String locationDistrict = aMapLocation.getDistrict();
        String locationStreetNew = aMapLocation.getStreet();
        // The upload is skipped when street, district, city and province all equal their stored
        // values. A location that differs in any one is sent.
        boolean isExistOld = TextUtils.equals(locationStreetNew, spUtils.getString("locationStreet")) &&
                TextUtils.equals(locationDistrict, spUtils.getString("locationRegion")) &&
                TextUtils.equals(locationCity, spUtils.getString("locationCity")) &&
                TextUtils.equals(locationProvince, spUtils.getString("locationProvince"));
        if (!isExistOld) {
            if (presenter == null) {
                presenter = new HomePresenter(this, getActivity());
            }
            Map<String, String> params = new HashMap<>();
            params.put("customerRealName", bean.getRealName());
            params.put("idCard", bean.getIdCard());
            params.put("locationProvince", locationProvince);
            spUtils.put("locationProvince", locationProvince);
            params.put("locationCity", locationCity);
            spUtils.put("locationCity", locationCity);
            params.put("locationRegion", locationDistrict);
            spUtils.put("locationRegion", locationDistrict);
            params.put("locationStreet", locationStreetNew);
            spUtils.put("locationStreet", locationStreetNew);
            params.put("longitude", aMapLocation.getLongitude() + "");
            params.put("latitude", aMapLocation.getLatitude() + "");
            new BasePostRequest().requestString("https://mall.example/api/addressMatch/match", params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String message, String code) {
                    onUploadAddress2ServerBack();
                }

                @Override
                public void requestFail(String error, String code) {
                    onUploadAddress2ServerBack();
                }
            });
        }
    }

    /**
     * Reloads all sections after an upload attempt, unless the activity is finishing or destroyed
     * or the presenter has been cleared. Any exception is printed rather than thrown.
     */
    private void onUploadAddress2ServerBack() {
        try {
            if (getActivity() != null) {
                if (getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
            }
            if (presenter != null) {
                requestAllData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
