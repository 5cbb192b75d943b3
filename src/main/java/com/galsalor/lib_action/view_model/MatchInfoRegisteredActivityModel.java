/*
 * Queries the limit data for one award and card number and publishes the parsed bean on the
 * inherited result under "success". A blank card number is refused locally with a toast, and no
 * request is sent. Only a "200" reply publishes, so other codes and network failures leave
 * observers unchanged.
 */
package com.galsalor.lib_action.view_model;

import android.text.TextUtils;

import com.galsalor.lib_action.bean.ActionLimitBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class MatchInfoRegisteredActivityModel extends BaseViewModel<ActionLimitBean> implements IMatchInfoRegisteredViewModel {

    private BaseHttpRequest baseHttpRequest;
    public MatchInfoRegisteredActivityModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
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
    public void requestLimitData(String awardsUuid, String cardNo) {
        // TextUtils.isEmpty covers both null and "", so either one shows the toast and returns
        // before any network call.
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtil.showToast("请至少完善一条参赛信息");
            return;
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("awardsUuid", awardsUuid);
        hashMap.put("cardNo", cardNo);
        Map<String, String> head = new HashMap<>();
        head.put("module", "topic-module");
        // The real-path header names the handler. The URL is the same proxy endpoint the other
        // models call.
        head.put("real-path", "/public/awards/getUserGroupCount");
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", hashMap, head, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, ActionLimitBean> maps = new HashMap<>();
                if (data.getCode().equals("200")) {
                    // The body is parsed as a single object, and any code other than "200"
                    // publishes nothing.
                    maps.put("success", GsonUtil.changeGsonToBean(data.getData(), ActionLimitBean.class));
                    result.setValue(maps);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
}
