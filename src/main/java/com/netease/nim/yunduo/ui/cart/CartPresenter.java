/*
 * Presenter that turns the cart screen's actions into form requests to the backend and reports
 * each outcome to the attached view. Each request method builds a string-keyed parameter map and
 * hands it, with a fixed endpoint, to the shared BasePostRequest helper. The anonymous callback
 * then parses the reply with Gson or fastjson and calls the matching view method. onCreate creates
 * that helper, so it must run before the request methods; onDestroy clears the helper and the
 * model. The view reference passed to the constructor is the state all the callbacks share, and
 * many of them check it for null before using it.
 */
package com.netease.nim.yunduo.ui.cart;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.GsonInstrumentation;
import com.galsalor.lib_common.bean.ad.AdvBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.gson.Gson;
import com.netease.nim.yunduo.author.bean.cart.ShopUrlBean;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.home.HomeModel;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product.bean.RequestAccessory;
import com.netease.nim.yunduo.ui.product.bean.RequestPromotions;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no cart data of its own: only the view, the request helper and two models. Every result
 * travels back through CartContract.view callbacks.
 */
public class CartPresenter implements CartContract.presenter {

    private final String TAG = "CartPresenter-";
    /**
     * Set once in the constructor and not cleared by onDestroy, so a reply that arrives after
     * destruction still reaches this view.
     */
    private CartContract.view mView;
    private CartModel model = new CartModel();
    /**
     * Null until onCreate runs, or until requestControlSettings creates it lazily. onDestroy sets
     * it back to null.
     */
    private BasePostRequest basePostRequest;
    /**
     * Compared against the code argument the helper passes to requestSuccess. A success callback
     * whose code differs, for example "500", is treated as a failure wherever this constant is
     * checked.
     */
    private final String CODE_SUCCEED = "200";
    /**
     * Created on the first call to requestRecommendGoods.
     */
    private HomeModel homeModel;


