/*
 * Presenter for the home screen: each request method posts to a backend endpoint through one
 * shared BasePostRequest, parses the reply, hands the beans to the view and usually saves them to
 * the local cache. Sections are gated in one of two ways. Most gates read a switch map loaded once
 * in the constructor and memoize the answer in a paired init/need boolean. The new-product release
 * section asks LocalCacheUtils instead. onCreate must run before any request, because
 * basePostRequest is only created there. onDestroy drops the view, model and request, and every
 * callback checks mView before touching it.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.bean.indexBanner;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.home.bean.GoodCategoryTitleBean;
import com.netease.nim.yunduo.ui.home.bean.HomeCategory;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.MyDeviceUtils;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class HomePresenter implements HomeContract.presenter {

    private HomeModel homeModel;
    private HomeContract.view mView;
    /**
     * Memoized answer of the new-product recommend gate; it is only meaningful once
     * isInitHotProductRecommend is true. The other is…/isInit… pairs below follow the same scheme
     * for their own sections.
     */
    private boolean isNeedHotProductRecommendData;
    private boolean isInitHotProductRecommend;
    private boolean isInitNewProductRelease;
    private boolean isNeedNewProductReleaseData;
    private boolean isNeedSmartEquipmentData;
    private boolean isNeedRelateProductData;
    private boolean isInitSmartEquipment;
    private boolean isInitShoppingMall;
    private boolean isInitNavigationData;
    private boolean isNeedRequestShoppingMallData;
    private boolean isNeedNavigationData;
    /**
     * Filled on the first navigation-gate evaluation with five 0/1 flags in the order video,
     * health, safe, edu, more.
     */
    List<Integer> mainServiceList;
    private boolean isNeedHotProductData;
    private boolean isInitHotProductRequest;
    private boolean isInitProductCategory;
    private boolean isNeedProductCategory;
    private boolean isInitRelateProduct;
    /**
     * Loaded once in the constructor and never reassigned. When it is null, every gate that reads
     * it reports false.
     */
    Map<String, String> switchMap;
    /**
     * Ten 0/1 flags for the shopping-mall keys, built by isNeedRequestShoppingMallData in the
     * order tv, bx, kt, xyj, yyj, rsq, jcz, znms, mzgh, more.
     */
    private List<Integer> shopList;
    /**
     * Five 0/1 flags for the smart-home keys, in the order tv, kt, bx, ms, more; kt comes before
     * bx here, the reverse of shopList.
     */
    private List<Integer> smartHomeSwitchList;
    String TAG = HomePresenter.class.getName();

    /**
     * Created by initRequest and set to null by onDestroy. Some request methods guard against null
     * while others use it directly, so onCreate must have run first.
     */
    private BasePostRequest basePostRequest;

    private final String SHOW_UI = "1";
    private final String NET_WORK_RESULT_OK = "0";
    /**
     * Reply code the handlers treat as success. visitorLogin and requestShopQuantity compare the
     * literal "200" instead, and several handlers do not check the code at all.
     */
    private final String NET_WORK_RESULT_OK_TWO = "200";
    private final String KEY_CATEGORY_NAME = "categoryName";

    public HomePresenter(HomeContract.view view, Context context) {
        homeModel = new HomeModel();
        this.mView = view;
        // Unchecked cast: whatever object is cached under "switchMap" is treated as a
        // string-to-string map of section switches.
        switchMap = (Map<String, String>) new ASimpleCacheUtils(context).getObjectCache("switchMap");
    }

    /**
     * 获取新品推荐
     *
     * @return
     */
    private boolean isNeedRequestNewProductRecommendData() {
        // Only the first call reads switchMap; every later call returns the stored answer.
        if (isInitHotProductRecommend) {
            return isNeedHotProductRecommendData;
        }
        // The init flag is set before the null check, so a null map fixes this gate at false for
        // the presenter's lifetime.
        isInitHotProductRecommend = true;
        if (switchMap == null) {
            isNeedHotProductRecommendData = false;
            return false;
        }

        // True only when the key is present and its value is exactly "1". For example "0", "true"
        // or a missing key all give false.
        isNeedHotProductRecommendData = switchMap.containsKey("newProduct_recommend")
                && TextUtils.equals("1", switchMap.get("newProduct_recommend"));

        return isNeedHotProductRecommendData;
    }

    public void requestNewProductRecommendData() {
        // Before initRequest or after onDestroy this does nothing. No callback fires and the view
        // is not told.
        if (basePostRequest != null) {
            if (isNeedRequestNewProductRecommendData()) {
                // Sent as the "key" parameter to the shared relate-product endpoint through
                // requestRelateProduct.
                String topSaleUrl = "app.index.updatedDailyAd";
                requestRelateProduct(topSaleUrl, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String msg, String code) {
                        // A non-200 code or an empty body is dropped without notifying the view or
                        // touching the cache.
                        if (TextUtils.equals(NET_WORK_RESULT_OK_TWO, code)) {
                            if (!TextUtils.isEmpty(data)) {
                                List<AdsBean> adsBeans = GsonUtil.changeGsonToList(data, AdsBean.class);
                                if (mView != null) {
                                    mView.todayGoodsData(adsBeans);
                                }

                                // Saved whether or not a view is still attached.
                                LocalCacheUtils.saveCacheData("new_product_adsbean", adsBeans);
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.e(TAG, "--->新品推荐返回失败:" + msg);
                    }
                });
            }
        }
    }

    /**
     * 判断是否需要请求运多商城数据
     *
     * @return
     */
    private boolean isNeedRequestShoppingMallData() {
        // Unlike the recommend gate, a null map returns false here without setting the init flag,
        // so the map is re-checked on the next call.
        if (isInitShoppingMall) {
            return isNeedRequestShoppingMallData;
        }
        if (switchMap == null) {
            return false;
        }

        // A new list is built on each full evaluation, which happens only once because the init
        // flag is set at the end.
        shopList = new ArrayList<Integer>();
        // Each flag is 1 only when the key exists with value "1"; otherwise it is 0.
        int shopTv = switchMap.containsKey("shoppingMall_tv") && TextUtils.equals("1", switchMap.get("shoppingMall_tv")) ? 1 : 0;
        int shopBx = switchMap.containsKey("shoppingMall_bx") && TextUtils.equals("1", switchMap.get("shoppingMall_bx")) ? 1 : 0;
        int shopKt = switchMap.containsKey("shoppingMall_kt") && TextUtils.equals("1", switchMap.get("shoppingMall_kt")) ? 1 : 0;
        int shopXyj = switchMap.containsKey("shoppingMall_xyj") && TextUtils.equals("1", switchMap.get("shoppingMall_xyj")) ? 1 : 0;
        int shopYyj = switchMap.containsKey("shoppingMall_yyj") && TextUtils.equals("1", switchMap.get("shoppingMall_yyj")) ? 1 : 0;
        int shopRsq = switchMap.containsKey("shoppingMall_rsq") && TextUtils.equals("1", switchMap.get("shoppingMall_rsq")) ? 1 : 0;
        int shopJcz = switchMap.containsKey("shoppingMall_jcz") && TextUtils.equals("1", switchMap.get("shoppingMall_jcz")) ? 1 : 0;
        int shopZnms = switchMap.containsKey("shoppingMall_znms") && TextUtils.equals("1", switchMap.get("shoppingMall_znms")) ? 1 : 0;
        int shopMzgh = switchMap.containsKey("shoppingMall_mzgh") && TextUtils.equals("1", switchMap.get("shoppingMall_mzgh")) ? 1 : 0;
        int shopMore = switchMap.containsKey("shoppingMall_more") && TextUtils.equals("1", switchMap.get("shoppingMall_more")) ? 1 : 0;
        shopList.add(shopTv);
        shopList.add(shopBx);
        shopList.add(shopKt);
        shopList.add(shopXyj);
        shopList.add(shopYyj);
        shopList.add(shopRsq);
        shopList.add(shopJcz);
        shopList.add(shopZnms);
        shopList.add(shopMzgh);
        shopList.add(shopMore);

        // One enabled entry is enough to request the section. For example, if only
        // shoppingMall_more is "1", the result is true.
        if (shopTv != 0 || shopBx != 0 || shopKt != 0 ||
                shopXyj != 0 || shopYyj != 0 || shopRsq != 0 ||
                shopJcz != 0 || shopZnms != 0 || shopMzgh != 0 || shopMore != 0) {
            isNeedRequestShoppingMallData = true;
        } else {
            isNeedRequestShoppingMallData = false;
        }
        // Set after the list and the answer are stored, so later calls return the same answer and
        // keep the same shopList.
        isInitShoppingMall = true;
        return isNeedRequestShoppingMallData;
    }

    /**
     * 获取综合服务数据
     *
     * @return
     */
    private boolean isNeedRequestNavigationData() {
        // Same memo pattern as the shopping-mall gate: a null map returns false without marking
        // the gate initialized.
        if (isInitNavigationData) {
            return isNeedNavigationData;
        }
        if (switchMap == null) {
            return false;
        }

        int homeVideo = switchMap.containsKey("homeService_video") && TextUtils.equals("1", switchMap.get("homeService_video")) ? 1 : 0;
        int homeHealth = switchMap.containsKey("homeService_health") && TextUtils.equals("1", switchMap.get("homeService_health")) ? 1 : 0;
        int homeSafe = switchMap.containsKey("homeService_safe") && TextUtils.equals("1", switchMap.get("homeService_safe")) ? 1 : 0;
        int homeEdu = switchMap.containsKey("homeService_edu") && TextUtils.equals("1", switchMap.get("homeService_edu")) ? 1 : 0;
        int homeMore = switchMap.containsKey("homeService_more") && TextUtils.equals("1", switchMap.get("homeService_more")) ? 1 : 0;

        // The list keeps the order video, health, safe, edu, more. The OR test below checks them
        // in a different order, which does not change the result.
        mainServiceList = new ArrayList<Integer>();
        mainServiceList.add(homeVideo);
        mainServiceList.add(homeHealth);
        mainServiceList.add(homeSafe);
        mainServiceList.add(homeEdu);
        mainServiceList.add(homeMore);

        if (homeVideo != 0 || homeHealth != 0 || homeEdu != 0 || homeSafe != 0 || homeMore != 0) {
            isNeedNavigationData = true;
        } else {
            isNeedNavigationData = false;
        }
        isInitNavigationData = true;
        return isNeedNavigationData;
    }

    /**
     * 首页二级导航条
     */
    @Override
    public void requestNavigationData() {
        // 需要判断是否需要控制开关
        String table = "wap.index.two.navigation.root.uuid";
        // There is no basePostRequest check here, because requestClassifyProduct skips the network
        // call when it is null.
        if (isNeedRequestNavigationData()) {
            requestClassifyProduct(table, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    // The reply must be a JSON object holding an "items" array. That array is
                    // re-serialized and parsed into HomeCategory beans.
                    JSONObject rootJson = JSONObject.parseObject(data);
                    JSONArray rootJsonItems = rootJson.getJSONArray("items");
                    List<HomeCategory> columnsBeans = GsonUtil.changeGsonToList(rootJsonItems.toString(), HomeCategory.class);


                    if (mView != null) {
                        mView.onHomeServiceDataBack(columnsBeans);
                    }

                    // Cached under home_service_v1 after the view update, whether or not a view is
                    // attached.
                    LocalCacheUtils.saveCacheData("home_service_v1", columnsBeans);
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "--->首页的二级导航栏数据失败:" + msg + ",code:" + code);
                }
            });
        }
    }

    private boolean isNeedRequestSmartEquipmentData() {
        if (isInitSmartEquipment) {
            return isNeedSmartEquipmentData;
        }
        // The init flag is set before the null check, so a null map leaves
        // isNeedSmartEquipmentData at its default false for good.
        isInitSmartEquipment = true;

        if (switchMap == null) {
            return false;
        }

        int smartTv = switchMap.containsKey("smartHome_tv") && TextUtils.equals("1", switchMap.get("smartHome_tv")) ? 1 : 0;
        int smartKt = switchMap.containsKey("smartHome_kt") && TextUtils.equals("1", switchMap.get("smartHome_kt")) ? 1 : 0;
        int smartBx = switchMap.containsKey("smartHome_bx") && TextUtils.equals("1", switchMap.get("smartHome_bx")) ? 1 : 0;
        int smartMs = switchMap.containsKey("smartHome_ms") && TextUtils.equals("1", switchMap.get("smartHome_ms")) ? 1 : 0;
        int smartMore = switchMap.containsKey("smartHome_more") && TextUtils.equals("1", switchMap.get("smartHome_more")) ? 1 : 0;

        // Built only on the first evaluation; later calls return the memoized answer and keep this
        // list.
        smartHomeSwitchList = new ArrayList<Integer>();
        smartHomeSwitchList.add(smartTv);
        smartHomeSwitchList.add(smartKt);
        smartHomeSwitchList.add(smartBx);
        smartHomeSwitchList.add(smartMs);
        smartHomeSwitchList.add(smartMore);

        // Any one enabled smart-home key makes the section worth requesting.
        if (smartTv != 0 || smartKt != 0 || smartBx != 0 || smartMs != 0 || smartMore != 0) {
            isNeedSmartEquipmentData = true;
        } else {
            isNeedSmartEquipmentData = false;
        }

        return isNeedSmartEquipmentData;
    }

    /**
     * 获取智能设备数据
     */
    @Override
    public void requestSmartEquipmentData() {
        String table = "wap.index.two.intelligence.root.uuid";
        // Same gate-then-request flow as navigation, using the intelligence key for
        // requestClassifyProduct.
        if (isNeedRequestSmartEquipmentData()) {
            requestClassifyProduct(table, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    JSONObject rootJson = JSONObject.parseObject(data);
                    JSONArray rootJsonItems = rootJson.getJSONArray("items");
                    List<HomeCategory> columnsBeans = GsonUtil.changeGsonToList(rootJsonItems.toString(), HomeCategory.class);
                    // The same items array is parsed a second time for the health-service section,
                    // so both sections receive the same content.
                    List<HomeCategory> healthService = GsonUtil.changeGsonToList(rootJsonItems.toString(), HomeCategory.class);

                    if (mView != null) {
                        mView.onSmartHomeDataBack(columnsBeans);
                        mView.onHealthServiceDataBack(healthService);
                    }

                    LocalCacheUtils.saveCacheData("health_service_v1", healthService);
                    LocalCacheUtils.saveCacheData("smart_home_v1", columnsBeans);
                }

                @Override
                public void requestFail(String msg, String code) {
                    // On failure only the smart-home section is cleared with an empty list. The
                    // health-service section gets no callback.
                    if (mView != null) {
                        mView.onSmartHomeDataBack(new ArrayList<>());
                    }
                }
            });
        }
    }

    // 请求分类界面的数据
    private void requestClassifyProduct(String apiName, BasePostRequest.CallBackString callback) {
        // Every category request carries the same fixed showType and terminal values; only "key"
        // changes between sections.
        Map<String, String> params = new HashMap<>();
        params.put("showType", "19");
        params.put("terminal", "APP");
        params.put("key", apiName);
        // When there is no request object, the callback is never invoked.
        if (basePostRequest != null) {
            basePostRequest.requestString("https://api.example/api/index/v0/getIndexCategorys/app", params, callback);
        }
    }

    /**
     * Keeps an existing request object, so repeated onCreate calls do not replace it.
     */
    public void initRequest() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onCreate() {
        initRequest();
    }

    @Override
    public void onDestroy() {
        // After this, callbacks still in flight find mView null and skip their view updates.
        if (homeModel != null) {
            homeModel = null;
        }
        if (basePostRequest != null) {
            basePostRequest = null;
        }
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void visitorLogin(AMapLocation location) {
        // Latitude and longitude are always sent, even as empty strings, rather than being
        // omitted.
        Map<String, String> params = new HashMap();
        if (location != null) {
            // String concatenation turns each double into its decimal text, for example 30.5
            // becomes "30.5".
            params.put("latitude", location.getLatitude() + "");
            params.put("longitude", location.getLongitude() + "");
        } else {
            params.put("latitude", "");
            params.put("longitude", "");
        }
        params.put("mac", MyDeviceUtils.getMacAddress());
        // basePostRequest is used without a null check, so this needs onCreate first.
        basePostRequest.requestString("https://api.example/api/user/account/v0/tourists/submit/app", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // Only a 200 reply with a non-empty body is acted on. Anything else, including a
                // failure, is ignored.
                if (code.equals("200") && data != null && !data.isEmpty()) {
                    SPUtils spUtils = SPUtils.getInstance("sp_user");
                    String customerUuid1 = spUtils.getString("sp_customerUuid");
                    Log.w("ftx", "customerUuid home = " + customerUuid1);
                    // A visitor account is stored only when no customer id is saved yet. If one
                    // already exists, nothing is overwritten and the raw reply goes to the view
                    // instead.
                    if (customerUuid1 == null || customerUuid1.isEmpty()) {
                        // Stores the returned customerUuid, tokenId and sessionId, then blanks the
                        // login name, the nick name and the realname preference, then calls
                        // TcLoginMgrUtil.TcLogin. The view is not notified on this path.
                        JSONObject jsonObject = JSON.parseObject(data);
                        spUtils.put("sp_customerUuid", jsonObject.getString("customerUuid"));
                        spUtils.put("sp_tokenId", jsonObject.getString("tokenId"));
                        spUtils.put("sp_sessionId", jsonObject.getString("sessionId"));
                        spUtils.put("sp_login_name", "");
                        spUtils.put("sp_nick_name", "");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", "");
                        TcLoginMgrUtil.TcLogin();
                    } else {
                        if (mView != null) {
                            mView.visitorLoginResult(data);
                        }
                    }
                }
            }

            // Failures are swallowed; the view gets no callback.
            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestBannerBottom() {
        if (basePostRequest != null) {
            // The home index endpoint is called with an empty parameter map.
            final Map<String, String> params = new HashMap<>();
            basePostRequest.requestString("https://api.example/api/index/v2/toIndex/app", params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    // Returns before parsing when the view is gone, so nothing is cached on that
                    // path either.
                    if (mView == null) {
                        return;
                    }
                    JSONObject jsonObject = JSON.parseObject(data);

                    // 首页首页轮播图数据------------------------------------------------------------------------------------------------------------
                    JSONArray indexBannerArray = jsonObject.getJSONArray("indexBanner");
                    // 呼叫医院--------------------------------------------------------------------------------------------------------------------
                    JSONArray robotCallArray = jsonObject.getJSONArray("callDoctor");


                    // A missing or empty banner array still gives the view a one-element list
                    // holding a default indexBanner, followed by requestFail with the server
                    // message.
                    if (indexBannerArray == null || indexBannerArray.size() <= 0) {
                        if (mView != null) {
                            List<indexBanner> indexBannerList = new ArrayList<>();
                            indexBannerList.add(new indexBanner());
                            mView.bannerData(indexBannerList);
                            mView.requestFail(msg);
                        }
                    } else {
                        // The banner array is re-serialized and parsed into indexBanner beans.
                        List<indexBanner> indexBannerList = GsonUtil.changeGsonToList(indexBannerArray.toString(), indexBanner.class);
                        if (mView != null) {
                            mView.bannerData(indexBannerList);
                            // The banner cache is written inside the view check, whereas
                            // callDoctor below is cached outside it.
                            LocalCacheUtils.saveCacheData("banner_index_data", indexBannerList);
                        }
                    }

                    // A missing callDoctor array also reports requestFail. One reply can therefore
                    // call requestFail twice when both arrays are empty.
                    if (robotCallArray == null || robotCallArray.size() <= 0) {
                        if (mView != null) {
                            mView.requestFail(msg);
                        }
                    } else {
                        List<CallDoctor> callDoctorList = GsonUtil.changeGsonToList(robotCallArray.toString(), CallDoctor.class);
                        if (mView != null) {
                            mView.callDoctorData(callDoctorList);
                        }

                        // Cached under call_doctor only when the array is non-empty, so an empty
                        // reply keeps the previous cache.
                        LocalCacheUtils.saveCacheData("call_doctor", callDoctorList);
                    }

                }

                @Override
                public void requestFail(String msg, String code) {
                    // Network failure shows the same placeholder banner as an empty reply. Here
                    // requestFail comes before bannerData, the reverse of the success path's
                    // order.
                    if (mView != null) {
                        mView.requestFail(msg);
                        List<indexBanner> indexBannerList = new ArrayList<>();
                        indexBannerList.add(new indexBanner());
                        mView.bannerData(indexBannerList);
                    }
                }
            });
        }
    }


    /**
     * 是否需要请求热销排行的数据
     *
     * @return
     */
    private boolean isNeedRequestHotProductData() {
        if (isInitHotProductRequest) {
            return isNeedHotProductData;
        }
        // Both branches assign the answer before the init flag is set, so the stored value is
        // always defined once initialized.
        if (switchMap != null) {
            isNeedHotProductData = switchMap.containsKey("top_sale") && TextUtils.equals("1", switchMap.get("top_sale"));
        } else {
            isNeedHotProductData = false;
        }
        isInitHotProductRequest = true;
        return isNeedHotProductData;
    }

    @Override
    public void requestHotProductRecommendData() {
        // requestRelateProduct makes this a no-op when basePostRequest is null.
        if (isNeedRequestHotProductData()) {

            // 热门推荐  热销排行接口
            String topSaleUrl = "app.index.hotRecommendAd";
            requestRelateProduct(topSaleUrl, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    if (TextUtils.equals(NET_WORK_RESULT_OK_TWO, code)) {
                        if (!TextUtils.isEmpty(data)) {
                            List<AdsBean> adsBeans = GsonUtil.changeGsonToList(data, AdsBean.class);
                            if (mView != null) {
                                mView.hotGoodsData(adsBeans);
                            }

                            // Written under top_sale_adsbean_new whether or not a view is
                            // attached.
                            LocalCacheUtils.saveCacheData("top_sale_adsbean_new", adsBeans);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "热门推荐-热销排行-商品返回失败:" + msg);
                }
            });
        }
    }


    /**
     * 视频直播接口  获取直播的播放地址
     **/
    @Override
    public void requestLive(String videoLiveId) {
        // The id is sent as the only parameter. basePostRequest is used unguarded here.
        Map<String, String> params1 = new HashMap<>();
        params1.put("id", videoLiveId); //视频直播商品id
        String getLiveDataByIdUrl = "https://api.example/api/CTerminalStudio/v0/getLiveDataById/app";
        basePostRequest.requestString(getLiveDataByIdUrl, params1, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // An empty reply leaves the view untouched, and a failed request is ignored too.
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                if (mView != null) {
                    mView.goLive(GsonUtil.changeGsonToBean(data, VideoLiveInfoBean.class));
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    // 购物车商品数量
    @Override
    public void requestShopQuantity() {
        // The cart count is requested with no parameters.
        Map<String, String> params = new HashMap<>();

        basePostRequest.requestString("https://api.example/api/interface/front/product/details/getShopQuantity", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // Parsed with org.json instead of fastjson. getInt throws JSONException when
                // quantity is absent or not numeric, and the catch then leaves the view's count
                // unchanged.
                if (TextUtils.equals("200", code)) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(data);
                        int quantity = jsonObject.getInt("quantity");

                        if (mView != null) {
                            mView.onCartGoodsCountDataBack(quantity);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

                // A failed request shows zero items, while a malformed 200 reply keeps the
                // previous count.
                if (mView != null) {
                    mView.onCartGoodsCountDataBack(0);
                }
            }
        });
    }


    private boolean isNeedRelateProductData() {
        if (isInitRelateProduct) {
            return isNeedRelateProductData;
        }
        // Same key-present-and-"1" rule as the other gates, read from the lovelyProduct switch.
        if (switchMap != null) {
            isNeedRelateProductData = switchMap.containsKey("lovelyProduct") && TextUtils.equals("1", switchMap.get("lovelyProduct"));
        } else {
            isNeedRelateProductData = false;
        }
        isInitRelateProduct = true;
        return isNeedRelateProductData;
    }

    @Override
    public void requestRelateProductData() {
        // The log line calls the gate too. The first call evaluates and memoizes the answer; the
        // second, on the next line, reads the stored value.
        LogUtil.e(TAG, "isNeedRelateProductData:" + isNeedRelateProductData());
        if (isNeedRelateProductData()) {
            String keyApi = "app.index.lovelyProduct";
            requestRelateProduct(keyApi, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    // Non-200 codes and empty bodies return early without notifying the view.
                    if (!TextUtils.equals(NET_WORK_RESULT_OK_TWO, code) || TextUtils.isEmpty(data)) {
                        return;
                    }
                    // Any parsing exception is caught and printed, so a malformed list never
                    // reaches the view or the cache.
                    try {
                        List<SearchProductBean> relateProductList = GsonUtil.changeGsonToList(data, SearchProductBean.class);
                        if (mView != null) {
                            mView.onRelateProductDataBack(relateProductList);
                            // Cached under new_lovelyProduct only while a view is attached.
                            LocalCacheUtils.saveCacheData("new_lovelyProduct", relateProductList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "requestRelateProduct,requestFail,msg:" + msg + ",code:" + code);
                }
            });
        }
    }

    /**
     * Shared by the recommend, hot and relate sections. Each passes its own key, and nothing is
     * sent when basePostRequest is null.
     */
    public void requestRelateProduct(String apiName, BasePostRequest.CallBackString callBackString) {
        if (basePostRequest != null) {
            Map<String, String> params = new HashMap<>();
            // The current_system parameter is sent with the literal text current_system as its
            // value.
            params.put("current_system", "current_system");
            params.put("key", apiName);
            basePostRequest.requestString("https://api.example/api/index/v2/guessYouLike/app", params, callBackString);
        }
    }

    @Override
    public void requestNewProductReleaseData() {
        // Gated by LocalCacheUtils.getControlState rather than switchMap, and this class keeps no
        // memo of that answer.
        if (LocalCacheUtils.getControlState("newProduct_release")) {

            String topSaleUrl = "https://api.example/api/index/v2/getNewProduct/app";
            Map<String, String> params = new HashMap<>();
            // basePostRequest is used without a null check, so onCreate must have run.
            basePostRequest.requestString(topSaleUrl, params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    // The list starts empty, so a non-200 code or empty data still pushes an empty
                    // list to the view and overwrites the cache with it.
                    List<AdsBean> adsBeans = new ArrayList<>();
                    if (TextUtils.equals(NET_WORK_RESULT_OK_TWO, code) && !TextUtils.isEmpty(data)) {
                        adsBeans = GsonUtil.changeGsonToList(data, AdsBean.class);
                    }

                    if (mView != null) {
                        mView.newGoodsData(adsBeans);
                    }

                    LocalCacheUtils.saveCacheData("new_product_release_adsbean", adsBeans);
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "requestNewProductRelease,requestFail,msg:" + msg + ",code:" + code);
                }
            });
        }
    }

    @Override
    public void requestGoodProductData() {
        // Not gated by any switch; the request always uses the fixed compId parameter.
        String topSaleUrl = "https://api.example/api/ad/v2/getAd/app";
        Map<String, String> params = new HashMap<>();
        params.put("compId", "shop_jghw");
        basePostRequest.requestString(topSaleUrl, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if (TextUtils.equals(NET_WORK_RESULT_OK_TWO, code)) {
                    JSONObject jsonObject = JSON.parseObject(data);
                    // A reply without an adList key updates neither the view nor the cache.
                    if (jsonObject.containsKey("adList")) {
                        String json = jsonObject.getString("adList");

                        List<AdsBean> adsBeans = new ArrayList<>();
                        // An empty adList value yields an empty list, which still reaches the view
                        // and replaces the cache.
                        if (!TextUtils.isEmpty(json)) {
                            adsBeans = GsonUtil.changeGsonToList(json, AdsBean.class);
                        }

                        // The view is notified before caching, and the cache is written even when
                        // no view is attached.
                        if (mView != null) {
                            mView.goodProductData(adsBeans);
                        }

                        LocalCacheUtils.saveCacheData("good_product_adsbean", adsBeans);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                LogUtil.e(TAG, "requestNewProductRelease,requestFail,msg:" + msg + ",code:" + code);
            }
        });
    }


    /**
     * 获取商品分类顶部标题
     *
     * @return
     */
    private boolean isNeedRequestProductCategoryTitleData() {
        if (isInitProductCategory) {
            return isNeedProductCategory;
        }
        // The init flag is set first, so a null map fixes this gate at false.
        isInitProductCategory = true;

        if (switchMap == null) {
            isNeedProductCategory = false;
            return false;
        }

        // Reads the homeCategoryList switch with the same key-present-and-"1" rule.
        isNeedProductCategory = switchMap.containsKey("homeCategoryList")
                && TextUtils.equals("1", switchMap.get("homeCategoryList"));
        return isNeedProductCategory;
    }

    @Override
    public void requestGoodCategoryTitle() {
        if (basePostRequest != null) {
            // Both checks must pass: a request object must exist and the switch must be on.
            if (isNeedRequestProductCategoryTitleData()) {
                String topSaleUrl = "https://api.example/api/index/v0/homeCategoryList/app";
                Map<String, String> params = new HashMap<>();
                basePostRequest.requestString(topSaleUrl, params, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String msg, String code) {
                        // There is no code check: every success callback is parsed as a list of
                        // GoodCategoryTitleBean.
                        List<GoodCategoryTitleBean> homeCategoryList = GsonUtil.changeGsonToList(data, GoodCategoryTitleBean.class);
                        if (mView != null) {
                            mView.onGoodCategoryTitleBack(homeCategoryList);
                            LocalCacheUtils.saveCacheData("employee_recommend_menu_new_v1", homeCategoryList);
                        }
                    }

                    // A failure is ignored, so the category titles keep whatever the view already
                    // shows.
                    @Override
                    public void requestFail(String msg, String code) {
                    }
                });
            }
        }
    }
}
