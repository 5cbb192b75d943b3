/*
 * Shows the app's home screen: it picks its layout from a remote control switch and fills each
 * home section either from the local cache or through HomePresenter. requestAllData is the main
 * path: it runs only once a customer uuid is stored, hands cached lists to the matching view
 * callbacks on the UI thread, and asks the presenter when nothing is cached or when the refresh
 * flag, set by mRunnable, is on. Location updates lead either to a visitor login or to an address
 * upload whose completion calls requestAllData again. EventBus subscribers and a message Handler
 * re-request parts of the product data. onDestroy clears pending messages and stops the location
 * listeners.
 */
package com.netease.nim.yunduo.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.category.CategoryListView;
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
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.ui.capacity_detection.AddEquipmentActivity;
import com.netease.nim.yunduo.ui.home.adapter.NewProductBannerAdapter;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.home.bean.GoodCategoryTitleBean;
import com.netease.nim.yunduo.ui.home.bean.HomeCategory;
import com.netease.nim.yunduo.ui.home.bean.HomeCategoryHeight;
import com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.utils.GotoProductUtils;
import com.netease.nim.yunduo.utils.LocationManager;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.view.RoundCornerImageView;
import com.youth.banner2.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements com.netease.nim.yunduo.ui.home.HomeContract.view {
    private List<ReportHealthTopBean> newsModels;//数据
    private Context mContext;
    /**
     * When true, requestAllData asks the presenter for fresh data instead of reading the cache.
     * mRunnable sets it, and requestAllData resets it to false at the end, so one refresh affects
     * a single pass.
     */
    private boolean refresh = false;
    public static Map<String, String> switchMap;//弱联网开关数据
    private boolean controllerHomeTabShow = true;//控制首页TAB显示

    @Override
    public int getLayoutId() {
        // The employee_recommend control switch picks the layout: fragment_home when it is on,
        // fragment_home_nobottom when it is off. The same switch also gates the category title
        // block in requestAllData.
        boolean controllerState = LocalCacheUtils.getControlState("employee_recommend");
        if (controllerState) {
            return R.layout.fragment_home;
        } else {
            return R.layout.fragment_home_nobottom;
        }

    }

    @Override
    public void bindingLayout(View view) {

    }

    @Override
    public void DetoryViewAndThing() {
    }

    int screenWidthPx = 0;//获取到屏幕宽度


    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    /**
     * initItem and newProductBanner both inflate through this field, so it must hold an inflater
     * before either of them runs.
     */
    LayoutInflater mInflater = null;


    private List<Fragment> fragmentList = null;

    //获取权限
    private final int CAMERA_CODE = 114;
    /**
     * Created lazily by requestAllData, location and uploadAddress2Server. loadBanner, the Handler
     * and the click handlers call it with no null check, so one of those methods must have run
     * first.
     */
    private HomePresenter presenter = null;


    /**
     * Returns at once when sp_user holds no customer uuid, so no section loads before one is
     * stored. presenter.onCreate is called on every pass that gets past this check, including
     * refreshes.
     */
    private void requestAllData() {
        String uuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (uuid == null || uuid.isEmpty()) {
            return;
        }

        if (presenter == null) {
            presenter = new HomePresenter(this, mContext);
        }
        presenter.onCreate();

        // The banner has no switch. A refresh always requests it. Otherwise the cached banner list
        // is shown, the call-doctor list is shown only if it is cached as well, and an empty
        // banner cache makes a server request.
        if (refresh) {

            presenter.requestBannerBottom();
        } else {
            if (LocalCacheUtils.getCacheData("banner_index_data") != null) {
                // Cached data is delivered only while the fragment has an activity. If the cache
                // is filled but the activity is null, that section gets neither cached data nor a
                // request on this pass.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The cache stores untyped objects, so this cast relies on the key
                            // having been filled with a List of indexBanner. A different type
                            // would fail when the list is used, not here.
                            List<indexBanner> dataBack = (List<indexBanner>) LocalCacheUtils.getCacheData("banner_index_data");
                            bannerData(dataBack);
                            if (LocalCacheUtils.getCacheData("call_doctor") != null) {
                                List<CallDoctor> callDoctors = (List<CallDoctor>) LocalCacheUtils.getCacheData("call_doctor");
                                callDoctorData(callDoctors);
                            }
                        }
                    });
                }
            } else {
                presenter.requestBannerBottom();
            }
        }
        // Switch-gated blocks follow one rule. With refresh on and the switch on, they request.
        // With the switch on and no refresh, they use the cache, or request if it is empty. With
        // the switch off they do nothing, even during a refresh: refresh true and switch false
        // falls to the else branch, whose inner check is false.
        if (refresh && LocalCacheUtils.getControlState("smartHome_title")) {

            presenter.requestSmartEquipmentData();
        } else {
            if (LocalCacheUtils.getControlState("smartHome_title")) {
                if (LocalCacheUtils.getCacheData("smart_home_v1") != null) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<HomeCategory> category = (List<HomeCategory>) LocalCacheUtils.getCacheData("smart_home_v1");
                                onSmartHomeDataBack(category);
                            }
                        });
                    }
                } else {
                    presenter.requestSmartEquipmentData();
                }
            }
        }
        if (refresh && LocalCacheUtils.getControlState("homeService_title")) {
            presenter.requestNavigationData();
        } else {
            if (LocalCacheUtils.getControlState("homeService_title")) {
                if (LocalCacheUtils.getCacheData("home_service_v1") != null) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<HomeCategory> category = (List<HomeCategory>) LocalCacheUtils.getCacheData("home_service_v1");
                                onHomeServiceDataBack(category);
                            }
                        });
                    }
                } else {
                    presenter.requestNavigationData();
                }
            }
        }

        // On a refresh or a cache miss, this block calls requestSmartEquipmentData, the same
        // request as the smart home block. Only its cached data goes to onHealthServiceDataBack.
        if (refresh && LocalCacheUtils.getControlState("health_service")) {

            presenter.requestSmartEquipmentData();
        } else {
            if (LocalCacheUtils.getControlState("health_service")) {
                if (LocalCacheUtils.getCacheData("health_service_v1") != null) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<HomeCategory> category = (List<HomeCategory>) LocalCacheUtils.getCacheData("health_service_v1");
                                onHealthServiceDataBack(category);
                            }
                        });
                    }
                } else {
                    presenter.requestSmartEquipmentData();
                }
            }
        }
        // The three product-ad blocks that start here request on refresh whatever their switch
        // says. Only a normal load checks newProduct_release, newProduct_recommend or top_sale
        // before reading the cache.
        if (refresh) {
            presenter.requestNewProductReleaseData();
        } else {
            if (LocalCacheUtils.getControlState("newProduct_release")) {
                if (LocalCacheUtils.getCacheData("new_product_release_adsbean") != null) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<AdsBean> dataBack = (List<AdsBean>) LocalCacheUtils.getCacheData("new_product_release_adsbean");
                                newGoodsData(dataBack);
                            }
                        });
                    }
                } else {
                    presenter.requestNewProductReleaseData();
                }
            }
        }
        if (refresh) {
            presenter.requestNewProductRecommendData();
        } else {
            if (LocalCacheUtils.getControlState("newProduct_recommend")) {
                if (LocalCacheUtils.getCacheData("new_product_adsbean") != null) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<AdsBean> dataBack = (List<AdsBean>) LocalCacheUtils.getCacheData("new_product_adsbean");
                                todayGoodsData(dataBack);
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
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<AdsBean> dataBack = (List<AdsBean>) LocalCacheUtils.getCacheData("top_sale_adsbean_new");
                                hotGoodsData(dataBack);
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
        } else {
            if (LocalCacheUtils.getControlState("lovelyProduct")) {
                if (LocalCacheUtils.getCacheData("new_lovelyProduct") != null) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<SearchProductBean> dataBack = (List<SearchProductBean>) LocalCacheUtils.getCacheData("new_lovelyProduct");
                                onRelateProductDataBack(dataBack);
                            }
                        });
                    }
                } else {
                    presenter.requestRelateProductData();
                }
            }
        }

        if (refresh && LocalCacheUtils.getControlState("employee_recommend")) {

            presenter.requestGoodCategoryTitle();
        } else {
            if (LocalCacheUtils.getControlState("employee_recommend")) {
                if (LocalCacheUtils.getCacheData("employee_recommend_menu_new_v1") != null) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<GoodCategoryTitleBean> dataBack = (List<GoodCategoryTitleBean>) LocalCacheUtils.getCacheData("employee_recommend_menu_new_v1");
                                onGoodCategoryTitleBack(dataBack);
                            }
                        });
                    }
                } else {
                    presenter.requestGoodCategoryTitle();
                }
            }
        }

        // The flag is cleared only after every block has read it, so all sections see the same
        // refresh value. The posted cache runnables never read this flag.
        refresh = false;

    }

    /**
     * Does not create the presenter, so it needs a pass of requestAllData or location to have run
     * first.
     */
    public void loadBanner() {
        presenter.requestBannerBottom();
    }

    @Override
    public void onHomeServiceDataBack(List<HomeCategory> serviceModels) {


    }

    private void switchFestival(boolean isHXBusiness) {
    }


    /**
     * 无网模式下的headlines view
     *
     * @param context
     */
    private void initHeadLinesContent(Context context) {
        // Collects the description of each switch that is on, in the fixed order headLines, train,
        // forum, exhibition. If all four switches are off, the list stays empty.
        List headLinesList = new ArrayList<>();
        if (LocalCacheUtils.getControlState("headLines")) {
            headLinesList.add(LocalCacheUtils.getSwitchDesc("headLines"));
        }
        if (LocalCacheUtils.getControlState("train")) {
            headLinesList.add(LocalCacheUtils.getSwitchDesc("train"));
        }

        if (LocalCacheUtils.getControlState("forum")) {
            headLinesList.add(LocalCacheUtils.getSwitchDesc("forum"));
        }
        if (LocalCacheUtils.getControlState("exhibition")) {
            headLinesList.add(LocalCacheUtils.getSwitchDesc("exhibition"));
        }

    }

    /**
     * Runs on the main thread. A category-height event stores the height as a string in
     * SharedPreferences under the category id. A height of 0 is skipped, so a zero never
     * overwrites a stored value. A home-refresh event re-requests the product lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity eventEntity) {

        switch (eventEntity.getType()) {
            case CommonEvent.EVENT_HOMECATEGORYHEIGHT_SUCCESS:
                /**
                 * 保存滚动的类别的ID和height
                 */
                HomeCategoryHeight categoryHeight = (HomeCategoryHeight) eventEntity.getObject();
                if (categoryHeight.getHeight() != 0) {
                    SharedPreferencesUtil.put(mContext, categoryHeight.getCategoryId(), String.valueOf(categoryHeight.getHeight()));
                }
                break;
            case CommonEvent.EVENT_REFRESHHOME_SUCCESS:
                refreshProductsList();
                break;
        }
    }


    /**
     * Delivered on a background thread, and any event whose isMainThred flag is false is ignored.
     * An app-quit event removes the pending all-data and category-title messages so they do not
     * fire later. A home-refresh event of this MessageEvent type re-requests the product lists,
     * the same as the MessageEventEntity subscriber above.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void userEvenBus(MessageEvent eventEntity) {
        if (!eventEntity.isMainThred()) {
            return;
        }
        switch (eventEntity.getType()) {
            case CommonEvent.EVENT_APP_QUIT:
                if (handler != null) {
                    handler.removeMessages(MSG_ID_REQUEST_ALL_DATA);
                    handler.removeMessages(MSG_ID_REQUEST_CATEGORY_TITLE);
                }
                break;


            case CommonEvent.EVENT_REFRESHHOME_SUCCESS:
                System.out.println("-------------------------------data:");


                refreshProductsList();
                break;


        }
    }

    /**
     * Does nothing until a presenter exists. It re-requests only hot products, related products,
     * new-product recommendations and category titles. It reads no cache and leaves the banner and
     * service sections untouched.
     */
    public void refreshProductsList() {
        if (null != presenter) {
            presenter.requestHotProductRecommendData();

            presenter.requestRelateProductData();
            presenter.requestNewProductRecommendData();
            presenter.requestGoodCategoryTitle();

        }
    }

    @Override
    public void onSmartHomeDataBack(List<HomeCategory> smartModels) {

    }


    @Override
    public void onCartGoodsCountDataBack(int count) {

    }

    /**
     * Reloads the whole home after a visitor login. requestAllData still returns early when no
     * customer uuid is stored.
     */
    @Override
    public void visitorLoginResult(String token) {
        requestAllData();
    }

    @Override
    public void goLive(VideoLiveInfoBean videoLiveInfoBean) {
        // Opens the audience screen only when both the pull URL and the live id are non-empty;
        // otherwise it shows a not-yet-live toast. An empty audience amount is sent as "0", and
        // the activity is started with request code 100.
        if (!TextUtils.isEmpty(videoLiveInfoBean.getRtmppullUrl()) && !TextUtils.isEmpty(videoLiveInfoBean.getLiveId())) {
            Intent intent = new Intent(getContext(), LiveAudienceActivity.class);
            intent.putExtra("user_id", TcLoginMgrUtil.TcLoginAccount());
            intent.putExtra("pusher_id", videoLiveInfoBean.getAuthorId());
            intent.putExtra("room_id", videoLiveInfoBean.getId());
            intent.putExtra("member_count", TextUtils.isEmpty(videoLiveInfoBean.getAudienceAmount()) ? "0" : videoLiveInfoBean.getAudienceAmount());
            intent.putExtra("group_id", videoLiveInfoBean.getLiveId());
            intent.putExtra("pull_url", videoLiveInfoBean.getRtmppullUrl());
            startActivityForResult(intent, 100);
        } else {
            ToastUtils.showShort(getContext(), "暂未开播，敬请期待");
        }
    }

    @Override
    public void requestFail(String msg) {

    }

    /**
     * Creates the typeface from the asset path in defaultFontPath on every call. A null view is
     * skipped, but the method reads assets through getActivity(), so the fragment must be
     * attached.
     */
    private void setTvTypeFace(TextView textView) {
        if (textView != null) {
            Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), getActivity().getResources().getString(R.string.defaultFontPath));
            textView.setTypeface(tf);
        }
    }


    @Override
    public void bannerData(List<indexBanner> data) {

    }

    @Override
    public void callDoctorData(List<CallDoctor> data) {

    }

    private LocationModel locationModel;

    public void setLocation(LocationModel locationModel) {
        this.locationModel = locationModel;
    }

    @Override
    public void onHealthServiceDataBack(List<HomeCategory> healthModels) {


    }

    @Override
    public void onRelateProductDataBack(List<SearchProductBean> searchProductBeans) {
    }

    @Override
    public void todayGoodsData(List<AdsBean> data) {
    }

    @Override
    public void newGoodsData(List<AdsBean> data) {
    }

    @Override
    public void goodProductData(List<AdsBean> data) {
    }

    @Override
    public void onGoodCategoryTitleBack(List<GoodCategoryTitleBean> data) {

    }

    @Override
    public void hotGoodsData(List<AdsBean> data) {
    }

    /**
     * Builds a wrap-content vertical column with a red-to-yellow gradient, centred horizontally.
     * It appends the column to the given layout and returns it so the caller can add children to
     * it.
     */
    private LinearLayout initVerticalLayout(LinearLayout linearLayout) {
        LinearLayout verticalLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        verticalLayout.setOrientation(LinearLayout.VERTICAL);
        verticalLayout.setLayoutParams(layoutParams);
        verticalLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        Drawable gradientBg = getActivity().getResources().getDrawable(R.drawable.shape_gradient_red_to_yellow);
        verticalLayout.setBackground(gradientBg);
        linearLayout.addView(verticalLayout);
        return verticalLayout;
    }

    /**
     * Inflates one product card, loads its image with Glide, sets the card width to screenWidthPx
     * and appends the card to linearLayout. setImageRound rounds either all four image corners or
     * none.
     */
    private void initItem(HomeNewProductReleaseBean homeGoodsBean, int layoutId, LinearLayout linearLayout, int linearLayoutId, int screenWidthPx, boolean setImageRound) {
        View view;
        // instanceof is true for any non-null inflater, so the instrumented inflate is used
        // whenever mInflater is set.
        if (mInflater instanceof LayoutInflater) {
            view = XMLParseInstrumentation.inflate(mInflater, layoutId, null);
        } else {
            view = mInflater.inflate(layoutId, null);
        }
        RoundCornerImageView image = view.findViewById(R.id.new_product_image);
        if (setImageRound) {
            image.setRadius(true, true, true, true);
        } else {
            image.setRadius(false, false, false, false);
        }
        String url = homeGoodsBean.getImageUrl();
        Glide.with(getActivity()).load(url).into(image);
        //调整margin
        if (image.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams cp = (ViewGroup.MarginLayoutParams) image.getLayoutParams();
            // A top margin of -1 moves the image up by one pixel against its container's top edge.
            cp.setMargins(0, -1, 0, 0);
            image.setLayoutParams(cp);
        }
        LinearLayout view_normal = view.findViewById(linearLayoutId);
        // The width is applied to the child found by linearLayoutId inside the inflated card, not
        // to the card root. Its height wraps its content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidthPx, ViewGroup.LayoutParams.WRAP_CONTENT);
        view_normal.setLayoutParams(layoutParams);
        linearLayout.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HomeFragment.class);
                String jumpUrlTmp = homeGoodsBean.getUrl();
                // A URL that contains liveId= opens a live stream. First "&referer=1" is removed,
                // then the text after the last "=" becomes the live id. Example:
                // x?liveId=42&referer=1 becomes x?liveId=42, which gives 42; without the removal
                // the id would be 1. Any other URL, null included, goes to
                // GotoProductUtils.toOpen.
                if (jumpUrlTmp != null && jumpUrlTmp.contains("liveId=")) {
                    if (jumpUrlTmp.contains("&referer=1")) {
                        jumpUrlTmp = jumpUrlTmp.replace("&referer=1", "");
                    }
                    String liveId = jumpUrlTmp.substring(jumpUrlTmp.lastIndexOf("=") + 1);
                    presenter.requestLive(liveId);
                } else {
                    GotoProductUtils.toOpen(mContext, jumpUrlTmp);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Replaces everything in linearLayout with a single Banner built from the given ads. A null
     * layout returns before anything is inflated.
     */
    private void newProductBanner(List<AdsBean> list, LinearLayout linearLayout, int screenWidthPx) {

        if (linearLayout == null) {
            return;
        }
        linearLayout.removeAllViews();
        View view;
        if (mInflater instanceof LayoutInflater) {
            view = XMLParseInstrumentation.inflate(mInflater, R.layout.new_product_release_item_banner, null);
        } else {
            view = mInflater.inflate(R.layout.new_product_release_item_banner, null);
        }
        Banner mBanner = view.findViewById(R.id.new_product_banner);
        linearLayout.addView(view);
        NewProductBannerAdapter newProductBannerAdapter = new NewProductBannerAdapter(mContext, list, screenWidthPx);
        mBanner.setAdapter(newProductBannerAdapter, false)
                .setBannerGalleryEffect(11, 11
                        , 10, 1.0f)
                .addBannerLifecycleObserver(this).setBannerRound(8)
                .isAutoLoop(false)
                .setOnBannerListener((data, position) -> {
                    // The jump target here is the ad's image URL. It is parsed with the same
                    // liveId= rule as the card click in initItem.
                    String jumpUrlTmp = list.get(position).getImageUrl();
                    if (jumpUrlTmp != null && jumpUrlTmp.contains("liveId=")) {
                        if (jumpUrlTmp.contains("&referer=1")) {
                            jumpUrlTmp = jumpUrlTmp.replace("&referer=1", "");
                        }
                        String liveId = jumpUrlTmp.substring(jumpUrlTmp.lastIndexOf("=") + 1);
                        presenter.requestLive(liveId);
                    } else {
                        GotoProductUtils.toOpen(mContext, jumpUrlTmp);
                    }
                });
        // The starting page depends on the ad count. Example: 3 ads start at index 1, while 2 ads,
        // or fewer, start at index 0.
        mBanner.setCurrentItem(list.size() > 2 ? 1 : 0, false);
    }

    /**
     * Clears titleLinearLayout and adds one inflated title row, using the mContext parameter,
     * which hides the field of the same name. linearlayoutId is read as a color resource for the
     * title text. An imageId of 0 leaves the icon as the layout defines it; any other id makes the
     * icon visible with that drawable.
     */
    public void initHomeCategoryTitle(Context mContext, String title, int imageId, int linearlayoutId, LinearLayout titleLinearLayout) {
        titleLinearLayout.removeAllViews();
        LayoutInflater from = LayoutInflater.from(mContext);
        View titleView;
        if (from instanceof LayoutInflater) {
            titleView = XMLParseInstrumentation.inflate(from, R.layout.layout_home_category_title, null);
        } else {
            titleView = from.inflate(R.layout.layout_home_category_title, null);
        }
        // The cast requires the root of layout_home_category_title to be a RelativeLayout.
        RelativeLayout titleRly = (RelativeLayout) titleView;
        ImageView imageView = titleRly.findViewById(R.id.home_category_image);
        TextView titleTv = titleRly.findViewById(R.id.home_category_title);
        titleTv.setText(title);
        titleTv.setTextColor(getResources().getColor(linearlayoutId));
        if (imageId != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageId);
        }
        titleLinearLayout.addView(titleRly);
    }


    /**
     * It starts false, and while it stays false the else branch of onRequestPermissionsResult does
     * nothing.
     */
    private boolean miPermission = false;
    private boolean jump2permission = false;

    /**
     * 接受回调结果
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permissions4M sees the result before the fragment's own handling runs.
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts only for REQUEST_LOCATION with a non-empty result whose first entry is
        // granted. Every other case, including any camera result, falls to the settings branch.
        if (requestCode == CommonConstants.REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            location();
        } else {
            if (miPermission) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + mContext.getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, CommonConstants.REQUEST_LOCATION);
            }
        }
    }


    public void smsAndAudioGranted() {
        getContext().startActivity(new Intent(getContext(), ScanActivity.class));
    }

    public void smsAndAudioDenied() {
        ToastUtils.showLong(AppGlobals.getsApplication(), "相机权限申请失败");
    }

    /**
     * 权限被拒绝，进行解释
     */
    public void smsAndAudioCustomRationale() {
        // Button labels come from the localized language table, and the bundled string resource is
        // used when the key is empty. The positive button asks for CAMERA again through
        // Permissions4M with requestOnRationale and CAMERA_CODE.
        String okText = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        new AlertDialog.Builder(getContext())
                .setMessage("相机权限申请：\n" +
                        "我们需要您开启相机权限")
                .setPositiveButton(TextUtils.isEmpty(okText) ? getString(R.string.text_common_sure) : okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 再次请求权限
                        Permissions4M.get(getActivity()).requestOnRationale().requestPermissions(
                                Manifest.permission.CAMERA).requestCodes(CAMERA_CODE).request();

                    }
                }).show();
    }


    /**
     * Shows a dialog only for CAMERA_CODE and ignores every other code. The positive button starts
     * the intent the caller passed in, so the caller decides where it leads. The negative button
     * only cancels the dialog.
     */
    public void storageAndCallRationale(int requestCode, Intent intent) {
        String okText = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        String cancelText = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        if (requestCode == CAMERA_CODE) {
            new AlertDialog.Builder(getContext())
                    .setMessage("用户您好，我们需要您开启相机权限\n请点击前往设置页面\n")
                    .setPositiveButton(TextUtils.isEmpty(okText) ? getString(R.string.text_common_sure) : okText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(intent);
                        }
                    }).setNegativeButton(TextUtils.isEmpty(cancelText) ? getString(R.string.text_common_cancel) : cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).show();
        }
    }


    private final String KEY_SCAN_BUTTON = "scanBtn";

    /**
     * Read by onActivityResult for REQUEST_ENABLE_BT. Both must be set before that result arrives,
     * and intentPosition must be a valid index into intentHealthServiceList.
     */
    private int intentPosition;
    private List<HomeCategory> intentHealthServiceList;
    private final int REQUEST_ENABLE_BT = 2561;
    private HomeCategoryItemAdapter shopAdapter;
    private HomeCategoryItemAdapter smartAdapter;
    private HomeCategoryItemAdapter healthAdapter;
    private HomeCategoryItemAdapter serviceAdapter;
    private CategoryListView categoryListView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On RESULT_OK for REQUEST_ENABLE_BT, this opens AddEquipmentActivity for the saved
        // category. The report position passed on is one-based, so index 0 is sent as 1. Other
        // request codes and results are ignored here.
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                if (resultCode == android.app.Activity.RESULT_OK) {
                    Intent intent = new Intent(getActivity(), AddEquipmentActivity.class);
                    intent.putExtra("intent_report_position", intentPosition + 1);
                    intent.putExtra("titleName", intentHealthServiceList.get(intentPosition).getCategoryName());
                    intent.putExtra("parentUuid", intentHealthServiceList.get(intentPosition).getParentUuid());
                    intent.putExtra("uuid", intentHealthServiceList.get(intentPosition).getUuid());
                    ActivityUtils.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Time of the last refresh started by mRunnable. Before the first refresh it holds the time
     * the fragment object was created.
     */
    private long refreshTime = System.currentTimeMillis();


    @Override
    public void onResume() {
        super.onResume();



    }

    private Handler delayRequestHandler = new Handler();
    /**
     * Marks the next requestAllData pass as a refresh and records the time. Every section with its
     * switch on, plus the banner and the three product-ad blocks, is then requested from the
     * server instead of read from the cache.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            refreshTime = System.currentTimeMillis();
            refresh = true;
            requestAllData();
        }
    };

    /**
     * Message ids for handler. EVENT_APP_QUIT removes these two, while onDestroy removes every
     * message.
     */
    private final int MSG_ID_REQUEST_CATEGORY_TITLE = 0x1001;
    private final int MSG_ID_REQUEST_ALL_DATA = 0x1003;
    /**
     * The Handler is built with the no-argument constructor, so it uses the looper of the thread
     * that creates the fragment. Its first two cases call presenter with no null check, so those
     * messages need a presenter to exist when they are handled.
     */
    private Handler handler = new Handler() {
        @Override

        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            switch (msg.what) {
                case MSG_ID_REQUEST_CATEGORY_TITLE:
                    presenter.requestRelateProductData();
                    presenter.requestGoodCategoryTitle();
                    break;
                case MSG_ID_REQUEST_ALL_DATA:
                    presenter.requestNewProductRecommendData();
                    presenter.requestSmartEquipmentData();
                    presenter.requestNavigationData();
                    break;
                // Resets the selected category index to -1. As the last case it needs no break.
                case MSG_ID_SELECTED_CAT_TAB_ONE:
                    currentSelectedCategoryIndex = -1;

            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending message and stops both location listeners.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        if (visitorLocationListener != null) {
            LocationManager.getInstance().stopLocation(visitorLocationListener);
            // Nulling both fields lets a repeated onDestroy skip the stop calls, and location()
            // treats a null listener as nothing to stop.
            visitorLocationListener = null;
        }
        if (aMapLocationListener != null) {
            LocationManager.getInstance().stopLocation(aMapLocationListener);
            aMapLocationListener = null;
        }
    }

    /**
     * Starts at -1, and MSG_ID_SELECTED_CAT_TAB_ONE sets it back to -1.
     */
    private int currentSelectedCategoryIndex = -1;
    private final int MSG_ID_SELECTED_CAT_TAB_ONE = 1901;

    /**
     * @param load true黑色，false白色
     */
    protected void setStatusBarTheme(boolean load) {

        // From API 23 on, true ORs in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and false masks it out,
        // keeping every other flag. Below API 23 nothing changes.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(load ?
                    getActivity().getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR :
                    getActivity().getWindow().getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }

    }


    /**
     * Stops the previous visitor listener before registering a new one, so repeated calls leave
     * only one of them active. Every update it receives, whether the fix succeeded or not, is
     * passed to presenter.visitorLogin.
     */
    private void location() {
        if (presenter == null) {
            presenter = new HomePresenter(this, getActivity());
        }

        if (visitorLocationListener != null) {
            LocationManager.getInstance().stopLocation(visitorLocationListener);
        }
        visitorLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                presenter.visitorLogin(aMapLocation);
            }
        };
        LocationManager.getInstance().startLocation(visitorLocationListener);
    }

    private AMapLocationListener visitorLocationListener;

    /**
     * A fix with error code 0 reads the cached user bean and goes to uploadAddress2Server. A null
     * or failed fix does a visitor login and reloads the home, but only when a presenter exists.
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                ASimpleCacheUtils cacheUtils = new ASimpleCacheUtils(getActivity());
                CustomerInfoBean userInfo = (CustomerInfoBean) cacheUtils.getObjectCache("userbean");
                uploadAddress2Server(userInfo, amapLocation);
            } else {
                if (presenter != null) {
                    presenter.visitorLogin(amapLocation);
                    requestAllData();
                }
            }
        }
    };

    /**
     * customerInfoBean must be non-null, because its real name and id card are read once the
     * address has changed. The new values are saved to sp_user before the request is sent, so the
     * same address is not sent again even after a failed upload.
     */
    public void uploadAddress2Server(CustomerInfoBean customerInfoBean, AMapLocation aMapLocation) {
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        String locationProvince = aMapLocation.getProvince();
        String locationCity = aMapLocation.getCity();
        String locationRegion = aMapLocation.getDistrict();
        String locationStreet = aMapLocation.getStreet();
        // Returns when every field equals its stored value.
        if (TextUtils.equals(locationStreet, spUtils.getString("locationStreet"))
                && TextUtils.equals(locationRegion, spUtils.getString("locationRegion"))
                && TextUtils.equals(locationCity, spUtils.getString("locationCity"))
                && TextUtils.equals(locationProvince, spUtils.getString("locationProvince"))) {
            return;
        }
        if (presenter == null) {
            presenter = new HomePresenter(this, getActivity());
        }

        Map<String, String> params = new HashMap<>();
        params.put("customerRealName", customerInfoBean.getRealName());
        params.put("idCard", customerInfoBean.getIdCard());
        params.put("locationProvince", locationProvince);
        spUtils.put("locationProvince", locationProvince);
        params.put("locationCity", locationCity);
        spUtils.put("locationCity", locationCity);
        params.put("locationRegion", locationRegion);
        spUtils.put("locationRegion", locationRegion);
        params.put("locationStreet", locationStreet);
        spUtils.put("locationStreet", locationStreet);
        // Coordinates are sent as plain double strings built by concatenation.
        params.put("longitude", aMapLocation.getLongitude() + "");
        params.put("latitude", aMapLocation.getLatitude() + "");
        // Success and failure both end in onUploadAddress2ServerBack, so the home reloads whatever
        // the server answers.
        new BasePostRequest().requestString("https://address.example/api/addressMatch/match", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result_Success, String msg, String code) {
                onUploadAddress2ServerBack();
            }

            @Override
            public void requestFail(String msg, String code) {
                onUploadAddress2ServerBack();
            }

        });
    }

    /**
     * Returns only when an existing activity is finishing or destroyed; a null activity does not
     * stop the reload. It also needs a presenter. Any exception thrown during the reload is
     * printed and swallowed.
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

    /**
     * Below API 23 the method returns true without checking. From API 23 on, a missing
     * coarse-location permission shows the request dialog and returns false.
     */
    private boolean hasLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int locationPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (locationPermission != PackageManager.PERMISSION_GRANTED) {
                showReqDialog();
                return false;
            }
        }
        return true;
    }

    private RequestLocationDialog locationDialog;

    //显示授权位置权限的set dialog
    private void showReqDialog() {
        // Does nothing while a dialog object is held. Otherwise it shows at most once every 24
        // hours, which is 86,400,000 ms, compared with the time stored in HOME_LOCATION. Example:
        // if it was shown 10 hours ago, diff is 36,000,000, so it returns; with no stored time the
        // default 0 lets it show.
        if (locationDialog == null) {
            long homeLocation = SharedPreferencesUtil.getPrefLong(mContext, "HOME_LOCATION", 0);
            long diff = System.currentTimeMillis() - homeLocation;
            if (diff < 24 * 60 * 60 * 1000) {
                return;
            }
            App.locationTitle = String.format(mContext.getString(R.string.location_title), mContext.getString(R.string.app_name));
            App.locationContent = String.format(mContext.getString(R.string.location_content_visitor), mContext.getString(R.string.app_name));
            locationDialog = new RequestLocationDialog();
            locationDialog.setOnItemClickListener(new RequestLocationDialog.OnItemClickListener() {
                @Override
                public void locationConfirm() {
                    // If the permission is not granted, confirm requests it; otherwise it opens
                    // the app settings page. Both paths dismiss the dialog and drop the reference
                    // so a later call can build a new one.
                    int permission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, CommonConstants.REQUEST_LOCATION);
                        if (locationDialog != null) {
                            locationDialog.dismiss();
                            locationDialog = null;
                        }
                    } else {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + mContext.getPackageName());
                        intent.setData(uri);
                        startActivityForResult(intent, CommonConstants.REQUEST_LOCATION);

                        if (locationDialog != null) {
                            locationDialog.dismiss();
                            locationDialog = null;
                        }
                    }
                }

                @Override
                public void locationCancel() {
                    // Cancel dismisses the dialog but keeps the reference, so later calls to
                    // showReqDialog do nothing while it is held.
                    locationDialog.dismiss();
                }
            });
            // The time is saved before the dialog shows, so the 24-hour wait starts when it
            // appears, whatever the user then picks.
            SharedPreferencesUtil.put(mContext, "HOME_LOCATION", System.currentTimeMillis());
            locationDialog.show(getChildFragmentManager(), "location");
        }
    }


}
