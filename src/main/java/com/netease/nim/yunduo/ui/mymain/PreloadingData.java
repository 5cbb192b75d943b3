/*
 * Fills the local cache ahead of the screens that read it, sending every request through
 * postRequest and saving each parsed answer under a fixed or caller-built key. Each public method
 * fires one request whose callback parses the body and saves it; only getSwitchData reports back,
 * through its Runnable. getCategoryData chains more work: once the level-one categories arrive, a
 * background loop walks them with a pause before each and, for every category not cached yet,
 * calls requestCatAllGoods or requestSelectCategory, which may in turn start a delayed
 * requestCatAllGoods on a thread of its own. The methods share no state besides postRequest and
 * the cache.
 */
package com.netease.nim.yunduo.ui.mymain;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.utils.cache.CommonCache;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.cache.bean.SwitchModel;
import com.galsalor.lib_news.bean.indexBanner;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.ui.home.bean.HomeCategory;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategoryNamesBean;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategorySelectConditionBean;
import com.netease.nim.yunduo.ui.product_category.beans.RecommendProductBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Warms the LocalCacheUtils cache for the switches and the category, home banner, home floor and
 * media screens.
 * Every requestFail is empty, so a failed request leaves whatever the cache already held.
 */
public class PreloadingData {
    /**
     * Request helper handed in by the caller; every network call here goes through it, and nothing
     * reassigns it after construction.
     */
    private BasePostRequest postRequest;

    public PreloadingData(BasePostRequest postRequest) {
        this.postRequest = postRequest;
    }

