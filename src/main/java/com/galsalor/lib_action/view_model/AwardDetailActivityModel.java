/*
 * Loads the details of one award entry and publishes the parsed bean on the inherited result under
 * "success". The entry is identified by the uuid from the launching Intent. Call setIntent before
 * requestAwardDetail, which sends that uuid as its only query parameter.
 */
package com.galsalor.lib_action.view_model;

import android.content.Intent;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.main.AwardDetailBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class AwardDetailActivityModel extends BaseViewModel<AwardDetailBean> implements IAwardDetailViewModel {
    private String uuid = "";
    private BaseHttpRequest baseHttpRequest;
    public AwardDetailActivityModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public void setIntent(Intent intent) {
        // getStringExtra returns null when the extra is missing, and that null replaces the
        // initial default.
        uuid = intent.getStringExtra("uuid");
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        //销毁
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
    }

    @Override
    public void requestAwardDetail() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("uuid", uuid);
        Map<String, String> head = new HashMap<>();
        head.put("module", "topic-module");
        // The real-path header names the target handler. The URL is the shared proxy endpoint used
        // by the other models here.
        head.put("real-path", "/public/awards/selectEntryDetails");
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", hashMap, head, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, AwardDetailBean> maps = new HashMap<>();
                // Tests the response code rather than the code argument. Only a 200 publishes;
                // any other code leaves observers on their last value.
                if (data.getCode().equals("200")) {
                    // The body is parsed as a single object, not a list.
                    maps.put("success", GsonUtil.changeGsonToBean(data.getData(), AwardDetailBean.class));
                    result.setValue(maps);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
}
