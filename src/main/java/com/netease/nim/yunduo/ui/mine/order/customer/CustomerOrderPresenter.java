/*
 * Sends customer-order page requests and passes the parsed list back to the activity through the
 * CustomerContract.view callbacks. onCreate must run before requestCustomerOrder, because it
 * creates the request helper. onDestroy clears both the helper and the view, and after that every
 * callback returns without touching the view.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import com.alibaba.fastjson.JSON;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.CustomerOrderData;

import java.util.Map;

public class CustomerOrderPresenter implements CustomerContract.presenter {

    private CustomerContract.view view;
    private BaseHttpRequest baseHttpRequest;

    public CustomerOrderPresenter (CustomerContract.view view) {
        this.view = view;
    }

    @Override
    public void requestCustomerOrder(Map<String, Object> params) {
        String url = "https://shop.example/api/user/center/v0/customerOrder/app";
        // Uses the helper created in onCreate, so this call requires that onCreate has run and
        // onDestroy has not yet run.
        baseHttpRequest.sendPostData(url, params, new BaseHttpRequest.HttpCallBackData(){

            @Override
            public void requestSuccess(ResponseData t, String msg, String code) {
                // The view is null after onDestroy, so a response that arrives after the screen
                // has closed is ignored.
                if (view == null)
                    return;
                // The response's data string is read as a JSON array, and each element is mapped
                // to a CustomerOrderData with fastjson.
                view.CustomerOrderData(JSON.parseArray(t.getData(), CustomerOrderData.class));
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
