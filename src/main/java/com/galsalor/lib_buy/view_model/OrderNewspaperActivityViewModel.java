/*
 * Drives buying periods of a newspaper or journal product. setIntent copies the product, channel
 * and store parameters from the launching Intent into fields, and the setters add the dialog, uuid
 * and chosen price, which the request methods read later. requestPriceList and requestJournalBrand
 * each make one call through the api-proxy endpoint and post a map keyed "success" or "fail" to
 * their own LiveData. requestBuyNow chains two calls: it looks up the cart product list for the
 * chosen period, then batch adds or buys those products, posting "success" or "fail" to the
 * inherited result LiveData. setDialog must run before requestBuyNow, because that method
 * dismisses the dialog when no price has been chosen.
 */
package com.galsalor.lib_buy.view_model;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_buy.bean.BuyBean;
import com.galsalor.lib_buy.bean.JournalBrandBean;
import com.galsalor.lib_buy.bean.ProductOrderInfo;
import com.galsalor.lib_buy.bean.ProductPriceBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.ftx.dialog.SimpleLoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The buy flow only ever posts maps whose single key is "success" or "fail" with a null BuyBean
 * value, so observers act on the key alone.
 */
public class OrderNewspaperActivityViewModel extends BaseViewModel<BuyBean> implements IOrderViewModel {

    /**
     * Created once in the constructor and shared by all three request methods.
     */
    private BaseHttpRequest baseHttpRequest;
    //获取产品期数的价格集合
    private MutableLiveData<Map<String, List<ProductPriceBean>>> productPriceList = new MutableLiveData<>();
    //刊头
    private MutableLiveData<Map<String, JournalBrandBean>> journalbrand = new MutableLiveData<>();
    //当前选择的产品期数价格对象
    private ProductPriceBean productPriceBean;
    private String productId;
    /**
     * Sent as productUuid only when the chosen price has a non-empty range list.
     */
    private String uuid = "";
    //渠道来源
    private String channelType = "DEFAULT";
    //渠道id
    private String channelId = "";
    // 交易渠道
    private String store = "";
    // 交易渠道方式
    private String storeType = "";
    private String sharedId = "";

    private String showType = "";

    //商品类型
    private String categoryUuids = "";
    //期刊订阅方式
    private String publicationType;
    /**
     * 是否开发包
     */
    private final boolean IS_DEV = false;

    /**
     * Must be set before requestBuyNow, because the no-selection branch calls dismiss on it.
     */
    private SimpleLoadingDialog dialog;

