/*
 * Sends the two account-setting HTTP calls for a view and passes the replies back to it. onCreate
 * must run first, because it creates the BaseHttpRequest that both request methods post through. A
 * list reply is parsed into a SettingList, while a save reply is handed over as its raw data
 * string. Failures from either call go to the view's single requestFail. onDestroy clears the
 * request helper and the view; after that, success callbacks find no view and do nothing.
 */
package com.netease.nim.yunduo.ui.mine.showsetting;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.showsetting.module.SettingList;

import java.util.HashMap;
import java.util.Map;

public class ShowSettingPresenter implements ShowSettingContract.presenter {
    private ShowSettingContract.view settingView;
    /**
     * Null until onCreate runs, and null again after onDestroy.
     */
    private BaseHttpRequest baseHttpRequest;

    public ShowSettingPresenter(ShowSettingContract.view settingView) {
        this.settingView = settingView;
    }

    @Override
    public void accountSettingRequest() {
        // The list request posts an empty map, and the reply's data string is parsed by fastjson
        // into a SettingList before it reaches the view.
        this.baseHttpRequest.sendPostData("https://api.service.example/api/user/center/v0/toAccountSetting/app", new HashMap<>(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (ShowSettingPresenter.this.settingView != null) {
                    ShowSettingPresenter.this.settingView.accountSettingData(JSONObject.parseObject(responseData.getData(), SettingList.class));
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                ShowSettingPresenter.this.settingView.requestFail(errorMsg, code);
            }
        });
    }

    @Override
    public void accountSettingSaveRequest(Map<String, Object> params) {
        // The caller's map is posted as the request body; the view reads the same map again when
        // the reply arrives.
        this.baseHttpRequest.sendPostData("https://api.service.example/api/user/center/v0/saveAccountSetting/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (ShowSettingPresenter.this.settingView != null) {
                    // The raw data string is passed on unparsed; the view reads its result field
                    // itself.
                    ShowSettingPresenter.this.settingView.accountSettingSave(responseData.getData());
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                ShowSettingPresenter.this.settingView.requestFail(errorMsg, code);
            }
        });
    }

    @Override
    public void onCreate() {
        // Creates the helper only once, so repeated calls keep the same object.
        if (this.baseHttpRequest == null) {
            this.baseHttpRequest = new BaseHttpRequest();
        }

    }

    @Override
    public void onDestroy() {
        if (this.baseHttpRequest != null) {
            this.baseHttpRequest = null;
        }

        if (this.settingView != null) {
            this.settingView = null;
        }

    }
}
