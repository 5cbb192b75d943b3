/*
 * Fetches the site filing details for the version screen. getWebSit sends a GET through a request
 * helper with two routing entries and an empty data map, then parses the response data into a
 * WebSitIBean with Gson and hands it to the view; on failure it passes the failure text to
 * onError. The constructor calls onCreate so that the helper exists before the first request.
 */
package com.netease.nim.yunduo.ui.mine.version;

import com.galsalor.lib_common.utils.GsonUtil;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class VersionInformationPresenter extends BasePresenter implements VersionInformationContract.presenter {

    private VersionInformationContract.view mView;
    private BaseHttpRequest baseHttpRequest;

    public VersionInformationPresenter(VersionInformationContract.view mView) {
        this.mView = mView;
        onCreate();
    }

    @Override
    public void onCreate() {
        // The null check keeps a single helper per presenter even if onCreate runs again.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void getWebSit() {
        Map<String, String> signs = new HashMap<>();
        signs.put("module", "user-center");
        signs.put("real-path", "/home/v0/user/getWebSitInfo");
        HashMap<String, Object> dataMap = new HashMap<>();
        baseHttpRequest.sendGetDataAddHeader("https://gateway.example/api/api-proxy/call/app", dataMap, signs,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String message, String code) {
                        // A success that arrives while the view reference is null is dropped
                        // rather than delivered.
                        if (mView == null) {
                            return;
                        }
                        WebSitIBean codeChange = GsonUtil.changeGsonToBean(data.getData(), WebSitIBean.class);
                        mView.getWebSitInfo(codeChange);
                    }

                    @Override
                    public void requestFail(String text, String code) {
                        mView.onError(text);
                    }
                });
    }
}
