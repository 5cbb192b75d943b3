/*
 * Sends the outbound-detail request and hands the raw response string to the activity, which
 * parses it. onCreate must run before requestOutBound, because it creates the request helper.
 * onDestroy clears both the helper and the view, and after that every callback returns without
 * touching the view.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class OutBoundPresenter implements CustomerContract.outBoundPresenter {

    private CustomerContract.outBoundview view;
    private BaseHttpRequest baseHttpRequest;

    public OutBoundPresenter (CustomerContract.outBoundview view) {
        this.view = view;
    }

    @Override
    public void requestOutBound(Map<String, Object> params) {
        String url = "https://shop.example/api/user/center/v0/outbound/app";
        // Uses the helper created in onCreate, so this call requires that onCreate has run and
        // onDestroy has not yet run.
        baseHttpRequest.sendPostData(url, params, new BaseHttpRequest.HttpCallBackData(){

            @Override
            public void requestSuccess(ResponseData t, String msg, String code) {
                // The view is null after onDestroy, so a response that arrives after the screen
                // has closed is ignored.
                if (view == null)
                    return;
                // The data string is passed on unparsed; OutBoundActivity checks it for null or
                // empty and parses it.
                view.outBoundData(t.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (view == null)
                    return;
                view.requestFail(msg, code);
            }
        });
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null)
            baseHttpRequest = null;
        if (view != null)
            view = null;
    }
}
