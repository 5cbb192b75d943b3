/*
 * Lists and deletes digital human models through the shared BaseHttpRequest proxy call, using the
 * "ai-video" module header. The list request posts {"success": list} or {"fail": null} to the
 * inherited result LiveData. It routes a non-"200" reply through its own failure branch, so every
 * reply posts an entry. Deletion updates no LiveData and reports only by toast.
 */
package com.galsalor.lib_video_edit.view_model;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.bean.DigitalHumanListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DigitalHumanViewModel extends BaseViewModel<List<DigitalHumanListBean>> {
    /**
     * Created in the constructor and reused by both requests.
     */
    private BaseHttpRequest baseHttpRequest = null;

    public DigitalHumanViewModel() {
        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();
    }

    /**
     * 数字人模型列表获取接口
     */
    public void requestDigitalHumanList(String type, String filter, int page) {
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "ai-video");
        headinfo.put("real-path", "/work/v0/digital-human/list");
        Map<String, String> paramsValue = new HashMap<>();
        paramsValue.put("type", type);
        paramsValue.put("filter", filter);
        paramsValue.put("page", String.valueOf(page));
        // status is fixed at "2" and size at "20", so only type, filter and page vary between
        // calls. page is sent as its decimal string, for example 3 becomes "3".
        paramsValue.put("status", "2");
        paramsValue.put("size", "20");
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // A code other than "200" posts a "fail" entry, as a request failure does.
                if (data.getCode().equals("200")) {
                    List<DigitalHumanListBean> humanListBeans = GsonUtil.changeGsonToList(data.getData(), DigitalHumanListBean.class);
                    Map<String, List<DigitalHumanListBean>> resultData = new HashMap<>();
                    resultData.put("success", humanListBeans);
                    result.setValue(resultData);
                } else {
                    // Calling the callback's own requestFail keeps the fail entry built in one
                    // place. The message and code passed here are not used there.
                    requestFail(data.getMessage(), data.getCode());
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<DigitalHumanListBean>> resultData = new HashMap<>();
                resultData.put("fail", null);
                result.setValue(resultData);
            }
        });
    }

    /**
     * 数字人删除
     */
    public void requestDigitalHumanDelete(String id) {
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "ai-video");
        headinfo.put("real-path", "/work/v0/digital-human/delete");
        Map<String, String> paramsValue = new HashMap<>();
        paramsValue.put("id", id);
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // A "200" code shows a fixed toast; any other code shows nothing and posts
                // nothing.
                if (data.getCode().equals("200")) {

                    ToastUtil.showToast("删除成功");
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // A request failure toasts the helper's message as given.
                ToastUtil.showToast(msg);
            }
        });
    }

}
