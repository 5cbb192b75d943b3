/*
 * Fetches the exchangeable lines of a delivery and submits an exchange request for
 * DeliveryExchangeActivity through the exchangeView interface. onCreate must run first, to create
 * the BaseHttpRequest both requests use; onDestroy clears that helper and the view. The detail
 * response's data string is parsed with fastjson into ExchangeDetail objects before it reaches the
 * view. The commit response's data is passed on as a raw string.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import com.alibaba.fastjson.JSON;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.ExchangeDetail;

import java.util.List;
import java.util.Map;

public class DeliveryExchangePresenter implements DeliveryContract.exchangePresenter {

    private DeliveryContract.exchangeView exchangeView;
    private BaseHttpRequest baseHttpRequest;

    public DeliveryExchangePresenter(DeliveryContract.exchangeView exchangeView) {
        this.exchangeView = exchangeView;
    }

    @Override
    public void requestExchangeDetail(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/change/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String message, String code) {
                if (exchangeView == null)
                    return;
                // parseArray turns the JSON array text into a list; the view ignores a null or
                // empty list.
                List<ExchangeDetail> exchangeDetailList = JSON.parseArray(response.getData(), ExchangeDetail.class);
                exchangeView.exchangeDetailData(exchangeDetailList);
            }

            @Override
            public void requestFail(String message, String code) {
                exchangeView.requestFail(message, code);
            }
        });
    }

    @Override
    public void requestExchangeCommit(Map<String, Object> map) {
        // Sends deliveryMain, the details JSON, the reason and the description from the activity.
        // The view decides success from the message inside the data.
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/changeSubmit/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String message, String code) {
                if (exchangeView == null)
                    return;
                exchangeView.exchangeCommitData(response.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                exchangeView.requestFail(message, code);
            }
        });
    }

    @Override
    public void onCreate() {
        // Repeated calls keep the existing helper.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // After this, a request needs onCreate to run again so that a helper exists.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (exchangeView != null) {
            exchangeView = null;
        }
    }

}