    /**
     * The app's switches: kept as CommonCache.SWITCH_DATA (key -> SwitchModel) and SWITCH_MAP (key
     * -> state). A failed request keeps the switches cached before. answered (may be null) runs
     * once the server has answered, either way.
     */
    public void getSwitchData(Runnable answered) {
        // The switch endpoint is sent with an empty parameter map.
        postRequest.preloadingRequest(CommonNet.GET_VERSION_CONTROL, new HashMap<String, String>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                // An empty body gives null here, so nothing is saved, yet answered still runs
                // below.
                List<SwitchModel> switches = TextUtils.isEmpty(result) ? null : GsonUtil.changeGsonToList(result, SwitchModel.class);
                if (switches != null) {
                    HashMap<String, SwitchModel> switchData = new HashMap<>();
                    HashMap<String, String> switchMap = new HashMap<>();
                    // Both maps are keyed by switch name, so a duplicate name keeps the later
                    // entry: two models named "x" with states "0" then "1" leave SWITCH_MAP
                    // holding "1".
                    for (SwitchModel switchModel : switches) {
                        switchData.put(switchModel.getSwitchKeyName(), switchModel);
                        switchMap.put(switchModel.getSwitchKeyName(), switchModel.getSwitchState());
                    }
                    // The two maps are built in the same loop from the same list, so they always
                    // hold the same set of keys.
                    LocalCacheUtils.saveCacheData(CommonCache.SWITCH_DATA, switchData);
                    LocalCacheUtils.saveCacheData(CommonCache.SWITCH_MAP, switchMap);
                }
                if (answered != null) {
                    answered.run();
                }
            }

            @Override
            public void requestFail(String error, String code) {
                if (answered != null) {
                    answered.run();
                }
            }
        });
    }

    /**
     * Loads the level-one categories, caches them as "category_left_data", then preloads each
     * category's right-hand data in the background. A category whose cache entry already exists is
     * skipped, so this path only fills gaps and never refreshes an entry.
     */
    public void getCategoryData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("parentUuid", "");
        postRequest.requestString("https://mall-api.example/api/products/categorys/v0/getLevelOneCategorys/app", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                try {
                    // An empty body caches nothing and starts no thread; anything thrown while
                    // parsing or starting the thread is caught and printed below.
                    if (!TextUtils.isEmpty(result)) {
                        // The category list is cached before the loop starts, whatever happens to
                        // the per-category requests afterwards.
                        List<ProductCategoryNamesBean> productCategoryNamesBeanList = GsonUtil.changeGsonToList(result, ProductCategoryNamesBean.class);
                        //缓存数据
                        LocalCacheUtils.saveCacheData("category_left_data", productCategoryNamesBeanList);
                        //在这里做异步操作
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The loop runs on its own thread so its sleeps do not hold up
                                    // the request callback; it walks the same list that was just
                                    // cached.
                                    for (ProductCategoryNamesBean productCategoryNamesBean : productCategoryNamesBeanList) {
                                        // The pause comes before every category, the first one
                                        // included, so with five categories the last request
                                        // starts no sooner than five delays after the loop begins.
                                        Thread.sleep(ThridConstants.INTERFACE_DELAY);
                                        String showType = productCategoryNamesBean.getShowType();
                                        // Show type "4" takes its products straight from the
                                        // product-list endpoint; every other show type first
                                        // fetches its sub-categories, and requestSelectCategory
                                        // then decides about products.
                                        if (showType.equals("4")) {
                                            //直接获取所有数据
                                            Object obj = LocalCacheUtils.getCacheData("all_product_" +
                                                    productCategoryNamesBean.getUuid());
                                            // The "all_product_" key is shared with the product
                                            // fetch in requestSelectCategory, so a category filled
                                            // by either path is not requested here again.
                                            if (obj == null) {
                                                // The uuid serves both as the categoryUuid parameter
                                                // and as the suffix of the cache key.
                                                requestCatAllGoods(productCategoryNamesBean.getUuid(), "https://mall-api.example/api/interface/front/product/recommend/getProductList");
                                            }
                                        } else {
                                            Object obj = LocalCacheUtils.getCacheData("category_right_category_data_" +
                                                    productCategoryNamesBean.getUuid());
                                            if (obj == null) {
                                                requestSelectCategory(productCategoryNamesBean.getUuid(), showType);
                                            }
                                        }
                                    }
                                } catch (InterruptedException e) {
                                    // An interrupt ends the whole loop, so the remaining
                                    // categories are not requested.
                                    e.printStackTrace();
                                }
                            }
                        });
                        AsynchronousInstrumentation.threadStart(thread);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void requestFail(String error, String code) {
            }
        });
    }

    /**
     * Fetches the products of one category from the url chosen by the caller and caches them as
     * "all_product_" plus the uuid. getCategoryData passes the product-list endpoint for show type
     * "4"; requestSelectCategory passes the recommended-products endpoint. The list is saved
     * whatever its size, unlike the sub-category list in requestSelectCategory.
     */
    private void requestCatAllGoods(String parentCategoryUuid, String url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("categoryUuid", parentCategoryUuid);
        // Both callers reach this from a background thread, after a sleep.
        postRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                try {
                    List<RecommendProductBean> cacheProducts = GsonUtil.changeGsonToList(result, RecommendProductBean.class);
                    //缓存所有数据
                    LocalCacheUtils.saveCacheData("all_product_" +
                            parentCategoryUuid, cacheProducts);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void requestFail(String error, String code) {
            }
        });
    }

    /**
     * Fetches the sub-categories of one category, caches a non-empty list as
     * "category_right_category_data_" plus the uuid, then, if no products are cached for that uuid
     * yet, fetches them on a new thread after one delay.
     */
    private void requestSelectCategory(String categoryUuid, String showType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("categoryUuid", categoryUuid);
        postRequest.requestString("https://mall-api.example/api/products/categorys/v0/getSubCategorys/app", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                try {
                    List<ProductCategorySelectConditionBean> rightCategoryBeanList = GsonUtil.changeGsonToList(result, ProductCategorySelectConditionBean.class);
                    // An empty list is not cached, so the next run of getCategoryData requests
                    // this category again.
                    if (rightCategoryBeanList.size() > 0) {
                        //缓存selectData数据
                        LocalCacheUtils.saveCacheData("category_right_category_data_" +
                                categoryUuid, rightCategoryBeanList);
                    }
                    //缓存数据
                    Object obj = LocalCacheUtils.getCacheData("all_product_" +
                            categoryUuid);
                    // Checked here as well because an earlier run may already have cached products
                    // for this uuid.
                    if (obj == null) {
                        // Each answer starts its own thread, so the delay spaces this product
                        // request from its own sub-category call but not from the threads of other
                        // categories.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    //休眠一下，错开请求时间
                                    Thread.sleep(ThridConstants.INTERFACE_DELAY);
                                    requestCatAllGoods(categoryUuid, "https://mall-api.example/api/products/categorys/v0/getRecommendProducts/app");
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        AsynchronousInstrumentation.threadStart(thread);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void requestFail(String error, String code) {
            }
        });
    }

    /**
     * Loads the home page component content in one request and caches its indexBanner and
     * callDoctor arrays. Nothing is saved unless code is "0" and the body is non-empty.
     */
    public void getBannerData() {
        HashMap<String, String> params = new HashMap<>();
        postRequest.preloadingRequest("https://mall-api.example/api/appinteface/apphomePage/getCompContentApp", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                try {
                    if (code.equals("0")) {
                        if (result != null && !result.isEmpty()) {
                            //首页组件信息接口，一次获取所有信息
                            JSONObject data = JSON.parseObject(result);
                            // Either array may be absent; each is handled on its own, so a body
                            // holding only callDoctor still saves "call_doctor".
                            JSONArray indexBannerList = data.getJSONArray("indexBanner");
                            JSONArray callDoctorList = data.getJSONArray("callDoctor");
                            //bannr处理
                            if (indexBannerList != null) {
                                // An empty array saves nothing, so the banners cached before stay
                                // in place rather than being replaced by an empty list.
                                if (indexBannerList.size() > 0) {
                                    // The fastjson array is turned back into text so GsonUtil can
                                    // map it onto the bean class.
                                    List<com.galsalor.lib_news.bean.indexBanner> banners = GsonUtil.changeGsonToList(indexBannerList.toString(), indexBanner.class);
                                    LocalCacheUtils.saveCacheData("banner_index_data", banners);
                                }
                            }
                            //callDoctor处理
                            if (callDoctorList != null) {
                                if (callDoctorList.size() > 0) {
                                    List<CallDoctor> callDoctors = GsonUtil.changeGsonToList(callDoctorList.toString(), CallDoctor.class);
                                    LocalCacheUtils.saveCacheData("call_doctor", callDoctors);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void requestFail(String error, String code) {
            }
        });
    }

    /**
     * 获取首页楼层数据
     *
     * @param key
     * @param cacheKey
     */
    public void getHomeCategoryListData(String key, String cacheKey) {
        // showType and terminal are fixed values; only key varies per call, and the caller picks
        // cacheKey separately, so the storage name does not follow from key.
        Map<String, String> params = new HashMap<>();
        params.put("showType", "19");
        params.put("terminal", "APP");
        params.put("key", key);
        postRequest.preloadingRequest("https://mall-api.example/api/index/v0/getIndexCategorys/app", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                try {
                    if (code.equals("0")) {
                        if (result != null && !result.isEmpty()) {
                            JSONObject data = JSONObject.parseObject(result);
                            // The items array sits inside a nested "data" object; if that object
                            // is absent, the chained call throws and the catch leaves the cache
                            // untouched.
                            JSONArray items = data.getJSONObject("data").getJSONArray("items");
                            // Unlike the banner path, an empty items array is still saved under
                            // cacheKey; only a missing one is skipped.
                            if (items != null) {
                                List<HomeCategory> homeCategoryList = GsonUtil.changeGsonToList(items.toString(), HomeCategory.class);
                                LocalCacheUtils.saveCacheData(cacheKey, homeCategoryList);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFail(String error, String code) {

            }
        });
    }

    /**
     * 获取多媒体头条数据
     *
     * @param showType
     * @param terminal
     */
    public void getMediaData(String showType, String terminal) {
        Map<String, String> params = new HashMap<>();
        params.put("showType", showType);
        params.put("terminal", terminal);
        postRequest.requestString("https://mall-api.example/api/interface/front/health/getHealthHeadlinesByResourceKey", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                if (code.equals("0")) {
                    if (result != null && !result.isEmpty()) {
                        // The body here is parsed as a top-level JSON array straight into beans
                        // with fastjson, not through GsonUtil.
                        List<HeadLinesModel> headLinesModelList = JSONArray.parseArray(result, HeadLinesModel.class);
                        // The key uses only showType, so calls with the same showType and
                        // different terminal values write to the same entry.
                        LocalCacheUtils.saveCacheData("multi_media_" + showType, headLinesModelList);
                    }
                }
            }
            @Override
            public void requestFail(String error, String code) {
            }
        });
    }
}
