/*
 * Backs a subscription checkout screen: setIntent reads the launching Intent, works out the
 * product kind (type, payType, payTypeBase), and starts the VIP card, storage-info and author
 * lookups that kind needs. The request methods build query maps, mostly sent to one proxy URL with
 * "module" and "real-path" headers naming the backend route. Each callback posts a one-entry map
 * keyed "success" (parsed data) or "fail" (null) to its own LiveData for the screen to observe.
 * setIntent must run before the other request methods, since they read payType, type, goodId and
 * articleId from the fields it fills. requestOrderSubscription serializes an OrderInfo to JSON and
 * records the category it sent in nowPayType.
 */
package com.galsalor.lib_buy.view_model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_buy.bean.AuthorBean;
import com.galsalor.lib_buy.bean.ElectroniceBean;
import com.galsalor.lib_buy.bean.HaveUnUseEquitiesBean;
import com.galsalor.lib_buy.bean.OrderBean;
import com.galsalor.lib_buy.bean.OrderInfo;
import com.galsalor.lib_buy.bean.StorageInfoBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.buy.VipCardBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Price results go to the base class's result LiveData as a List of ElectroniceBean; every other
 * request has its own LiveData field below.
 */
public class SubscriptionNewspaperActivityViewModel extends BaseViewModel<List<ElectroniceBean>> implements ISubscriptionNewspaperViewModel {

    private String orderTitle;
    private String tittleImg;
    private String articleId;
    private String orderId;
    private String goodId;
    private String uuid;
    private String authorName;
    /**
     * Starts as an empty string so setIntent and setGoodId can compare it before any "type" extra
     * is read; requestSubscriptionPrice sends it as the "type" parameter.
     */
    private String type = "";
    private boolean isVisibleSingle;
    private boolean isVipCard=false;
    /**
     * Raw type; requestOrderSubscription posts a Map of String to String here, holding the
     * server's order data under "success" or null under "fail".
     */
    private MutableLiveData orderSubscriptionResult=new MutableLiveData();
    private MutableLiveData<Map<String, List<OrderBean>>> history = new MutableLiveData<>();

    private MutableLiveData<Map<String, List<VipCardBean>>> vipCardResult = new MutableLiveData<>();

    private MutableLiveData<Map<String, AuthorBean>> authorBeanData = new MutableLiveData<>();

    /**
     * Holds the whole invoice-mode response; the screen reads it through getOrderConfirmData.
     */
    private MutableLiveData<Map<String,ResponseData>> responseData = new MutableLiveData<>();

    private MutableLiveData<Map<String,HaveUnUseEquitiesBean>> haveUnUseEquitiesBean = new MutableLiveData<>();

    /**
     * Records how the product kind was chosen in setIntent: "2" from a "type" extra, "1" from a
     * "payType" extra, "0" for e-paper, "-1" for collections. requestOrderSubscription reads it
     * only for single purchases.
     */
    private String payTypeBase="";

    private MutableLiveData<Map<String, StorageInfoBean>> storageInfoBeanData = new MutableLiveData<>();

