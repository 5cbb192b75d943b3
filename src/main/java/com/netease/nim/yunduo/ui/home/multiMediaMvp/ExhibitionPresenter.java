/*
 * Loads one exhibition's content by POST and hands the parsed ExhibitionBean to the view. onCreate
 * builds the HTTP helper that getExhibitionContent needs, so onCreate has to be called first.
 * onDestroy drops both the helper and the view.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class ExhibitionPresenter implements ExhibitionContract.presenter {

    private BaseHttpRequest baseHttpRequest;
    private ExhibitionContract.view exhibitionView;

    public ExhibitionPresenter(ExhibitionContract.view view) {
        this.exhibitionView = view;
    }

    @Override
    public void getExhibitionContent(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.example/api/index/v0/getExhibitionContent/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // After onDestroy the view is null, so a late reply is dropped.
                if (exhibitionView == null)
                    return;
                // The response's data field is parsed with fastjson into ExhibitionBean before
                // being passed on.
                ExhibitionBean exhibitionBean = JSONObject.parseObject(data.getData(), ExhibitionBean.class);
                exhibitionView.getExhibitionContentResult(exhibitionBean);
            }

            @Override
            public void requestFail(String msg, String code) {
                // Failures reach the view with the server's message and code, unless the view has
                // been detached.
                if (exhibitionView == null)
                    return;
                exhibitionView.requestFail(msg, code);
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
        if (exhibitionView != null) {
            exhibitionView = null;
        }
    }
}
