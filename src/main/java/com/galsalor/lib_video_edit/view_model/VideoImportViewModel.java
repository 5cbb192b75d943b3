/*
 * Sends two requests to the media portal and reports both through the inherited result LiveData as
 * one-entry maps. One is a multipart file upload. The other registers a video URL, a thumbnail URL
 * and a title. Nothing in this class ties the two calls together: the caller decides whether to
 * use the upload's reply as input to the add call.
 */
package com.galsalor.lib_video_edit.view_model;

import android.content.Context;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Upload and add-video replies share the single result LiveData, so the map key tells them apart:
 * "success" for the upload, "success2" for the added video and "fail" for a failed add or upload.
 */
public class VideoImportViewModel extends BaseViewModel<FileUploadBean> {
    private BaseHttpRequest baseHttpRequest;
    /**
     * The field is always null while the constructor runs, so every instance creates its own
     * BaseHttpRequest.
     */
    public VideoImportViewModel(){
        if(baseHttpRequest==null){
            baseHttpRequest=new BaseHttpRequest();
        }

    }

    /**
     * The body carries vidUrl, thumbnail_url and title, and the headers route the call through the
     * proxy endpoint to the video-center module's addVideoMain path.
     */
    public void requestAddVideoMain(String vidUrl,String thumbnailUrl,String title){
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("module", "video-center");
        headerMap.put("real-path", "/work/V0/videoOpenClient/addVideoMain");
        Map<String, String> map = new HashMap<>();
        map.put("vidUrl",vidUrl);
        map.put("thumbnail_url",thumbnailUrl);
        map.put("title",title);
        baseHttpRequest.requestStringPost1("https://media-portal.example/api/api-proxy/call/app", map, headerMap, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String msg,String code) {
                // Only code "200" posts a value; any other code that arrives on the success path
                // posts nothing, so an observer gets neither "success2" nor "fail" for it.
                if (data.getCode().equals("200")) {
                    Map<String, FileUploadBean> map = new HashMap<>();
                    FileUploadBean fileUploadBean=new FileUploadBean();
                    // The reply's data string goes into title and its message into firstImage: a
                    // reply with data "abc" and message "ok" gives a bean with title "abc" and
                    // firstImage "ok".
                    fileUploadBean.setTitle(data.getData());
                    fileUploadBean.setFirstImage(data.getMessage());
                    map.put("success2", fileUploadBean);
                    result.setValue(map);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, FileUploadBean> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }

    /**
     * Each File in params is sent with the context to the upload URL, and the raw reply string is
     * parsed by GsonUtil into a FileUploadBean. No response code is checked, so every success
     * callback posts "success".
     */
    public void setFile(Context context, Map<String, File> params){
        baseHttpRequest.requestPostFileToken(context, params, "https://media-portal.example/fileUpload/upload", new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String s, String msg,String code) {
                FileUploadBean fileUploadBean = GsonUtil.changeGsonToBean(s, FileUploadBean.class);
                Map<String, FileUploadBean> map = new HashMap<>();
                map.put("success", fileUploadBean);
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, FileUploadBean> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }
}