    public CartPresenter(CartContract.view mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        // The null check makes repeated onCreate calls keep the existing helper instead of
        // replacing it.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Dropping both references ends this presenter's hold on them. Of the request methods,
        // only requestControlSettings recreates the helper afterwards.
        if (model != null) {
            model = null;
        }
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    @Override
    public void requestAccountProduct(final String storeId, final String storeType, final String flag) {
        // All three values are put as given, null included, because HashMap accepts null values.
        Map<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("storeType", storeType);
        map.put("flag", flag);

        // Of the request methods, only this one checks the helper. After onDestroy the call is
        // skipped and the view gets no callback.
        if (basePostRequest != null) {
            basePostRequest.requestString("https://mall-api.example/api/products/shop/v0/getSettlementUrl/app", map, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    LogUtil.e(TAG, "结算成功:" + code + ",result:" + result);
                    // The code is not checked here, so any reply delivered to requestSuccess is
                    // parsed by GsonUtil as settlement data.
                    ShopUrlBean bean = GsonUtil.changeGsonToBean(result, ShopUrlBean.class);
                    if (mView != null) {
                        mView.onAccountProductDataBack(storeId, flag, bean);
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG, "结算失败:" + code + ",msg:" + msg);
                    if (mView != null) {
                        // On failure the view still receives storeId and flag, together with a
                        // freshly built ShopUrlBean, so its handler gets a non-null bean on both
                        // paths.
                        mView.onAccountProductDataBack(storeId, flag, new ShopUrlBean());
                    }
                }
            });
        }

    }


    @Override
    public void requestAddCartOrBuy(String customerUuid, String product, String division, String isQuick, String buyCount,
                                    String type, ArrayList<RequestAccessory> accessory, ArrayList<RequestPromotions> promotions,
                                    String groupId) {
        // Values are of mixed types, plain strings and the two lists, which is why this map is
        // typed to Object and sent through requestPost.
        Map<String, Object> map = new HashMap<>();
        // Each string is added only when TextUtils.isEmpty is false, which excludes both null and
        // "". For example, isQuick "" and groupId null leave both keys out of the request instead
        // of sending them blank.
        if (!TextUtils.isEmpty(customerUuid)) {
            map.put("customerUuid", customerUuid);
        }
        if (!TextUtils.isEmpty(product)) {
            map.put("product", product);
        }
        if (!TextUtils.isEmpty(division)) {
            map.put("division", division);
        }
        if (!TextUtils.isEmpty(isQuick)) {
            map.put("isQuick", isQuick);
        }
        if (!TextUtils.isEmpty(buyCount)) {
            map.put("buyCount", buyCount);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(groupId)) {
            map.put("groupId", groupId);
        }
        // The lists are checked only for null, so an empty list is still sent.
        if (accessory != null) {
            map.put("accessory", accessory);
        }
        if (promotions != null) {
            map.put("promotions", promotions);
        }

        // Both channel keys are always present, and channelId is sent as an empty string.
        map.put("channelType", "DEFAULT");
        map.put("channelId", "");

        // This is the only request in this class sent through requestPost with an Object-valued
        // map. The others use requestString or shopCartRequest with string maps.
        basePostRequest.requestPost("https://mall-api.example/api/interface/front/productData/H5/details/addOrBuyProducts/app",
                map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {
                        // A success callback can still carry a failing code. For code "500", the
                        // view receives onAddToCartResultBack(false, "500", msg) with the server's
                        // message.
                        if (TextUtils.equals(CODE_SUCCEED, code)) {
                            if (mView != null) {
                                mView.onAddToCartResultBack(true, code, msg);
                            }
                        } else {
                            if (mView != null) {
                                mView.onAddToCartResultBack(false, code, msg);
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        if (mView != null) {
                            mView.onAddToCartResultBack(false, code, msg);
                        }
                    }
                });
    }

    @Override
    public void requestCartList(final String customerUuid, final String flag) {
        Map<String, String> map = new HashMap<>();
        map.put("customerUuid", customerUuid);
        map.put("flag", flag);

        // The cart list uses the helper's shopCartRequest rather than requestString.
        basePostRequest.shopCartRequest("https://mall-api.example/api/products/shop/v0/getProducts/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                LogUtil.e(TAG, " 购物车列表返回:" + code + ", result:" + result);
                // There are three failure outcomes. An empty result reports msg, a code other than
                // "200" reports msg, and a parsed list with no entries reports an empty string.
                if (StringUtil.isNotNull(result)) {
                    if (TextUtils.equals(CODE_SUCCEED, code)) {
                        // GsonUtil turns the result, which is expected to be a JSON array, into
                        // CartProductListBean2 items.
                        List<CartProductListBean2> beanList = GsonUtil.changeGsonToList(result, CartProductListBean2.class);
                        // Only a non-empty list reaches onCartProductDataBack. For result "[]"
                        // with code "200", the list size is 0 and getCartListFail("") is called,
                        // so an empty cart arrives as a failure with no message.
                        if (mView != null && beanList != null && beanList.size() > 0) {
                            mView.onCartProductDataBack(beanList);
                        } else {
                            mView.getCartListFail("");
                        }
                    } else {
                        if (mView != null) {
                            mView.getCartListFail(msg);
                        }
                    }
                } else {
                    if (mView != null) {
                        mView.getCartListFail(msg);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                LogUtil.e(TAG, "获取购物车数据失败:" + code + ", msg:" + msg);
                if (mView != null) {
                    // On network failure the server's msg is replaced by a fixed user-facing
                    // message; the original is only logged.
                    mView.getCartListFail("网络不给力,稍后请重试!");
                }

            }
        });
    }

    /**
     * ProductBuyOption是商品购买选项的数据实体类
     */
    @Override
    public void requestGetBugOptions(String groupId, String productUuid, String defaultImgUrl,
                                     String price, String productName, String customerUuid) {
        // Only productUuid, customerUuid and groupId are sent. The image, price and name arguments
        // are echoed back to the view unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid); //产品id
        map.put("customerUuid", customerUuid); //用户ID
        map.put("groupId", groupId);
        basePostRequest.requestString("https://mall-api.example/api/interface/front/productData/H5/details/getBuyOptions/app"
                , map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {
                        // Only a non-empty reply is parsed. An empty reply or a failure produces
                        // no view callback, so the caller is not notified.
                        if (result != null && !result.isEmpty()) {
                            Gson gson = new Gson();
                            // A new Gson instance is built per reply and passed through the
                            // instrumentation wrapper to map the reply onto ProductBuyOption.
                            ProductBuyOption productBuyOptions = (ProductBuyOption) GsonInstrumentation.fromJson(gson, result, ProductBuyOption.class);
                            mView.productBuyOptions(groupId, productUuid,defaultImgUrl, price, productName, productBuyOptions);
                        }
                    }

                    // Failures are ignored and no callback is made.
                    @Override
                    public void requestFail(String msg, String code) {

                    }
                });
    }

    @Override
    public void requestGetSecondThirdTags(String groupId, String groupUuid, String productUuid) {
        // groupId is not sent; it is only handed back to the view so the tags can be matched to
        // their group.
        Map<String, String> map = new HashMap<>();
        map.put("groupUuid", groupUuid);
        map.put("productUuid", productUuid);
        basePostRequest.requestString("https://mall-api.example/api/groupProduct/tags/v0/getSecondThirdTags/app"
                , map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {
                        if (result != null && !result.isEmpty()) {
                            if (mView != null){
                                // fastjson parses the reply as an array of ProductTagsBean.
                                List<ProductTagsBean> tagsList = JSON.parseArray(result, ProductTagsBean.class);

                                // A null or empty tag list produces no callback.
                                if (mView != null && tagsList != null && tagsList.size()> 0) {
                                    mView.onProductTags(groupId,groupUuid, tagsList);
                                }
                            }

                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {

                    }
                });
    }

    //获取规格商品接口
    @Override
    public void requestGetTagsProductUuid(String groupUuid, String tagsList) {
        // tagsList is sent as one string value, in whatever form the caller prepared.
        Map<String, String> map = new HashMap<>();
        map.put("groupUuid", groupUuid);
        map.put("tagsList", tagsList);
        basePostRequest.requestString("https://mall-api.example/api/groupProduct/tags/v0/getTagsProductUuid/app"
                , map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {
                        if (result != null && !result.isEmpty()) {

                            if (mView != null) {
                                // The fastjson instrumentation wrapper maps the reply onto
                                // BaseProductInfo, which is passed back with groupUuid.
                                BaseProductInfo infoBean = FastJsonInstrumentation.parseObject(result, BaseProductInfo.class);
                                mView.onProductSelectTags(groupUuid, infoBean);
                            }

                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        // Failures are forwarded to onRequestFailed, with code before msg.
                        mView.onRequestFailed(code, msg);
                    }
                });
    }

    /** 切换商品组中的规格商品 */
    @Override
    public void requestChangeProductUuid(String groupId, String productId) {

        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("productId", productId);
        basePostRequest.requestString("https://mall-api.example/api/products/shop/v0/changeProduct/app"
                , map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {
                        // The reply body is not parsed. Its being non-empty is what triggers
                        // onRefreshData, which receives only code and msg.
                        if (result != null && !result.isEmpty()) {
                            if (mView != null) {
                                mView.onRefreshData(code,msg);
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        mView.onRequestFailed(code,msg);
                    }
                });

    }

    // 加加购 勾选
    @Override
    public void requestSelectJIAJIAGOUItem(String customerUuid, String id, String productIds, String type) {
        // All four values are sent as given, with no emptiness checks.
        Map<String, String> map = new HashMap<>();
        map.put("customerUuid", customerUuid);
        map.put("id", id);
        map.put("productIds", productIds);
        map.put("type", type);
        basePostRequest.requestString("https://mall-api.example/api/products/shop/v0/saveUserPromotionRel/app"
                , map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {
                        // Success is reported without checking the code or the result. The
                        // callback is the same onSelectedProductResultBack used by the unselect
                        // and group-select requests.
                        mView.onSelectedProductResultBack(true, msg);
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        mView.onSelectedProductResultBack(false, msg);
                    }
                });

    }

    // 加加购 取消勾选
    @Override
    public void requestUnselectJIAJIAGOUItem(String customerUuid, String id, String productIds, String type) {
        // Mirrors the select request, with the same parameters and callbacks; only the endpoint
        // differs.
        Map<String, String> map = new HashMap<>();
        map.put("customerUuid", customerUuid);
        map.put("id", id);
        map.put("productIds", productIds);
        map.put("type", type);
        basePostRequest.requestString("https://mall-api.example/api/products/shop/v0//delUserPromotionRel/app"
                , map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {
                        mView.onSelectedProductResultBack(true, msg);
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        mView.onSelectedProductResultBack(false, msg);
                    }
                });

    }

    /**
     * 勾选购物车商品组，groupIds可能有多个
     */
    @Override
    public void requestSelectedProduct(String groupIds) {
        Map<String, String> map = new HashMap<>();
        // groupIds is one string that may carry several group ids, and it is sent as is.
        map.put("groupIds", groupIds);

        basePostRequest.requestString("https://mall-api.example/api/products/shop/v0/checkedDetails/app"
                , map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {
                        LogUtil.e(TAG, "购物车选中成功返回:" + code + ", msg:" + msg);
                        // An empty result shows a toast through the application context instead of
                        // calling the view, so the view hears nothing. The collect, delete and
                        // both quantity requests follow the same pattern.
                        if (TextUtils.isEmpty(result)) {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        } else {
                            if (mView != null) {
                                mView.onSelectedProductResultBack(true, "");
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.e(TAG, "购物车选中失败:" + code + ", msg:" + msg);
                        if (mView != null) {
                            mView.onSelectedProductResultBack(false, msg);
                        }
                    }
                });
    }

    /**收藏商品  ids商品组的id      orgUuids商品归属方id*/
    @Override
    public void requestCollectProduct(String ids, String orgUuids) {
        // With empty ids, no request is sent and no callback is made. orgUuids is not checked.
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        map.put("orgUuids", orgUuids);
        // favoriteType is always sent as "1".
        map.put("favoriteType", "1");

        basePostRequest.requestString("https://mall-api.example/api/products/shop/v0/moveToCollection/app"
                , map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {
                        LogUtil.e(TAG, "收藏商品成功:" + code + ", msg:" + msg);
                        if (TextUtils.isEmpty(result)) {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        } else {
                            // The code is checked only after the result is known to be non-empty.
                            // An empty result ends with the toast, whatever its code.
                            if (TextUtils.equals(CODE_SUCCEED, code)) {
                                if (mView != null) {
                                    mView.onCollectProductDataBack(true, msg);
                                }
                            } else {
                                if (mView != null) {
                                    mView.onCollectProductDataBack(false, msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.e(TAG, "收藏商品失败:" + code + ", msg:" + msg);
                        if (mView != null) {
                            mView.onCollectProductDataBack(false, msg);
                        }
                    }
                });
    }

    /** 删除商品接口， groupIds代表商品组id */
    @Override
    public void requestDeleteProduct(String groupIds) {
        // With empty groupIds, nothing is sent and the view gets no callback.
        if (TextUtils.isEmpty(groupIds)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("groupIds", groupIds);
        // Unlike collecting, a non-empty result counts as success here without comparing the code.
        basePostRequest.requestString("https://mall-api.example/api/products/shop/v0/deleteProducts/app"
                , map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {
                        LogUtil.e(TAG, "删除商品成功:" + code + ", msg:" + msg);
                        if (TextUtils.isEmpty(result)) {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        } else {
                            if (mView != null) {
                                mView.onDeleteProductDataBack(true, msg);
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.e(TAG, "删除商品失败:" + code + ", msg:" + msg);
                        if (mView != null) {
                            mView.onDeleteProductDataBack(false, msg);
                        }
                    }
                });
    }


    /**改变单个商品组的数目 */
    @Override
    public void requestProductNumberChange(String groupId, String productId, String number) {
        // Only groupId and quantity are sent. productId is used solely when reporting back to the
        // view.
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("quantity", number);

        basePostRequest.requestString("https://mall-api.example/api/products/shop/v0/detailQuantity/app"
                , map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {
                        LogUtil.e(TAG, "改变数量成功:" + code + ", msg:" + msg);
                        if (TextUtils.isEmpty(result)) {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        } else {
                            if (mView != null) {
                                // The view receives the number it asked for, not a value read from
                                // the reply, together with the ids that locate the row.
                                mView.onRequestProductNumberChange(groupId, productId, number, true, msg);
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.e(TAG, "改变数量失败:" + code + ", msg:" + msg);
                        if (mView != null) {
                            mView.onRequestProductNumberChange(groupId, productId, number, false, msg);
                        }
                    }
                });
    }

    /**改变商品组的购买数目 */
    @Override
    public void requestSetNumberChange(String customerUuid, String id, String groupIds, String productIds, String groupBuyCount) {
        // All five values are sent as given. groupBuyCount also comes back in both callbacks so
        // the view knows which count was applied or rejected.
        Map<String, String> map = new HashMap<>();
        map.put("customerUuid", customerUuid);
        map.put("id", id);
        map.put("groupIds", groupIds);
        map.put("productIds", productIds);
        map.put("groupBuyCount", groupBuyCount);

        basePostRequest.requestString("https://mall-api.example/api/products/shop/v0/updQuantity/app"
                , map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {
                        LogUtil.e(TAG, "改变数量成功:" + code + ", msg:" + msg);
                        if (TextUtils.isEmpty(result)) {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        } else {
                            if (mView != null) {
                                mView.onSetNumberChange(true, msg, groupBuyCount);
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        LogUtil.e(TAG, "改变数量失败:" + code + ", msg:" + msg);
                        if (mView != null) {
                            mView.onSetNumberChange(false, msg, groupBuyCount);
                        }
                    }
                });
    }

    @Override
    public void requestControlSettings() {
        // Creating the helper here lets this request work before onCreate or after onDestroy,
        // unlike the other request methods.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
        // No parameters are sent; the request posts an empty map.
        Map<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://mall-api.example/api/index/v2/toIndex/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                LogUtil.e(TAG, "requestControlSettings成功:" + code + ", msg:" + msg);
                // Any exception from parsing the reply or reading its fields is caught and
                // printed, so a malformed reply yields no callback rather than an exception in the
                // callback.
                try {
                    if (mView == null) {
                        return;
                    }

                    JSONObject jsonObject = JSON.parseObject(result);
                    // Each element of callDoctor is read as an object with name and returnUrl
                    // fields.
                    JSONArray jsonArray = jsonObject.getJSONArray("callDoctor");

                    // 查找名为“服务工程师”的入口并回传其跳转地址
                    if (jsonArray != null && jsonArray.size() > 0) {
                        // The loop does not stop at the first match. Every entry whose name
                        // matches, ignoring case, calls the view once, so two matching entries
                        // give two callbacks.
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject callDoctor = jsonArray.getJSONObject(i);
                            if ("服务工程师".equalsIgnoreCase(callDoctor.getString("name"))) {
                                if (mView != null) {
                                    mView.onControlSettingsDataBack(callDoctor.getString("returnUrl"));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Failure is only logged and the view is not told.
                LogUtil.e(TAG, "requestControlSettings失败:" + code + ", msg:" + msg);
            }
        });

    }

    @Override
    public void requestRecommendGoods() {
        if(homeModel == null){
            homeModel = new HomeModel();
        }
        Map<String, String> map = new HashMap<>();
        // The key value is fixed and is the only parameter sent.
        map.put("key", "app.index.updatedDailyAd");
        basePostRequest.requestString("https://mall-api.example/api/products/shop/v0/getRecommendedsForYou/app",
                map,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {

                        if (mView == null) {
                            return;
                        }

                        // Success needs both code "200" and a non-empty result. Anything else
                        // reaches the view as getCartListFail with a fixed message, the same
                        // callback that cart list failures use.
                        if (code.equals(CODE_SUCCEED) && StringUtil.isNotNull(result)) {
                            try {
                                List<SearchProductBean> beanList = GsonUtil.changeGsonToList(result, SearchProductBean.class);
                                // The view gets the list before it is cached under a fixed key. If
                                // parsing throws, neither step happens; if caching throws, the
                                // view has already been updated.
                                mView.onRecommendGoodsBack(beanList);
                                LocalCacheUtils.saveCacheData("shopcart_recommend_product", beanList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            mView.getCartListFail("获取推荐商品失败！");
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        if (mView == null) {
                            return;
                        }
                        // Failure shows a toast with the server's msg, and only while a view is
                        // attached.
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    }
                });
    }

    @Override
    public void requestAdv() {
        Map<String, String> map = new HashMap<>();
        // compId is fixed and selects the ads for this screen.
        map.put("compId", "buyCar_ad");
        basePostRequest.requestString("https://mall-api.example/api/ad/v2/getAd/app",
                map,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String msg, String code) {

                        if (mView == null) {
                            return;
                        }

                        // A code other than "200" or an empty result produces no callback, so the
                        // view keeps whatever ads it showed before.
                        if (code.equals(CODE_SUCCEED) && StringUtil.isNotNull(result)) {
                            try {
                                AdvBean advBean = GsonUtil.changeGsonToBean(result, AdvBean.class);
                                // Only the ad list from the parsed AdvBean reaches the view. Any
                                // exception from parsing or reading the list is printed and the
                                // view is not called.
                                mView.onAdvBack(advBean.getAdList());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        if (mView == null) {
                            return;
                        }
                        // As with recommended goods, failure is a toast of the server's message
                        // rather than a view callback.
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    }
                });
    }
}
