/*
 * Posts customer feedback to the server and passes the outcome back to the view. onCreate creates
 * the BaseHttpRequest, and saveCustomerAdvice sends the parameters through it. onDestroy clears
 * both the request helper and the view, so results that arrive later are dropped.
 */
package com.netease.nim.yunduo.ui.mine.advice;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class CustomerAdvicePresenter implements CustomerAdviceContract.presenter{
    private CustomerAdviceContract.view customerAdviceView;
    private BaseHttpRequest baseHttpRequest;

    public CustomerAdvicePresenter(CustomerAdviceContract.view customerAdviceView) {
        this.customerAdviceView = customerAdviceView;
    }

    @Override
    public void saveCustomerAdvice(Map<String, Object> params) {
        String url = "https://api.service.example/api/user/center/v0/saveCustomerAdvice/app";
        // Needs onCreate to have run first, because baseHttpRequest is only created there.
        baseHttpRequest.sendPostData(url, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String trueMsg, String code) {
                // The view is null after onDestroy, so a response arriving after the screen is
                // gone is ignored instead of touching it.
                if(customerAdviceView == null) {
                    return;
                }
                // The ResponseData is turned into a fastjson JSONObject so the view can read
                // fields such as "code" and "data" by key.
                JSONObject jsonObject = (JSONObject) JSONObject.toJSON(data);
                customerAdviceView.saveCustomerAdviceResult(jsonObject);
            }
            @Override
            public void requestFail(String errorMsg, String code) {
                if(customerAdviceView == null) {
                    return;
                }
                customerAdviceView.requestFail(errorMsg, code);
            }
        });
    }

    @Override
    public void onCreate() {
        if(baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if(baseHttpRequest != null){
            baseHttpRequest = null;
        }
        if(customerAdviceView != null){
            customerAdviceView = null;
        }
    }
}
