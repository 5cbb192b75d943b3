/*
 * Fetches the area list for the select screen. requestPCRSList posts the filter map, parses the
 * response data as an AreaItem array and hands it to the view. onCreate must run before any
 * request because it creates the HTTP helper. onDestroy nulls both the helper and the view, and
 * both callbacks check the view, so a response that arrives after teardown is dropped.
 */
package com.netease.nim.yunduo.ui.mine.order.address;

import com.alibaba.fastjson.JSON;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.AreaItem;

import java.util.List;
import java.util.Map;

public class AddressSelectPresenter implements AddressSelectContract.presenter {

    private BaseHttpRequest baseHttpRequest;

    private AddressSelectContract.view view;

    public AddressSelectPresenter(AddressSelectContract.view view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
        // Only created once, so a repeated onCreate keeps the existing helper.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }

    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }

        if (view != null) {
            view = null;
        }
    }

    @Override
    public void requestPCRSList(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.app.example/api/user/center/v0/getPCRSList/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (view == null) {
                    return;
                }
                List<AreaItem> list = JSON.parseArray(responseData.getData(), AreaItem.class);
                view.pcrsListData(list);
            }

            @Override
            public void requestFail(String message, String code) {
                if (view == null) {
                    return;
                }
                view.requestFail(message, code);
            }
        });
    }
}