    public OrderNewspaperActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void requestBuyNow() {
        // No price chosen means a toast and an early return, and nothing is posted to result.
        if (productPriceBean == null) {
            ToastUtil.showToast("请选择购买类型");
            dialog.dismiss();
            return;
        }

        Map<String, String> map = new HashMap<>();
        // A non-empty range list means the product id comes from setUUid, and it is left out if
        // StringUtil.isNotNull rejects it. Otherwise the id comes from productId.
        if (productPriceBean.getRangeList() != null && productPriceBean.getRangeList().size() > 0) {
            if (StringUtil.isNotNull(uuid)) {
                map.put("productUuid", uuid);
            }
        } else {
            map.put("productUuid", productId);
        }

        // The period count is sent as text, for example 12 becomes "12".
        map.put("numberPeriods", productPriceBean.getNumberPeriods() + "");
        // The api-proxy reads module and real-path to pick the backend handler, and the user's
        // token travels with them.
        Map<String, String> helperMap = new HashMap<>();
        helperMap.put("module", "order-center");
        helperMap.put("real-path", "ProductMainDescription/findShoppingCartList");
        helperMap.put("token", SPUtils.getInstance("sp_user").getString("sp_tokenId"));
        baseHttpRequest.requestStringGet1("https://shop.example/api/api-proxy/call/app", map,
                helperMap,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String message, String code) {
                        // Any code other than "200" ends the flow silently, as does requestFail
                        // below, so result receives no value.
                        if (code.equals("200")) {
                            List<ProductOrderInfo> productOrderInfoList = (List<ProductOrderInfo>) GsonUtil.changeGsonToList(data.getData(), ProductOrderInfo.class);
                            // A null or empty product list also stops here without posting
                            // anything.
                            if (productOrderInfoList != null && productOrderInfoList.size() != 0) {
                                Map<String, String> map = new HashMap<>();
                                StringBuffer products = new StringBuffer();
                                // Joins the product uuids with commas, for example A, B, C gives
                                // "A,B,C".
                                for (int i = 0; i < productOrderInfoList.size(); i++) {
                                    if (i == 0) {
                                        products.append(productOrderInfoList.get(i).getProductUuid());
                                    } else {
                                        products.append(",");
                                        products.append(productOrderInfoList.get(i).getProductUuid());
                                    }
                                }
                                map.put("products", products.toString());
                                map.put("buyCounts", "1");
                                // Only the first product's dealer uuid is sent as the division,
                                // even when several products are listed.
                                map.put("division", productOrderInfoList.get(0).getDealerUuid());
                                map.put("isQuick", String.valueOf(true));
                                map.put("channelType", TextUtils.isEmpty(channelType) ? "DEFAULT" : channelType);
                                map.put("channelId", TextUtils.isEmpty(channelId) ? "" : channelId);
                                // The stored inviter id becomes shareId, with null or empty sent
                                // as "".
                                String inviterId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
                                map.put("shareId", (TextUtils.isEmpty(inviterId) ? "" : inviterId));

                                // store and storeType are sent only when storeType is non-empty; a
                                // null store becomes "".
                                if (!TextUtils.isEmpty(storeType)) {
                                    map.put("store", TextUtils.isEmpty(store) ? "" : store);
                                    map.put("storeType", storeType);
                                }

                                baseHttpRequest.requestString("https://shop.example/api/products/shop/v0/batchAddOrBuyProducts/app",
                                        map,
                                        new BaseHttpRequest.HttpCallBackData() {
                                            @Override
                                            public void requestSuccess(ResponseData data, String message, String code) {
                                                Map<String, BuyBean> goMap = new HashMap<>();
                                                if (code.equals("200")) {
                                                    // Null data or the literal "[]" counts as failure.
                                                    // That path clears the stored inviter id, posts
                                                    // "fail" and returns early so the map is not posted
                                                    // twice.
                                                    if (data.getData() != null && !data.getData().equals("[]")) {
                                                        goMap.put("success", null);
                                                    } else {
                                                        SPUtils.getInstance("sp_user").put("sp_inviterId", "");
                                                        goMap.put("fail", null);
                                                        result.setValue(goMap);
                                                        return;
                                                    }
                                                } else {
                                                    // A non-200 code posts "fail" but keeps the inviter
                                                    // id, unlike the empty-data case.
                                                    goMap.put("fail", null);
                                                }
                                                result.setValue(goMap);
                                            }

                                            @Override
                                            public void requestFail(String message, String code) {
                                                // A transport failure only shows a toast, and result
                                                // gets no value.
                                                ToastUtil.showToast(message);
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public void requestFail(String message, String code) {

                    }
                });
    }

    @Override
    public void setIntent(Intent intent) {
        // A missing extra becomes null and replaces the field's default, so later code uses
        // TextUtils.isEmpty to put defaults back where needed.
        productId = intent.getStringExtra("productId");
        publicationType = intent.getStringExtra("publicationType");
        channelId = intent.getStringExtra("channelId");
        channelType = intent.getStringExtra("channelType");
        store = intent.getStringExtra("store");
        storeType = intent.getStringExtra("storeType");
        sharedId = intent.getStringExtra("sharedId");
        showType = intent.getStringExtra("showType");
        categoryUuids = intent.getStringExtra("categoryUuids");
    }

    @Override
    public void setDialog(SimpleLoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void setUUid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setproductId(String productId) {
        this.productId = productId;
    }

    @Override
    public void requestPriceList() {
        // Identifies the customer by the uuid stored in the sp_user preferences and marks the
        // source as android.
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productId);
        params.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        params.put("source", "android");
        Map<String, String> helperMap = new HashMap<>();
        helperMap.put("module", "order-center");
        helperMap.put("real-path", "/NewspaperonSetting/findNewspaperonList");
        helperMap.put("token", SPUtils.getInstance("sp_user").getString("sp_tokenId"));
        baseHttpRequest.requestStringGet1("https://shop.example/api/api-proxy/call/app",
                params, helperMap,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String message, String code) {
                        Map<String, List<ProductPriceBean>> map = new HashMap<>();
                        if (code.equals("200")) {
                            // The response data is parsed into a list, and on "200" that list is
                            // posted under "success".
                            map.put("success", GsonUtil.changeGsonToList(data.getData(), ProductPriceBean.class));
                        } else {
                            map.put("fail", null);
                        }
                        // Both server-side and transport failures post "fail" with a null value,
                        // so observers always get an answer from this request.
                        productPriceList.setValue(map);
                    }

                    @Override
                    public void requestFail(String message, String code) {
                        Map<String, List<ProductPriceBean>> map = new HashMap<>();
                        map.put("fail", null);
                        productPriceList.setValue(map);
                    }
                });
    }

    @Override
    public void requestJournalBrand() {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productId);
        Map<String, String> helperMap = new HashMap<>();
        helperMap.put("module", "order-center");
        helperMap.put("real-path", "/NewspaperonSetting/getNewspaperonBrand");
        // Unlike the other two requests, this helper map carries no token.
        baseHttpRequest.requestStringGet1("https://shop.example/api/api-proxy/call/app", params,
                helperMap,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String message, String code) {
                        Map<String, JournalBrandBean> map = new HashMap<>();
                        if (code.equals("200")) {
                            // The response is parsed into a single JournalBrandBean rather than a
                            // list.
                            map.put("success", GsonUtil.changeGsonToBean(data.getData(), JournalBrandBean.class));
                        } else {
                            map.put("fail", null);
                        }
                        journalbrand.setValue(map);
                    }

                    @Override
                    public void requestFail(String message, String code) {
                        Map<String, JournalBrandBean> map = new HashMap<>();
                        map.put("fail", null);
                        journalbrand.setValue(map);
                    }
                });
    }

    @Override
    public MutableLiveData<Map<String, List<ProductPriceBean>>> getPriceListResult() {
        // Returns the same LiveData instance every time, so an observer registered once sees every
        // later post.
        return productPriceList;
    }

    @Override
    public MutableLiveData<Map<String, JournalBrandBean>> getJournalBrand() {
        return journalbrand;
    }

    @Override
    public ProductPriceBean getProductPriceBean() {
        return productPriceBean;
    }

    /**
     * The chosen period price. requestBuyNow reads its range list to pick the product id and its
     * period count for the request.
     */
    @Override
    public void setProductPriceBean(ProductPriceBean productPriceBean) {
        this.productPriceBean = productPriceBean;
    }

    /**
     * These getters return the values copied by setIntent, and any of them may be null when the
     * Intent lacked that extra.
     */
    @Override
    public String getStoreType() {
        return storeType;
    }

    @Override
    public String getStore() {
        return store;
    }

    @Override
    public String getShowType() {
        return showType;
    }

    @Override
    public String getCategoryUuids() {
        return categoryUuids;
    }
}
