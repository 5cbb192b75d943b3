/*
 * Connects the detail view to the HTTP layer. onCreate creates the request object,
 * requestLogisticsDetail posts the parameters and parses the response with fastjson into
 * LogisticsDetailData for the view, and failures are passed straight through. onDestroy nulls both
 * references, so the null checks drop callbacks that arrive afterwards.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsDetailData;

import java.util.Map;

public class LogisticsDetailPresenter implements CheckLogisticsContract.detailPresenter {
    private CheckLogisticsContract.detailView logisticsView;
    private BaseHttpRequest baseHttpRequest;
    public LogisticsDetailPresenter(CheckLogisticsContract.detailView logisticsView){
        this.logisticsView=logisticsView;
    }

    @Override
    public void requestLogisticsDetail(Map<String, Object> map) {
        // baseHttpRequest is set only by onCreate, so that call has to come first.
        baseHttpRequest.sendPostData("https://order.example/api/user/order/v1/getRouteDetails/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (logisticsView == null) return;
                // The response's data string is parsed into LogisticsDetailData; the view checks
                // the result for null.
                logisticsView.logisticsDetailData(JSONObject.parseObject(data.getData(),LogisticsDetailData.class));
            }

            @Override
            public void requestFail(String msg, String code) {
                if (logisticsView == null) return;
                logisticsView.requestFail(msg, code);
            }
        });
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (logisticsView != null) {
            logisticsView = null;
        }
    }
}