    private String singleToBuyButton="-1";		//1:单买跳转 非1:单买没按钮
    private BaseHttpRequest baseHttpRequest;	//基础http请求实例
    /**
     * Creates the request helper shared by every request method except requestAddOrBuy, which
     * builds its own.
     */
    public SubscriptionNewspaperActivityViewModel(){
        if(baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }
    @Override
    public void requestSubscriptionPrice() {
        Map<String, String> map = new HashMap<>();
        if(!payType.equals("0")){
            map.put("articleUuid", articleId);
            map.put("type", type);
            if(!payType.equals("15")&&!payType.equals("16")){
                //视频会员不传id  其他都要传
                map.put("uuid",goodId);
            }

        }else{
            //电子报的参数
            map.put("type",type);
            map.put("period",goodId);
        }

        map.put("source", "android");
        // isSingleVideoStorage is only assigned on the VideoMember paths of setIntent, so other
        // products never send this key.
        if (!TextUtils.isEmpty(isSingleVideoStorage)) {
            map.put("isSingleVideoStorage", isSingleVideoStorage);
        }

        Map<String, String> httpHeader = new HashMap<>();
        httpHeader.put("module", "article-center");
        httpHeader.put("real-path", "/public/charge/getPrice");
        httpHeader.put("token", SPUtils.getInstance("sp_user").getString("sp_tokenId"));
        baseHttpRequest.requestStringGet1("https://shop.example/api/api-proxy/call/app", map, httpHeader, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseBean, String msg, String responseCode) {
                Map<String, List<ElectroniceBean>> map = new HashMap<>();
                if(responseCode.equals("200")){
                    //请求成功！
                    if(responseBean.getData()==null||responseBean.getData().equals("[]")){
                        return;
                    }
                    List<ElectroniceBean> electroniceBeanList = GsonUtil.changeGsonToList(responseBean.getData(), ElectroniceBean.class);
                    map.put("success", electroniceBeanList);
                }else{
                    //请求失败
                    map.put("fail", null);
                }
                SubscriptionNewspaperActivityViewModel.this.result.setValue(map);
            }

            @Override
            public void requestFail(String message, String responseCode) {
            }
        });
    }

    @Override
    public void requestAuthorBase() {
        Map<String, Object> map = new HashMap<>();
        map.put("authorId", goodId);
        baseHttpRequest.sendPostData("https://shop.example/api/author/v0/authorBase/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseBean, String msg, String responseCode) {
                Map<String, AuthorBean> map = new HashMap<>();
                Log.w("ftx","viewModel.data() 1 = "+responseBean.getData());
                // Success is judged only by a non-empty data body here; responseCode is not
                // checked.
                if(!TextUtils.isEmpty(responseBean.getData())){
                    Log.w("ftx","viewModel.getOrderTitle() 1 = ");
                    AuthorBean authorBean = GsonUtil.changeGsonToBean(responseBean.getData(), AuthorBean.class);
                    orderTitle = authorBean.getName();
                    authorName = authorBean.getName();
                    tittleImg = authorBean.getImage();
                    map.put("success", authorBean);
                }else{
                    map.put("fail", null);
                }
                Log.w("ftx","viewModel.getOrderTitle() 3 = ");
                authorBeanData.setValue(map);
            }

            @Override
            public void requestFail(String message, String responseCode) {
                Map<String, AuthorBean> map = new HashMap<>();
                map.put("fail",null);
                authorBeanData.setValue(map);
            }
        });
    }

    @Override
    public void requestVipCard() {
        Map<String,String> map=new HashMap<>();
        map.put("cardType",payType);
        Map<String,String> httpHeader=new HashMap<>();
        httpHeader.put("module","order-center");
        httpHeader.put("real-path","/v1/oder-center/vipCard/getVipCardProducts");
        baseHttpRequest.requestStringGet1("https://shop.example/api/api-proxy/call/app", map, httpHeader,new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseBean, String msg, String responseCode) {
                Map<String, List<VipCardBean>> map = new HashMap<>();
                // A non-200 code still lands in requestSuccess, so it is turned into a "fail"
                // entry here.
                if(responseCode.equals("200")){
                    List<VipCardBean> products_list = GsonUtil.changeGsonToList(responseBean.getData(), VipCardBean.class);
                    map.put("success", products_list);

                }else{
                    map.put("fail", null);
                }
                vipCardResult.setValue(map);
            }

            @Override
            public void requestFail(String message, String responseCode) {
                Map<String, List<VipCardBean>> map = new HashMap<>();
                map.put("fail", null);
                vipCardResult.setValue(map);
            }
        });

    }

    @Override
    public String getSingleToBuyButton() {
        return singleToBuyButton;
    }

    @Override
    public void setGoodId(String goodId,String uuid) {
        if(!TextUtils.isEmpty(type)&&type.equals("VideoMember")){

            this.goodId = goodId;
            this.uuid=uuid;
        }

    }
    private String payType = "0";//支付订单类型(电子报传0,作者传1,专栏传2,文章传10,视频传11，视频会员15，VIP16)
    private String  isSingleVideoStorage ;//如果是视频的话 用来判断是单点买的还是存储

    @Override
    public void requestInvoiceMode() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", "DEFAULT");
        baseHttpRequest.sendPostData("https://shop.example/api/user/order/v1/getInvoiceMode/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseBean, String msg, String responseCode) {
                Map<String,ResponseData> responseDataMap=new HashMap<>();
                responseDataMap.put("success",responseBean);
                responseData.setValue(responseDataMap);
            }

            @Override
            public void requestFail(String message, String responseCode) {
                Map<String,ResponseData> responseDataMap=new HashMap<>();
                responseDataMap.put("fail", null);
                responseData.setValue(responseDataMap);
            }
        });

    }

    @Override
    public void requestQureyCustomerHaveUnUseEquities(){
        Map<String,String> map=new HashMap<>();
        map.put("orderType","virtual");
        //这里需要根据支付类型传入不同的值
        if(payType.equals("0")){
            //电子报
            map.put("templateId","dzbmb");
        }else if(payType.equals("1")){
            //作者
            map.put("templateId","zzzlmb");

        }else if(payType.equals("15")||payType.equals("16")){
            //视频会员
            map.put("templateId","spthymb");

        }else if(payType.equals("2")||payType.equals("11")||payType.equals("50")){
            //专栏
            map.put("templateId","ztzlmb");
		}
        if(payType.equals("1")||payType.equals("2")){
            //透传uuid
            map.put("authorOrSpecialTopicUuid",goodId);
        }
        map.put("orderCategory",payType);

        Map<String, String> httpHeader = new HashMap<>();
        httpHeader.put("module", "order-center");
        httpHeader.put("real-path", "v1/oder-center/customerrEquities/qureyCustomerHaveUnUseEquities");

        baseHttpRequest.requestStringPost1("https://shop.example/api/api-proxy/call/app",map,httpHeader, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseBean, String msg, String responseCode) {
                Map<String,HaveUnUseEquitiesBean> responseDataMap=new HashMap<>();
                if(responseCode.equals("200")){
                    responseDataMap.put("success",GsonUtil.changeGsonToBean(responseBean.getData(), HaveUnUseEquitiesBean.class));
                }else{
                    responseDataMap.put("fail",null);
                }
                haveUnUseEquitiesBean.setValue(responseDataMap);
            }

            @Override
            public void requestFail(String message, String responseCode) {
                Map<String,HaveUnUseEquitiesBean> responseDataMap=new HashMap<>();
                responseDataMap.put("fail",null);
                haveUnUseEquitiesBean.setValue(responseDataMap);
            }
        });
    }

    @Override
    public void requestQureyCustomerStorageInfo() {
        HashMap<String,String> map=new HashMap<>();
        Map<String, String> httpHeader = new HashMap<>();
        httpHeader.put("module", "order-center");
        httpHeader.put("real-path", "v1/oder-center/customerrEquities/qureyCustomerStorageInfo");
        baseHttpRequest.requestStringPost1("https://shop.example/api/api-proxy/call/app",map,httpHeader, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseBean, String msg, String responseCode) {
                Map<String, StorageInfoBean> responseDataMap=new HashMap<>();
                if(responseCode.equals("200")){
                    //收费用户
                    StorageInfoBean storageInfoBean = GsonUtil.changeGsonToBean(responseBean.getData(), StorageInfoBean.class);
                    // Copies the purchase mode chosen in setIntent into the bean so observers can
                    // tell a single video purchase from a storage subscription.
                    storageInfoBean.setIsSingleVideoStorage(isSingleVideoStorage);
                    responseDataMap.put("success",storageInfoBean);
                    // getSingleToBuyButton returns "-1" until this response arrives, and keeps it
                    // if the call fails or returns a non-200 code.
                    singleToBuyButton = storageInfoBean.getSingleToBuyFlag();
                }else{
                    //非收费用户
                    responseDataMap.put("fail", null);
                }
                storageInfoBeanData.setValue(responseDataMap);
            }

            @Override
            public void requestFail(String message, String responseCode) {
                Map<String, StorageInfoBean> responseDataMap=new HashMap<>();
                responseDataMap.put("fail",null);
                storageInfoBeanData.setValue(responseDataMap);

            }
        });
    }

    @Override
    public void requestOrderSubscription(String orderMoney,String orderAmount,String isSingle) {
        Map<String,String> map=new HashMap<>();
        OrderInfo orderInfo=new OrderInfo();
        orderInfo.setOrderType("virtual");
        OrderInfo.XnorderDetailVoBean voBean = new OrderInfo.XnorderDetailVoBean();

        // E-paper always uses goodId and has no empty check.
        if(payType.equals("0")){
            voBean.setGoodsId(goodId);
            orderInfo.setTemplateId("dzbmb");
        } else if(payType.equals("2")){
            orderInfo.setTemplateId("ztzlmb");
            if(isSingle.equals("Single")){

                voBean.setGoodsId(articleId);
            }else{
                if(TextUtils.isEmpty(goodId)){
                    ToastUtil.showToast("订单信息有误，请核对信息!");
                    return;
                }
                voBean.setGoodsId(goodId);
            }
        }else if(payType.equals("1")){
            orderInfo.setTemplateId("zzzlmb");
            if(isSingle.equals("Single")){
                voBean.setGoodsId(articleId);
            }else{
                if(TextUtils.isEmpty(goodId)){
                    ToastUtil.showToast("订单信息有误，请核对信息!");

                    return;
                }
                voBean.setGoodsId(goodId);
            }
        }else{
            orderInfo.setTemplateId("ztzlmb");
            if(isSingle.equals("Single")){
                //如果是单买的话，传入articleUuid（合集传goodId）
                if(payType.equals("50")){
                    voBean.setGoodsId(goodId);

                }else{
                    voBean.setGoodsId(articleId);
                }
            }else{
                if(TextUtils.isEmpty(goodId)){
                    ToastUtil.showToast("订单信息有误，请核对信息!");
                    return;
                }
                voBean.setGoodsId(goodId);
            }
        }

        voBean.setDurationType(isSingle);

        List<OrderInfo.XnorderDetailVoBean> voBeanList = new ArrayList<>();
        voBeanList.add(voBean);
        orderInfo.setXnorderDetailVo(voBeanList);
        // renewId is set only when setIntent found an "orderId" extra; isRenew is "0" in both
        // cases.
        if(!TextUtils.isEmpty(orderId)){
            orderInfo.setRenewId(orderId);
        }
        orderInfo.setIsRenew("0");

        // Single purchases take their category from how the product was identified. Example: a
        // "type" extra of "Column" gave payTypeBase "2", so category "11" is sent; a "payType"
        // extra of "2" gave payTypeBase "1", so category "10" is sent. E-paper ("0") and
        // collections ("-1") fall to the default and send payType unchanged.
        if(isSingle.equals("Single")){
            switch (payTypeBase){
                case "1":
                    nowPayType = "10";
                    orderInfo.setOrderCategory(nowPayType);
                    break;
                case "2":
                    nowPayType = "11";
                    orderInfo.setOrderCategory(nowPayType);
                    break;
                default:
                    nowPayType = payType;
                    orderInfo.setOrderCategory(nowPayType);
            }

        }else{
            nowPayType = payType;
            orderInfo.setOrderCategory(nowPayType);
        }

        orderInfo.setOrderMoney(orderMoney);
        orderInfo.setOrderAmount(orderAmount);
        // The stored inviter id rides along as shareId and is cleared only after a 200 response,
        // so a failed order keeps it for the next attempt.
        orderInfo.setShareId(SPUtils.getInstance("sp_user").getString("sp_inviterId"));
        // The whole order is sent as one JSON string under the "data" key rather than as separate
        // parameters.
        String data = new Gson().toJson(orderInfo);
        map.put("data", data);
        Map<String, String> httpHeader = new HashMap<>();
        httpHeader.put("module", "order-center");
        httpHeader.put("real-path", "/xnOrderMain/automaticStrategy");
        httpHeader.put("token", SPUtils.getInstance("sp_user").getString("sp_tokenId"));


        baseHttpRequest.requestString1("https://shop.example/api/api-proxy/call/app", map, httpHeader, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseBean, String msg, String responseCode) {
                Map<String, String> data = new HashMap<>();
                if(responseCode.equals("200")){
                    data.put("success", responseBean.getData());
                    SPUtils.getInstance("sp_user").put("sp_inviterId", "");//清空邀请信息
                }else {
                    data.put("fail", null);
                }
                orderSubscriptionResult.setValue(data);
            }

            @Override
            public void requestFail(String message, String responseCode) {
                Map<String, String> data = new HashMap<>();
                data.put("fail", null);
                orderSubscriptionResult.setValue(data);
            }
        });
    }

    @Override
    public void requestAddOrBuy(Context context,String product, String division, String detailType) {
        BaseHttpRequest request=new BaseHttpRequest();
        Map<String,String> map=new HashMap<>();
        map.put("product", product);
        map.put("division", division);
        map.put("isQuick", "true");
        request.requestString("https://shop.example/api/interface/front/product/details/addOrBuyProduct", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseBean, String msg, String responseCode){
                JGServiceFactory.getInstance().getService(IMainService.class).startOrderConfirmActivity(context, detailType);
            }
            @Override
            public void requestFail(String message, String responseCode) {

            }
        });
    }

    @Override
    public MutableLiveData<Map<String, List<VipCardBean>>> getVipCardResult() {
        return vipCardResult;
    }



    @Override
    public MutableLiveData<Map<String, HaveUnUseEquitiesBean>> getHaveUnUseEquitiesResult() {
        return haveUnUseEquitiesBean;
    }

    @Override
    public MutableLiveData<Map<String, StorageInfoBean>> getStorageInfoBeanDataResult() {
        return storageInfoBeanData;
    }

    @Override
    public MutableLiveData getOrderSubscriptionResult() {
        return orderSubscriptionResult;
    }

    @Override
    public MutableLiveData getOrderConfirmData() {
        return responseData;
    }

    @Override
    public void requestHistoryOrder() {
        Map<String,String> map=new HashMap<>();
        map.put("codeType", "EFFECTIVE");
        map.put("orderType", "virtual");
        Map<String, String> httpHeader = new HashMap<>();
        httpHeader.put("module", "order-center");
        httpHeader.put("real-path", "/xnOrderMain/findPayOrderList");
        baseHttpRequest.requestStringGet1("https://shop.example/api/api-proxy/call/app", map, httpHeader, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseBean, String msg, String responseCode) {
                Map<String, List<OrderBean>> map = new HashMap<>();
                if(responseCode.equals("200")){
                    List<OrderBean> orderBeanList = GsonUtil.changeGsonToList(responseBean.getData(), OrderBean.class);
                    map.put("success", orderBeanList);
                }else{
                    map.put("fail", null);
                }
                history.setValue(map);
            }


            @Override
            public void requestFail(String message, String responseCode) {
                Map<String, List<OrderBean>> map = new HashMap<>();
                map.put("fail", null);
                history.setValue(map);
            }
        });
    }

    @Override
    public MutableLiveData<Map<String, List<OrderBean>>> getHistoryOrder() {
        return history;
    }

    @Override
    public MutableLiveData<Map<String, AuthorBean>> getAuthorBean() {
        return authorBeanData;
    }

    @Override
    public boolean isVipCard() {
        return isVipCard;
    }

    @Override
    public void setVipCard(boolean vipCard) {
        isVipCard = vipCard;
    }
    @Override
    public String getOrderTitle() {
        return orderTitle;
    }

    @Override
    public String getAuthorName() {
        return authorName;
    }

    @Override
    public String getTitleImg() {
        return tittleImg;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getGoodId() {
        return goodId;
    }

    @Override
    public String getArticleId() {
        return articleId;
    }

    @Override
    public boolean isVisibleSingle() {
        return isVisibleSingle;
    }

    @Override
    public void setIntent(Intent intent) {
        orderTitle = intent.getStringExtra("orderTitle");
        if(intent.hasExtra("tittleImg")){
            tittleImg =intent.getStringExtra("tittleImg");
        }else{
            tittleImg = "";
        }
        if(intent.hasExtra("authorName")){
            authorName =intent.getStringExtra("authorName");
        }else{
            authorName = "";
        }
        goodId = intent.getStringExtra("goodId");
        if (intent.hasExtra("type") && !TextUtils.isEmpty(intent.getStringExtra("type"))) {
            // Defaults to "2" for every type string; only Epaper and Collection override it below.
            // An unrecognized type keeps the previous payType, "0" on a fresh instance.
            payTypeBase = "2";
            type = intent.getStringExtra("type");
            switch (type) {
                case "Epaper":
                    payType = "0";
                    payTypeBase = "0";
                    break;
                case "Author":
                    payType = "1";
                    break;
                case "Column":
                    payType = "2";
                    break;
                case "Article":
                    payType = "10";
                    break;
                case "Vid":
                    payType = "11";
                    break;
                case "VideoMember":

                    // Any value other than "1", including a missing extra, selects payType "15".
                    isSingleVideoStorage = intent.getStringExtra("isSingleVideoStorage");
                    if("1".equals(isSingleVideoStorage)){
                        payType = "16";
                    }else{
                        payType = "15";
                    }
                    //直接查询开通状态
                    requestQureyCustomerStorageInfo();

                    break;
                case "Collection":
                    payType = "50";
                    payTypeBase = "-1";
                    break;
            }
        } else if (intent.hasExtra("payType") && intent.getStringExtra("payType")!=null) {
            payTypeBase = "1";
            payType = intent.getStringExtra("payType");
            // The default branch maps any unlisted value, including "0", to e-paper and resets
            // payTypeBase to "0".
            switch (payType) {
                case "1":
                    type = "Author";
                    break;
                case "2":
                    type = "Column";
                    break;
                case "10":
                    type = "Article";
                    break;
                case "11":
                    type = "Vid";
                    break;
                case "15":
                    type = "VideoMember";
                    // A payType extra fixes the purchase mode directly: "15" stores "0" and "16"
                    // stores "1", mirroring the mapping in the type branch.
                    isSingleVideoStorage = "0";
                    //查询开通状态
                    requestQureyCustomerStorageInfo();
                    break;
                case "16":

                    type = "VideoMember";
                    isSingleVideoStorage = "1";
                    //查询开通状态
                    requestQureyCustomerStorageInfo();
                    break;
                case "50":
                    type = "Collection";
                    payTypeBase = "-1";
                    break;
                default:
                    type = "Epaper";
                    payTypeBase = "0";
                    break;
            }
        } else {
            //默认是电子报
            payType = "0";
            type = "Epaper";
            payTypeBase = "0";
        }
        // Defaults to true when the caller passes no "isVisibleSingle" extra.
        isVisibleSingle = intent.getBooleanExtra("isVisibleSingle", true);
        articleId = intent.getStringExtra("articleId");

        // The author lookup runs only for a renewal (an "orderId" extra) of a non-e-paper product,
        // and it uses goodId as the author id.
        if (intent.hasExtra("orderId")) {
            orderId = intent.getStringExtra("orderId");
            if(!payType.equals("0")){
                requestAuthorBase();
            }
        }
        // The VIP card list is requested on every call, using the payType settled above.
        requestVipCard();
    }

    @Override
    public String getPayType( ){
        return  payType;
    }
    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getNowPayType() {
        return nowPayType;
    }

    /**
     * Set by requestOrderSubscription to the orderCategory it sent, which differs from payType for
     * single purchases with payTypeBase "1" or "2".
     */
    private  String nowPayType="0";
}
