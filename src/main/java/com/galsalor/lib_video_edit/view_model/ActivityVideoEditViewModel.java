/*
 * Sends POST requests for video-center actions and publishes the outcome through LiveData maps
 * keyed "success" or "fail" ("success2" for likes). Every request except likes carries "module"
 * and "real-path" headers that name the target action, plus form parameters. These go through one
 * shared BaseHttpRequest to the same proxy URL. The callbacks post with setValue, which LiveData
 * only accepts on the main thread. The home-page list goes to the inherited result, the per-user
 * list to resultAiVideoList, the manager list to resultMyVideoList, and status changes, deletes
 * and likes to resultData.
 */
package com.galsalor.lib_video_edit.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.bean.AiVideoListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityVideoEditViewModel extends BaseViewModel<List<VideoInfoBean>> {
    /**
     * Each map holds one entry: "success" with the parsed list, or "fail" with null, so observers
     * must branch on the key rather than the value.
     */
    private MutableLiveData<Map<String,List<AiVideoListBean>>> resultAiVideoList=new MutableLiveData<>();
    private MutableLiveData<Map<String,List<VideoInfoBean>>> resultMyVideoList=new MutableLiveData<>();
    /**
     * Shared by the status edit, the delete and the like; edit and delete both use the "success"
     * key, so an observer cannot tell them apart by key alone.
     */
    private MutableLiveData<Map<String,String>> resultData=new MutableLiveData<>();
    /**
     * The queryType of the latest manager-list call; its callbacks compare against it to drop
     * stale success responses.
     */
    private String managerQueryType;
    private BaseHttpRequest baseHttpRequest;
    /**
     * Each ViewModel instance creates its own request helper here.
     */
    public ActivityVideoEditViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public MutableLiveData<Map<String, String>> getResultData() {
        return resultData;
    }

    public MutableLiveData<Map<String, List<AiVideoListBean>>> getResultAiVideoList() {
        return resultAiVideoList;
    }

    public MutableLiveData<Map<String, List<VideoInfoBean>>> getResultMyVideoList() {
        return resultMyVideoList;
    }

    /**
     * Asks for a fixed page size of 10 and posts into the result LiveData inherited from
     * BaseViewModel.
     */
    public void requestQueryHomePageVideoList(int pageNo) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "video-center");
        headMap.put("real-path", "/work/V0/videoOpenClient/queryHomePageVideoList");

        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", params, headMap, new BaseHttpRequest.HttpCallBackData
                () {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // A response whose code is not "200" posts nothing, so observers receive no update
                // for it.
                if (responseData.getCode().equals("200")) {
                    Map<String, List<VideoInfoBean>> map = new HashMap<>();
                    map.put("success", GsonUtil.changeGsonToList(responseData.getData(), VideoInfoBean.class));
                    result.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, List<VideoInfoBean>> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }
    /**
     * Parses items as AiVideoListBean into resultAiVideoList with 20 per page; search, queryType
     * and isImg are passed through unchanged, and HashMap accepts nulls for them.
     */
    public void requestQueryMyVideoList( String queryType,String isImg,String search, int pageNo) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "video-center");
        headMap.put("real-path", "/work/V0/videoOpenClient/queryMyVideoList");

        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("search",search);
        params.put("queryType", queryType);
        params.put("isImg", isImg);
        params.put("pageSize", "20");
        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", params, headMap, new BaseHttpRequest.HttpCallBackData
                () {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (responseData.getCode().equals("200")) {
                    Map<String, List<AiVideoListBean>> map = new HashMap<>();
                    map.put("success", GsonUtil.changeGsonToList(responseData.getData(), AiVideoListBean.class));
                    resultAiVideoList.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, List<AiVideoListBean>> map = new HashMap<>();
                map.put("fail", null);
                resultAiVideoList.setValue(map);
            }
        });
    }
    /**
     * Fetches 10 per page and delivers VideoInfoBean items through resultMyVideoList, unless a
     * request for another queryType was made since.
     */
    public void requestQueryManagerVideoList( String queryType,String search, int pageNo) {
        // Recorded before sending, so a later call overwrites it before an earlier response
        // arrives: call "A" then "B", and when A's success comes back "A".equals("B") is false, so
        // it is dropped.
        managerQueryType = queryType;
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "video-center");
        headMap.put("real-path", "/work/V0/videoOpenClient/queryManagerVideoList");

        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("search",search);
        params.put("queryType", queryType);
        params.put("pageSize", "10");
        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", params, headMap, new BaseHttpRequest.HttpCallBackData
                () {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // queryType here is this call's own captured argument, not the shared field.
                if (responseData.getCode().equals("200") && queryType.equals(managerQueryType)) {
                    Map<String, List<VideoInfoBean>> map = new HashMap<>();
                    map.put("success", GsonUtil.changeGsonToList(responseData.getData(), VideoInfoBean.class));
                    resultMyVideoList.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, List<VideoInfoBean>> map = new HashMap<>();
                map.put("fail", null);
                resultMyVideoList.setValue(map);
            }
        });
    }

    //修改视频状态
    public void requestEditVideoMainStatus(String videoMainUuid) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "video-center");
        headMap.put("real-path", "/work/V0/videoOpenClient/editVideoMainStatus");

        Map<String, String> params = new HashMap<>();
        params.put("videoMainUuid", videoMainUuid);
        // Always sends the fixed status value "6"; callers cannot choose another.
        params.put("videoMainStatus", "6");
        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", params, headMap, new BaseHttpRequest.HttpCallBackData
                () {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (responseData.getCode().equals("200")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("success", responseData.getData());
                    resultData.setValue(map);
                    // The server's message is toasted only after the success map has been posted.
                    ToastUtil.showToast(responseData.getMessage());
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, String > map = new HashMap<>();
                map.put("fail", null);
                resultData.setValue(map);
            }
        });
    }
    //删除视频
    public void requestDeleteVideoMain(String videoMainUuid) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "video-center");
        headMap.put("real-path", "/work/V0/videoOpenClient/deleteVideoMain");

        Map<String, String> params = new HashMap<>();
        params.put("videoMainUuid", videoMainUuid);
        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", params, headMap, new BaseHttpRequest.HttpCallBackData
                () {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (responseData.getCode().equals("200")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("success", responseData.getData());
                    resultData.setValue(map);
                    ToastUtil.showToast(responseData.getMessage());
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, String> map = new HashMap<>();
                map.put("fail", null);
                resultData.setValue(map);
            }
        });
    }

    //点赞/取消点赞视频
    public void likeVideo(VideoInfoBean bean) {
        // Uses an Object-valued map because sendPostData takes one, and no module or real-path
        // headers are sent. A current praise state of 0 sends type "1"; any other state sends "0".
        Map<String, Object> params = new HashMap<>();
        params.put("id", bean.getId());
        params.put("type", bean.getPraiseState() == 0 ? "1" : "0");
        params.put("dataType", "video");
        params.put("mediaType", "2");
        baseHttpRequest.sendPostData("https://api.example/api/homePage/v0/identityOperation/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // Success is judged by code "0", not by "200".
                if (code.equals("0")){
                    // The bean is changed only after the server confirms, and the flag passed on
                    // is true when the new state is 1.
                    bean.setPraiseState(bean.getPraiseState() == 0 ? 1 : 0);
                    bean.setPraiseAmount(StringUtil.isIntegerAddOne(bean.getPraiseAmount(),bean.getPraiseState()==1));
                    Map<String,String> map=new HashMap<>();
                    // "success2" separates like results from edit and delete results in the shared
                    // LiveData.
                    map.put("success2", responseData.getData());
                    resultData.setValue(map);
                    ToastUtil.showToast(responseData.getMessage());
                }
            }

            // On failure the bean keeps its old state and nothing is posted.
            @Override
            public void requestFail(String errorMessage, String errorCode) {

            }
        });
    }

}
