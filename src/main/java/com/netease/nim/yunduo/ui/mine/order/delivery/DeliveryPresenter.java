/*
 * Sends the received request for a DeliveryContract.view and passes back either the response data
 * string or the failure message and code. onCreate must be called before requestReceived to create
 * the BaseHttpRequest it uses. onDestroy clears both that helper and the view, after which a
 * success response is dropped by the null check.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class DeliveryPresenter implements DeliveryContract.presenter {

    private DeliveryContract.view deliveryView;
    private BaseHttpRequest baseHttpRequest;

    public DeliveryPresenter(DeliveryContract.view deliveryView) {
        this.deliveryView = deliveryView;
    }

    @Override
    public void requestReceived(Map<String, Object> map) {
        // Posts the caller's map as it is; only response.getData() reaches receivedData.
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/received/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String message, String code) {
                if (deliveryView == null)
                    return;
               deliveryView.receivedData(response.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                deliveryView.requestFail(message, code);
            }
        });
    }

    @Override
    public void onCreate() {
        // Repeated calls keep the same helper.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (deliveryView != null) {
            deliveryView = null;
        }
    }

}
