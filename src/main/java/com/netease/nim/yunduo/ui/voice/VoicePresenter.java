/*
 * Turns each contract request into an HTTP POST sent through BaseHttpRequest. The four data
 * requests all go to the same proxy endpoint. Their "module" header is "ai-video", and a
 * "real-path" header picks the backend operation: settings, save, playlist or get. Their bodies
 * carry customerUuid plus the fields each operation needs. On success, code "200" parses
 * data.getData() with GsonUtil and hands the result to the view, code "600" toasts the server
 * message, and any other code or failure does nothing. setFile instead uploads files, toasts the
 * message on failure, and on success parses the response without checking the code.
 */
package com.netease.nim.yunduo.ui.voice;

import android.content.Context;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.bean.voice.VoiceAuditionBean;
import com.galsalor.lib_common.bean.voice.VoiceInfo;
import com.galsalor.lib_common.bean.voice.VoiceSettingBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.base.BasePresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoicePresenter extends BasePresenter implements VoiceContract.presenter{

    /**
     * Created at construction, so requests work even if onCreate is never called. onCreate only
     * recreates the request object when it is null.
     */
    private BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
    /**
     * This is the screen that receives every parsed result. Callbacks call it whenever their
     * response arrives.
     */
    private VoiceContract.voiceView view;

    public VoicePresenter(VoiceContract.voiceView view){
        this.view = view;
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();
    }

    @Override
    public void requestVoiceSetting(String customerUuid) {
        Map<String, String> headMap = new HashMap<>();
        // The proxy URL is shared by all four JSON requests, so this header pair is what tells the
        // backend which operation to run.
        headMap.put("module","ai-video");
        headMap.put("real-path","/work/v0/voice-rep/settings");
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("customerUuid",customerUuid);
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app",bodyMap,headMap,new BaseHttpRequest.HttpCallBackData(){
            @Override
            public void requestSuccess(ResponseData data, String message,String code) {
                // The code is compared as a string. A null code matches neither "200" nor "600",
                // because the calls are made on the literal.
                if("200".equals(code)){
                    // The settings payload is parsed as a single object, unlike the playlist
                    // payload, which is parsed as a list.
                    VoiceSettingBean bean = GsonUtil.changeGsonToBean(data.getData(), VoiceSettingBean.class);
                    view.voiceSettingResult(bean);
                }else if("600".equals(code)){
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void requestFail(String msg,String code) {

            }
        });
    }

    @Override
    public void setFile(Context mContext,Map<String, File> mapFile) {
        // The upload needs a Context, unlike the other requests, and goes to a separate
        // file-upload endpoint instead of the proxy.
        baseHttpRequest.requestPostFileToken(mContext,mapFile,"https://app.example/fileUpload/uploads", new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // No code check happens here: whatever string arrives as data is parsed as a list
                // of FileUploadBean.
                List<FileUploadBean> bean = GsonUtil.changeGsonToList(data, FileUploadBean.class);
                view.fileResult(bean);
            }

            @Override
            public void requestFail(String msg,String code) {
                // This is the only failure callback that tells the user anything; the other
                // requests ignore failures.
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    public void requestVoiceSave(String customerUuid,String body) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module","ai-video");
        headMap.put("real-path","/work/v0/voice-rep/save");
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("customerUuid",customerUuid);
        // body is already a JSON string, such as VoiceGenerateActivity's serialized VoiceSaveBean.
        // It travels as the value of one "data" field rather than being merged into the body map.
        bodyMap.put("data",body);
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app",bodyMap,headMap,new BaseHttpRequest.HttpCallBackData(){
            @Override
            public void requestSuccess(ResponseData data, String message,String code) {
                if("200".equals(code)){
                    // Only the code string is passed on, and it is always "200" here, so the view
                    // learns that the save succeeded but receives no saved data.
                    view.voiceSaveResult(code);
                }else if("600".equals(code)){
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void requestFail(String msg,String code) {

            }
        });
    }

    @Override
    public void requestPlaylist(String customerUuid, String id) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module","ai-video");
        headMap.put("real-path","/work/v0/voice-rep/playlist");
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("customerUuid",customerUuid);
        // id picks which voice's playlist is returned; it is added alongside customerUuid.
        bodyMap.put("id",id);
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app",bodyMap,headMap,new BaseHttpRequest.HttpCallBackData(){
            @Override
            public void requestSuccess(ResponseData data, String message,String code) {
                if("200".equals(code)){
                    // The payload is expected to be a JSON array, and each element becomes one
                    // VoiceAuditionBean.
                    List<VoiceAuditionBean> bean = GsonUtil.changeGsonToList(data.getData(), VoiceAuditionBean.class);
                    view.playlistResult(bean);
                }else if("600".equals(code)){
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void requestFail(String msg,String code) {

            }
        });
    }

    /**
     * id is sent as the "id" body field.
     */
    @Override
    public void requestVoiceInfo(String customerUuid,String id) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module","ai-video");
        headMap.put("real-path","/work/v0/voice-rep/get");
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("customerUuid",customerUuid);
        bodyMap.put("id",id);
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app",bodyMap,headMap,new BaseHttpRequest.HttpCallBackData(){
            @Override
            public void requestSuccess(ResponseData data, String message,String code) {
                if("200".equals(code)){
                    // The payload is parsed into a single VoiceInfo and handed to VoiceInfoResult.
                    VoiceInfo bean = GsonUtil.changeGsonToBean(data.getData(), VoiceInfo.class);
                    view.VoiceInfoResult(bean);
                }else if("600".equals(code)){
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void requestFail(String msg,String code) {

            }
        });
    }
}
