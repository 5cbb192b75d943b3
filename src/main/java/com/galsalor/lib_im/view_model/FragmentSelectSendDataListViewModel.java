/*
 * Backs a list screen where the user picks an order or product to send into a customer-service
 * chat. requestData chooses an endpoint from the tab label in type and fetches one page using
 * pageNum and pageSize. List replies land in the inherited result map under "success" for orders,
 * "success2" for products, or "fail". Picking a product runs
 * requestGetFavoritesHistoryBrowsingProductCustSvcData, which either shows a toast, sends at once
 * through requestSendProductData, or puts the product id on selectIm. The send methods attach the
 * customer-service list to the card and pass it on through CEventCenter events rather than
 * LiveData.
 */
package com.galsalor.lib_im.view_model;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.bean.ServiceImBean;
import com.dalrevex.im.event.CEventCenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentSelectSendDataListViewModel extends BaseViewModel {
    /**
     * pageNum and pageSize go into every list request as strings; pageNum starts at 0 and only
     * changes through setPageNum, so the caller advances the pages.
     */
    private int pageNum = 0, pageSize = 20;
    /**
     * Tab label read by requestData; it must exactly equal one of the four resolved labels there,
     * or no request is made.
     */
    private String type = "";
    private ProductCard productCard;
    private OrderCard orderCard;
    private BaseHttpRequest baseHttpRequest;
    public FragmentSelectSendDataListViewModel() {
        // One BaseHttpRequest per view model is shared by every request below.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public MutableLiveData<Map<String, OrderCard>> getSendOrderData() {
        return sendOrderData;
    }

    protected MutableLiveData<Map<String, OrderCard>> sendOrderData = new MutableLiveData<>();

    public MutableLiveData<Map<String, ProductCard>> getSendProductData() {
        return sendProductData;
    }

    protected MutableLiveData<Map<String, ProductCard>> sendProductData = new MutableLiveData<>();
    public String getType() {
        return type;
    }

    public MutableLiveData<Map<String, String>> getSelectIm() {
        return selectIm;
    }

    /**
     * Receives a one-key map {"success": product id} when the chosen product needs the user to
     * pick a customer-service agent first.
     */
    protected MutableLiveData<Map<String, String>> selectIm = new MutableLiveData<>();

    public void setType(String type) {
        this.type = type;
    }
    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }



    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
    /**
     * 各种情况区分
     * @param custSvcTeamId 客服团队 id
     * @param context
     */
    public void requestData(String custSvcTeamId, Context context){
        // Each label comes from the cached language table first; an empty entry falls back to the
        // bundled string resource, so type must be set through the same lookup to match.
        String order = LocalCacheUtils.getLanguageKVSName("message","my_orders");
        String shopCar= LocalCacheUtils.getLanguageKVSName("message","shopCar");
        String collect= LocalCacheUtils.getLanguageKVSName("message","my_favorites");
        String history= LocalCacheUtils.getLanguageKVSName("message","my_history");
        // Only the first matching label fires; orders and cart pass the team id, history and
        // favorites do not, and a type that matches no label sends nothing.
        if(type.equals( TextUtils.isEmpty(order) ? context.getString(R.string.text_my_orders):order)) {
            //订单
            requestGetProductOrder("https://im-service.example/api/cs/service/v0/getProductOrder/app",custSvcTeamId);
        }else if(type.equals( TextUtils.isEmpty(history) ? context.getString(R.string.text_my_history):history)) {
            //历史记录
            requestGetProduct("https://im-service.example/api/cs/service/v0/getHistoryBrowsing/app");
        }else if(type.equals(TextUtils.isEmpty(collect) ? context.getString(R.string.text_my_favorites):collect)) {
            //我的收藏
            requestGetProduct("https://im-service.example/api/cs/service/v0/getFavorites/app");
        }else  if(type.equals( TextUtils.isEmpty(shopCar) ? context.getString(R.string.text_shopCar):shopCar)) {
            //我的购物车
            requestGetProduct("https://im-service.example/api/cs/service/v0/getShoppingCart/app",custSvcTeamId);
        }
    }

    /**
     * Fetches one page of orders; the team id is added only when it is non-null and non-empty.
     */
    public void requestGetProductOrder(String api,String custSvcTeamId) {
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("pageNum", String.valueOf(pageNum));
        stringStringMap.put("pageSize", String.valueOf(pageSize));
        if(!TextUtils.isEmpty(custSvcTeamId))
        stringStringMap.put("custSvcTeamId",custSvcTeamId);
        baseHttpRequest.sendPostData(api, stringStringMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, Object> stringObjectMap = new HashMap<>();
                // Only code "0" counts as success, and data is parsed as a JSON array of
                // OrderCard; any other code reports "fail" with a null value, the same as a
                // transport failure.
                if (code.equals("0")) {
                    List<OrderCard> list = JSONObject.parseArray(responseData.getData(), OrderCard.class);
                    stringObjectMap.put("success", list);
                } else {
                    stringObjectMap.put("fail", null);
                }
                // Each reply replaces the result value with a one-key map, so observers branch on
                // which key is present.
                result.setValue(stringObjectMap);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("fail", null);
                result.setValue(stringObjectMap);
            }
        });
    }
    public void requestGetProduct(String api){
        // An empty team id means that parameter is left out of the request.
        requestGetProduct(  api,  "") ;
    }
    public void requestGetProduct(String api,String custSvcTeamId) {
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("pageNum", String.valueOf(pageNum));
        stringStringMap.put("pageSize", String.valueOf(pageSize));
        if(!TextUtils.isEmpty(custSvcTeamId))
        stringStringMap.put("custSvcTeamId",custSvcTeamId);
        baseHttpRequest.sendPostData(api, stringStringMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, Object> stringObjectMap = new HashMap<>();
                if (code.equals("0")) {
                    List<ProductCard> list = JSONObject.parseArray(responseData.getData(), ProductCard.class);
                    // Using "success2" instead of "success" lets the shared result observer tell
                    // product lists from order lists.
                    stringObjectMap.put("success2", list);
                } else {
                    stringObjectMap.put("fail", null);
                }
                result.setValue(stringObjectMap);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("fail", null);
                result.setValue(stringObjectMap);
            }
        });
    }

    /**
     * Looks up the agents for the order id, attaches them to the passed card itself, then
     * dispatches "chat_send_order" with that card; a non-"0" code or a failure sends nothing and
     * gives the user no feedback.
     */
    public void requestSendOrderData(OrderCard orderCard) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("orderUuid", orderCard.getOrderId());
        baseHttpRequest.sendPostData("https://im-service.example/api/cs/service/v0/getAllOrderCustSvc/app", stringObjectMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, String> stringObjectMap = new HashMap<>();
                if (code.equals("0")) {
                    List<AllCustSvcBean> allCustSvcBeans = JSONObject.parseArray(responseData.getData(), AllCustSvcBean.class);
                    orderCard.setAllCustSvc(allCustSvcBeans);
                    CEventCenter.dispatchEvent("chat_send_order", 0, 0, orderCard);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });

    }
    /**
     * Product version of requestSendOrderData: the card receives its agent list and is dispatched
     * as "chat_send_product"; errors are dropped without feedback.
     */
    public void requestSendProductData(ProductCard productCard) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("productUuid", productCard.getId());
        baseHttpRequest.sendPostData("https://im-service.example/api/cs/service/v0/getAllProductCustSvc/app", stringObjectMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, String> stringObjectMap = new HashMap<>();
                if (code.equals("0")) {
                    List<AllCustSvcBean> allCustSvcBeans = JSONObject.parseArray(responseData.getData(), AllCustSvcBean.class);
                    productCard.setAllCustSvc(allCustSvcBeans);
                    CEventCenter.dispatchEvent("chat_send_product", 0, 0, productCard);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });

    }
    /**
     * Fetches product info by item id without parameter encoding, builds a ProductCard directly
     * from the raw response string, sets isFrom to 1 and opens the product chat for that id
     * through the IImService provider; failures are ignored.
     */
    public void requestProductCard(Context mContext,String uuid) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("itemid",uuid);

        baseHttpRequest.noEncodeRequestString("https://im-service.example/api/xiaoNengApi/getProductInfo", stringStringMap, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                ProductCard productCard= JSONObject.parseObject(response,ProductCard.class);
                productCard.setIsFrom(1);
                JGServiceFactory.getInstance().getService(IImService.class).startProductChart(mContext,uuid,productCard,"task");
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
    /**
     * 判断是不是当前客服，不是获取客服列表，弹出选择框
     * @param productCard
     * @param custSvcTeamId
     */
    public void requestGetFavoritesHistoryBrowsingProductCustSvcData(ProductCard productCard, String custSvcTeamId, Context context) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("productUuid", productCard.getId());
        stringObjectMap.put("custSvcTeamId", custSvcTeamId);
        baseHttpRequest.sendPostData("https://im-service.example/api/cs/service/v0/getFavoritesHistoryBrowsingProductCustSvc/app", stringObjectMap, new  BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // A non-"0" code or an empty data string leaves everything unchanged.
                if (code.equals("0")&&!TextUtils.isEmpty(responseData.getData())) {
                    ServiceImBean serviceImBean = GsonUtil.changeGsonToBean(responseData.getData(), ServiceImBean.class);
                    //当前客服：提示；当前会话客服：直接发送商品；否则：选择客服

                    if(serviceImBean.isIsCurrentCustSvc())
                    {
                        // The toast text uses the same cache-then-resource fallback as the tab
                        // labels.
                        String toastText = LocalCacheUtils.getLanguageKVSName("message","account_forItem");
                        ToastUtil.showToast(TextUtils.isEmpty(toastText)? context.getString(R.string.text_account_for_item):toastText);
                    }else if(serviceImBean.isCurrentChatCustSvc()){
                        // This makes a second request that fetches the agent list again, and it
                        // emits chat_send_product only if that request succeeds.
                        requestSendProductData(productCard);
                    }else{
                       Map<String, String> stringObjectMap = new HashMap<>();
                        stringObjectMap.put("success", productCard.getId());
                        // The observer of selectIm gets only the product id, not the card.
                        selectIm.setValue(stringObjectMap);
                    }

                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

}
