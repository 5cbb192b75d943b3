/*
 * Drives a company detail screen for one award contestant: it loads the company, renames its short
 * name, and loads award labels. Detail and rename replies share the inherited result and are told
 * apart by key: "success" carries the bean, and "success2" has a null value after a rename. Labels
 * go to a separate LiveData. setIntent supplies uuid, worksUuid and shortName and must run before
 * any request. Only code "200" publishes anything; other codes and network failures leave
 * observers unchanged.
 */
package com.galsalor.lib_action.view_model;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.main.ActionCompanyBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class CompanyDetailActivityModel extends BaseViewModel<ActionCompanyBean> implements ICompanyDetailViewModel {
    private String uuid = "";
    private String worksUuid = "";
    private String shortName = "";
    private BaseHttpRequest baseHttpRequest;
    /**
     * Labels stream, kept separate so a labels reply does not replace the detail bean on the
     * result.
     */
    private MutableLiveData<Map<String, Map<String, String>>> labelsMap = new MutableLiveData<>();

    public CompanyDetailActivityModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public void setIntent(Intent intent) {
        // Missing extras yield null here, replacing the empty-string defaults.
        uuid = intent.getStringExtra("uuid");
        worksUuid = intent.getStringExtra("worksUuid");
        shortName = intent.getStringExtra("shortName");
    }

    public String getShortName() {
        // Never returns null, so callers can display the value directly.
        return TextUtils.isEmpty(shortName) ? "" : shortName;
    }

    public String getWorksUuid() {
        return worksUuid;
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
    public void requestDetail() {
        Map<String, String> hashMap = new HashMap<>();
        // uuid is sent as contestantUuid. When it is empty, the reply fills it in.
        hashMap.put("contestantUuid", uuid);
        hashMap.put("worksUuid", worksUuid);
        Map<String, String> head = new HashMap<>();
        head.put("module", "topic-module");
        head.put("real-path", "/public/awards/v1/companyDetail");
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", hashMap, head, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, ActionCompanyBean> maps = new HashMap<>();
                if (data.getCode().equals("200")) {
                    ActionCompanyBean bean = GsonUtil.changeGsonToBean(data.getData(), ActionCompanyBean.class);
                    // Storing the returned uuid lets later rename and label calls, which both send
                    // uuid, work when the Intent gave none.
                    if (TextUtils.isEmpty(uuid)) {//uuid为空时使用返回的uuid
                        uuid = bean.getUuid();
                    }
                    maps.put("success", bean);
                    result.setValue(maps);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * Sends the new name without updating the shortName field. Success arrives as a "success2"
     * entry with a null value.
     */
    @Override
    public void setShortName(String shortName) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("contestantUuid", uuid);
        hashMap.put("shortName", shortName);
        hashMap.put("worksUuid", worksUuid);
        Map<String, String> head = new HashMap<>();
        head.put("module", "topic-module");
        head.put("real-path", "/public/awards/setShortName");
        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", hashMap, head, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, ActionCompanyBean> maps = new HashMap<>();
                if (data.getCode().equals("200")) {
                    // A distinct key lets observers of the shared result tell a rename reply from
                    // a detail reply.
                    maps.put("success2", null);
                    result.setValue(maps);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void getAwardsLabels() {
        Map<String, String> hashMap = new HashMap<>();
        // The same uuid that identifies the contestant in the other calls is sent here as
        // awardsUuid.
        hashMap.put("awardsUuid", uuid);
        Map<String, String> head = new HashMap<>();
        head.put("module", "topic-module");
        head.put("real-path", "/public/awards/labels");
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", hashMap, head, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, Map<String, String>> maps = new HashMap<>();
                if (data.getCode().equals("200")) {
                    // The body is read as a string-to-string map.
                    maps.put("success", GsonUtil.changeGsonToMaps(data.getData()));
                    labelsMap.setValue(maps);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public MutableLiveData getAwardsLabelsResult() {
        return labelsMap;
    }
}
