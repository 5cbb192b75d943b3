/*
 * Handles order payment: it starts a payment, loads payment details, queries payment status and
 * expires orders. For most requests, isVirtual decides between a direct order endpoint and an
 * api-proxy endpoint. Replies pass through shared callback factories, which store parsed data in
 * OrderPayModel and give the resulting bean, a status or an error message to the view. A
 * successful pay result kept in the model supplies the paymentMainId that later status queries
 * add. The constructor runs onCreate, so the model and request helper exist from construction.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderPayPresenter extends BasePresenter implements OrderPayContract.presenter {
    /**
     * Created in onCreate, which the constructor already calls.
     */
    protected BaseHttpRequest baseHttpRequest;
    private OrderPayContract.view mView;
    private Context mContext;
    private OrderPayModel mModel;
    /**
     * When true, pay, info and status requests go to the api-proxy call endpoint, with "module"
     * and "real-path" headers naming the target operation.
     */
    private boolean isVirtual;

    public OrderPayPresenter(OrderPayContract.view view, Context context,boolean isVirtual) {
        this.mView = view;
        this.mContext = context;
        this.isVirtual = isVirtual;
        // Runs onCreate immediately, so callers need not call it before issuing requests.
        onCreate();
    }

    @Override
    public void onCreate() {
        if (mModel == null) {
            mModel = new OrderPayModel();
        }

        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * 支付
     */
    @Override
    public void doPayOrder(String ids, String channel) {
        Map<String, Object> param = new HashMap<>();
        param.put("channel", channel);
        Log.w("ftx","channel = "+channel);
        // In proxy mode, ids is treated as a pay token. The customer uuid comes from the "sp_user"
        // preferences. The whole map is serialized into one JSON string under the single "data"
        // key: ids "T1" and channel "c1" give data as a JSON object with channel "c1", payToken
        // "T1", terminalType "APP" and customerUuid.
        if (isVirtual){
            param.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
            param.put("terminalType","APP");
            param.put("payToken",ids);
            Map<String, String> header = new HashMap<>();
            header.put("module","order-center");
            header.put("real-path", "/PayInfor/doPayOrder");
            Map<String, Object> param2 = new HashMap<>();
            param2.put("data", FastJsonInstrumentation.toJSONString(param));
            baseHttpRequest.sendPostDataAddHeader("https://shop.example/api/api-proxy/call/app",param2,header,doPayOrderCallBackData());
        }else {
            // The direct endpoint takes the fields as plain form values, with the terminal type
            // under "tType" and ids under "ids".
            param.put("tType", "APP");
            param.put("ids", ids);
            baseHttpRequest.sendPostData("https://shop.example/api/user/order/v0/doPayOrder/app", param, doPayOrderCallBackData());
        }
    }

    /**
     * Builds a fresh callback for each call, shared by both pay paths.
     */
    private BaseHttpRequest.HttpCallBackData doPayOrderCallBackData() {
        return new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msz, String code) {
                if (mView == null || mModel == null) return;
                // Only code "0" counts as success; any other code shows the server message
                // instead.
                if (code.equals("0")) {
                    // Stored in the model so getPayStatus can later read the paymentMainId from
                    // it.
                    mModel.setPayResultBean(data.getData());
                    mView.setPayResult(mModel.getPayResultBean());
                } else {
                    mView.onError(msz);
                }
            }

            @Override
            public void requestFail(String msz, String code) {
                mView.onError(msz);
            }
        };
    }

    @Override
    public void getPayInfo(String ids) {
        Map<String, Object> param = new HashMap<>();
        // Proxy mode fetches the details with a GET keyed by payToken, while direct mode POSTs the
        // same value as "ids".
        if (isVirtual){
            param.put("payToken",ids);
            Map<String, String> header = new HashMap<>();
            header.put("module","order-center");
            header.put("real-path","/PayInfor/getPayInfo");
            baseHttpRequest.sendGetDataAddHeader("https://shop.example/api/api-proxy/call/app", param,header, callBackData());
        }else {
            param.put("ids", ids);
            baseHttpRequest.sendPostData("https://shop.example/api/user/order/v0/getPayInfo/app", param, callBackData());
        }
    }

    private BaseHttpRequest.HttpCallBackData callBackData() {
        return new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msz, String code) {
                if (mView == null || mModel == null) return;
                // Success needs code "0" and a non-null data string; a "0" reply without data is
                // still shown as an error with the server message.
                if (code.equals("0") && data != null && data.getData() != null) {
                    mModel.setPayDetailBean(data.getData());
                    mView.setPayInfoView(mModel.getPayDetailBean());
                } else {
                    mView.onError(msz);
                }
            }

            @Override
            public void requestFail(String msz, String code) {
                if (mView != null) {
                    mView.onError(msz);
                }
            }
        };
    }

    /**
     * 状态查询
     */
    @Override
    public void getPayStatus(String ids) {
        Map<String, Object> param = new HashMap<>();
        param.put("ids", ids);
        // Adds paymentMainId only when an earlier doPayOrder succeeded and its result carried a
        // non-empty id; otherwise only ids is sent.
        if(mModel != null && mModel.getPayResultBean() != null && !TextUtils.isEmpty(mModel.getPayResultBean().getPaymentMainId())){
            param.put("paymentMainId", mModel.getPayResultBean().getPaymentMainId());
        }
        // Both modes send the same ids/paymentMainId map, and proxy mode only adds the routing
        // headers.
        if (isVirtual){
            Map<String, String> header = new HashMap<>();
            header.put("module","order-center");
            header.put("real-path","/PayInfor/getPayStatus");
            baseHttpRequest.sendPostDataAddHeader("https://shop.example/api/api-proxy/call/app", param,header, statusCallBackData());
        }else {
            baseHttpRequest.sendPostData("https://shop.example/api/user/order/v0/getPayStatus/app", param, statusCallBackData());
        }
    }


    /**
     * 过期订单
     */
    @Override
    public void doExpireOrder(String ids) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderIds", ids);
        // Always uses the direct endpoint regardless of isVirtual. Both outcomes are ignored, so
        // the view hears nothing back.
        baseHttpRequest.sendPostData("https://shop.example/api/user/order/v0/doExpireOrder/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msz, String code) {

            }

            @Override
            public void requestFail(String msz, String code) {

            }
        });
    }


    private BaseHttpRequest.HttpCallBackData statusCallBackData() {
        return new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msz, String code) {
                if (mView == null || mModel == null) return;
                if (code.equals("0") && data != null && data.getData() != null) {
                    // The data string is parsed as a JSON object: {"status":"X"} reports "X",
                    // while {} reports "error", so the view always receives a status on a
                    // successful reply.
                    JSONObject object = JSONObject.parseObject(data.getData());
                    if(object.containsKey("status")){
                        mView.setPayStatus(object.getString("status"));
                    }else{
                        mView.setPayStatus("error");
                    }

                } else {
                    mView.onError(msz);
                }
            }

            @Override
            public void requestFail(String msz, String code) {
                if (mView != null) {
                    mView.onError(msz);
                }
            }
        };
    }
}
