/*
 * Runs the digital human network calls for a view. File uploads go to an upload endpoint, while
 * save and voice list requests post form parameters to one proxy endpoint whose module and
 * real-path headers pick the target service. Each callback turns the response into a view call or
 * a toast; only the voice list reports failure back to the view, through VoiceListFail. The shared
 * BaseHttpRequest is created with the field and rebuilt in onCreate if it is null.
 */
package com.netease.nim.yunduo.ui.digital;

import android.content.Context;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.base.BasePresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DigitalHumanPresenter extends BasePresenter implements DigitaHumanContract.presenter {
    /**
     * The view given at construction receives every result callback.
     */
    private DigitaHumanContract.digitahumanContractView view;
    private BaseHttpRequest baseHttpRequest = new BaseHttpRequest();

    public DigitalHumanPresenter(DigitaHumanContract.digitahumanContractView view) {
        this.view = view;
    }


    @Override
    public void onCreate() {
        // Recreates the request helper only when it is null, so a repeated onCreate keeps the
        // existing one.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void setFile(Context context, Map<String, File> files) {
        baseHttpRequest.requestPostFileToken(context, files, "https://api.example/fileUpload/uploads", new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // The success data is parsed as a JSON array of FileUploadBean and passed to the
                // view as a list.
                List<FileUploadBean> fileUploadBeans = GsonUtil.changeGsonToList(data, FileUploadBean.class);
                view.fileResult(fileUploadBeans);
            }

            // Failures show the message as a toast, and the view gets no call.
            @Override
            public void requestFail(String msg, String code) {
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    public void requestDigitaHumanSave(String customerUuid, String data) {
        Map<String, String> headers = new HashMap<>();
        // module and real-path tell the proxy endpoint which service path to call; the payload
        // itself goes in params.
        headers.put("module", "ai-video");
        headers.put("real-path", "/work/v0/digital-human/save");
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", customerUuid);
        params.put("data", data);

        // Success is decided only by the code; the ResponseData body is not read.
        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // Only "200" reaches the view, with the code itself as the argument. Any other
                // code shows the server message as a toast.
                if ("200".equals(code)) {
                    view.digitahumanSaveResult(code);
                }else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    public void requestVoiceList(String customerUuid, String voiceType,String filter,String page) {
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "ai-video");
        headers.put("real-path", "/work/v0/voice-rep/list");
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", customerUuid);
        params.put("type", voiceType);
        // Every request asks for status 2 and a page size of 20; only type, filter and page vary
        // between calls.
        params.put("status","2");
        params.put("filter", filter);
        params.put("page", page);
        params.put("size","20");

        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if ("200".equals(code)) {
                    // The response data field holds the list JSON, which is parsed into VoiceBean
                    // objects.
                    List<VoiceBean> voiceBeans = GsonUtil.changeGsonToList(responseData.getData(), VoiceBean.class);
                    view.VoiceListResult(voiceBeans);
                }else {
                    // Code 600 also shows the server message as a toast; any other non-200 code
                    // reports failure to the view without a toast.
                    if ("600".equals(code)) {
                        ToastUtil.showToast(msg);
                    }
                    view.VoiceListFail();
                }
            }

            // Failures show the message as a toast, and the view ends its refresh indicators.
            @Override
            public void requestFail(String msg, String code) {
                ToastUtil.showToast(msg);
                view.VoiceListFail();
            }
        });
    }


}
