/*
 * Loads, saves and publishes one edited video through the media portal proxy, naming it by the
 * uuid set with setUuid before any request that reads it. Replies go to three LiveData streams.
 * The inherited result gets the video's edit info, resultData gets the single-string replies of
 * the publish, save-edit and phone-code-submit calls, and resultReleaseDetailBean gets the publish
 * record list. Each value is a one-entry map keyed "success", or "fail" with a null value. The
 * phone-code request itself only shows a toast.
 */
package com.galsalor.lib_video_edit.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.bean.ReleaseDetailBean;
import com.galsalor.lib_video_edit.bean.VideoEditInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoSaveReleaseViewModel extends BaseViewModel<VideoEditInfoBean> {
    private BaseHttpRequest baseHttpRequest;
    /**
     * Stays null until setUuid is called; each request sends it under its own key: uuid,
     * videoMainUuid, editingInfoUuid or mediaUuid.
     */
    private String uuid;
    /**
     * Written by three requests, so an observer sees only the latest reply and cannot tell from
     * the "success" key which call produced it.
     */
    private MutableLiveData<Map<String, String>> resultData=new MutableLiveData<>();
    /**
     * Written only by requestPublishVideo.
     */
    private MutableLiveData<Map<String, List<ReleaseDetailBean>>> resultReleaseDetailBean=new MutableLiveData<>();


    public VideoSaveReleaseViewModel(){
        if(baseHttpRequest==null){
            baseHttpRequest=new BaseHttpRequest();
        }
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public MutableLiveData<Map<String, String>> getResultData() {
        return resultData;
    }

    public MutableLiveData<Map<String, List<ReleaseDetailBean>>> getResultReleaseDetailBean() {
        return resultReleaseDetailBean;
    }

    /**
     * A GET that sends uuid as its only parameter; a "200" reply's data string is parsed into a
     * VideoEditInfoBean and posted on result.
     */
    public void requestFindVideoMainByUuid(){
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("module", "video-center");
        headerMap.put("real-path", "/work/V0/aiGenTask/findVideoMainByUuid");
        Map<String, String> map = new HashMap<>();
        map.put("uuid",uuid);
        baseHttpRequest.requestStringGet1("https://media-portal.example/api/api-proxy/call/app", map, headerMap, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String msg,String code) {
                if (data.getCode().equals("200")) {
                    Map<String, VideoEditInfoBean> map = new HashMap<>();
                    VideoEditInfoBean videoEditInfoBean= GsonUtil.changeGsonToBean(data.getData(),VideoEditInfoBean.class);
                    map.put("success", videoEditInfoBean);
                    result.setValue(map);
                } else {
                    // Passing a non-200 reply to requestFail makes a rejection by the server look
                    // the same as a transport failure to observers: a "fail" entry with null.
                    requestFail(data.getMessage(), data.getCode());
                }

            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, VideoEditInfoBean> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);

            }
        });
    }

    /**
     * spiderAccountUuids is passed as one string exactly as the caller formats it, together with
     * the current uuid as videoMainUuid.
     */
    public void requestDoPublishVideo(String spiderAccountUuids){
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("module", "video-center");
        headerMap.put("real-path", "/work/V0/videoOpenClient/doPublishVideo");
        Map<String, String> map = new HashMap<>();
        map.put("videoMainUuid",uuid);
        map.put("spiderAccountUuids",spiderAccountUuids);
        baseHttpRequest.requestStringPost1("https://media-portal.example/api/api-proxy/call/app", map, headerMap, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String msg,String code) {
                if (data.getCode().equals("200")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("success", data.getData());
                    resultData.setValue(map);
                    // The server's message is shown on both branches; on a non-200 reply the
                    // "fail" map is posted first and the toast follows.
                    ToastUtil.showToast(data.getMessage());
                } else {
                    requestFail(data.getMessage(), data.getCode());
                    ToastUtil.showToast(data.getMessage());
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, String> map = new HashMap<>();
                map.put("fail", null);
                resultData.setValue(map);
            }
        });
    }

    /**
     * Sends the edit JSON, publish status, title, thumbnail URL and introduction under the current
     * uuid as editingInfoUuid; every value is forwarded unchanged.
     */
    public void requestAddEditingVideoInfo(String editingInfoStringJson,String publishVideoStatus,String title,String thumbnailUrl,String introduce){
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("module", "video-center");
        headerMap.put("real-path", "/work/V0/videoOpenClient/addEditingVideoInfo");
        Map<String, String> map = new HashMap<>();
        map.put("editingInfoUuid",uuid);
        map.put("editingInfoStringJson",editingInfoStringJson);
        map.put("publishVideoStatus",publishVideoStatus);
        map.put("title",title);
        map.put("thumbnail_url",thumbnailUrl);
        map.put("introduce",introduce);
        baseHttpRequest.requestStringPost1("https://media-portal.example/api/api-proxy/call/app", map, headerMap, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String msg,String code) {
                // Unlike the find and publish calls, a non-200 code here posts nothing and shows
                // no toast.
                if (data.getCode().equals("200")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("success", data.getData());
                    resultData.setValue(map);
                    ToastUtil.showToast(data.getMessage());
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, String> map = new HashMap<>();
                map.put("fail", null);
                resultData.setValue(map);
            }
        });
    }


    /**
     * Posts mediaUuid to the spider module's publish record list path and parses the reply's data
     * as a JSON array of ReleaseDetailBean.
     */
    public void requestPublishVideo(){
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("module", "spider");
        headerMap.put("real-path", "/publish/record/list");
        Map<String, String> map = new HashMap<>();
        map.put("mediaUuid",uuid);
        baseHttpRequest.requestStringPost1("https://media-portal.example/api/api-proxy/call/app", map, headerMap, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String msg,String code) {
                // Only code "200" posts a list; a non-200 code leaves resultReleaseDetailBean
                // unchanged.
                if (data.getCode().equals("200")) {
                    Map<String, List<ReleaseDetailBean>> map = new HashMap<>();
                    List<ReleaseDetailBean> modelList= GsonUtil.changeGsonToList(data.getData(),ReleaseDetailBean.class);
                    map.put("success", modelList);
                    resultReleaseDetailBean.setValue(map);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, List<ReleaseDetailBean>> map = new HashMap<>();
                map.put("fail", null);
                resultReleaseDetailBean.setValue(map);
            }
        });
    }

    /**
     * Asks the server for a login phone code for accountId. A "200" reply is shown only as a
     * toast, and a failure does nothing, so no LiveData changes either way.
     */
    public void requestGetLoginPhoneCode(String accountId){
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("module", "video-center");
        headerMap.put("real-path", "/work/V0/videoOpenClient/getLoginPhoneCode");
        Map<String, String> map = new HashMap<>();
        map.put("accountId",accountId);
        baseHttpRequest.requestStringPost1("https://media-portal.example/api/api-proxy/call/app", map, headerMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg,String code) {
                if (data.getCode().equals("200")) {
                    ToastUtil.showToast(data.getMessage());
                }

            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }
    /**
     * Submits the phone code for accountId. A "200" reply posts its data on resultData under the
     * same "success" key the publish and save calls use.
     */
    public void requestSubmitLoginPhoneCode(String accountId,String phoneCode){
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("module", "video-center");
        headerMap.put("real-path", "/work/V0/videoOpenClient/submitLoginPhoneCode");
        Map<String, String> map = new HashMap<>();
        map.put("accountId",accountId);
        map.put("phoneCode",phoneCode);
        baseHttpRequest.requestStringPost1("https://media-portal.example/api/api-proxy/call/app", map, headerMap, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String msg,String code) {
                if (data.getCode().equals("200")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("success", data.getData());
                    resultData.setValue(map);
                    ToastUtil.showToast(data.getMessage());
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, String> map = new HashMap<>();
                map.put("fail", null);
                resultData.setValue(map);
            }
        });

    }

}
