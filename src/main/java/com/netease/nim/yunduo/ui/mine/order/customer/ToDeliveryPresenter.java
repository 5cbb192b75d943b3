/*
 * Presenter for the shipment registration screen. It posts three requests, one to load the order's
 * delivery data, one to list courier companies and one to submit the shipment. Each request
 * forwards the raw data string from the response, or the error, to the matching view callback.
 * onCreate must run before any request, since it creates the shared HTTP helper, and onDestroy
 * drops both the helper and the view so late responses are ignored.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class ToDeliveryPresenter implements CustomerContract.toDeliveryPresenter {

    /**
     * Cleared in onDestroy, and every callback checks it first, so no response reaches a torn-down
     * screen.
     */
    private CustomerContract.toDeliveryView view;
    /**
     * Created only by onCreate; the request methods use it directly, so calling them before
     * onCreate or after onDestroy fails.
     */
    private BaseHttpRequest baseHttpRequest;

    public ToDeliveryPresenter(CustomerContract.toDeliveryView view) {
        this.view = view;
    }

    /**
     * The map is posted as given; the activity supplies the order under the key "id".
     */
    @Override
    public void requestdeliveryDataReturn(Map<String, Object> map) {
        String api = "https://shop-api.example/api/user/center/v0/deliveryDataReturn/app";
        baseHttpRequest.sendPostData(api, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String error_msg, String error_code) {
                if (view == null) return;
                view.deliveryDataReturnData(responseData.getData());
            }

            @Override
            public void requestFail(String error_msg, String error_code) {
                if (view == null) return;
                view.requestFail(error_msg,error_code);
            }
        });
    }

    /**
     * The activity passes an empty map, so the courier list is requested without filters.
     */
    @Override
    public void requestLogisticsCompany(Map<String, Object> map) {
        String api = "https://shop-api.example/api/user/center/v0/showLogisCompanies/app";
        baseHttpRequest.sendPostData(api, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String error_msg, String error_code) {
                if (view == null) return;
                view.logisticsCompanyData(responseData.getData());
            }

            @Override
            public void requestFail(String error_msg, String error_code) {
                if (view == null) return;
                view.requestFail(error_msg,error_code);
            }
        });
    }

    /**
     * Success forwards the raw reply, and the activity checks its "message" field to decide
     * whether to close.
     */
    @Override
    public void requestDeliveryDataSubmit(Map<String, Object> map) {
        String api = "https://shop-api.example/api/user/center/v0/deliveryDataSubmit/app";
        baseHttpRequest.sendPostData(api, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String error_msg, String error_code) {
                if (view == null) return;
                view.deliveryDataSubmit(responseData.getData());
            }

            @Override
            public void requestFail(String error_msg, String error_code) {
                if (view == null) return;
                view.requestFail(error_msg,error_code);
            }
        });
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * Releasing the helper here means any request made after this call cannot be sent.
     */
    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (view != null) {
            view = null;
        }
    }
}
