/*
 * Sends the AI task requests of the video-edit module and turns each reply into a one-entry map
 * posted to a LiveData. Each endpoint request except the file upload builds a header map holding
 * "module" and "real-path", plus a map of string parameters, and passes both to the shared
 * BaseHttpRequest. The callback then posts {"success": value} or {"fail": null}. Adding, listing
 * and moving tasks all post to the inherited result LiveData, while task videos, task info, time
 * labels and uploads each have their own. Deleting tasks reports only through toasts.
 */
package com.galsalor.lib_video_edit.view_model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.bean.AiCreateCheckBean;
import com.galsalor.lib_video_edit.bean.AiCreateListBean;
import com.galsalor.lib_video_edit.bean.AiCreateVideoListBean;
import com.galsalor.lib_video_edit.bean.VideoTimeLabelBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiCreateViewModel extends BaseViewModel<List<AiCreateListBean>> {
    //任务视频列表
    private MutableLiveData<Map<String, List<AiCreateVideoListBean>>> resultAiCreateVideoList = new MutableLiveData<>();
    //获取任务信息
    private MutableLiveData<Map<String, AiCreateCheckBean>> resultAiCreateListBean = new MutableLiveData<>();
    //时间标签
    private MutableLiveData<Map<String, List<VideoTimeLabelBean>>> resultVideoTimeLabel = new MutableLiveData<>();
    //上传文件返回数据
    private MutableLiveData<Map<String, FileUploadBean>> resultUploadFile = new MutableLiveData<>();
    /**
     * Request helper created in the constructor and reused by every method below, including the
     * file upload.
     */
    private BaseHttpRequest baseHttpRequest = null;

    public AiCreateViewModel() {
        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();
    }

    /**
     * Each getter returns the LiveData itself. Every value posted is a map with a single "success"
     * or "fail" key, so observers must branch on the key.
     */
    public MutableLiveData<Map<String, List<AiCreateVideoListBean>>> getResultAiCreateVideoList() {
        return resultAiCreateVideoList;
    }

    public MutableLiveData<Map<String, AiCreateCheckBean>> getResultAiCreateListBean() {
        return resultAiCreateListBean;
    }

    public MutableLiveData<Map<String, List<VideoTimeLabelBean>>> getResultVideoTimeLabel() {
        return resultVideoTimeLabel;
    }

    public MutableLiveData<Map<String, FileUploadBean>> getResultUploadFile() {
        return resultUploadFile;
    }

    /**
     * 添加文章AI文生视频任务
     */
    public void requestAddAiGenTaskInfo(String templateName, String title, int isAiText, String content, String mateVoice, String dhModelId, String mediaResource,
                                        int showStyle1,int showStyle2, int transition, float minutes, int dhModelUse) {
        // Every endpoint request here posts to the same proxy URL, so these two headers are what
        // set one call apart from another.
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "video-center");
        headinfo.put("real-path", "/work/V0/aiGenTask/addAiGenTaskInfo");
        // Every parameter value is a string, so numbers are converted with String.valueOf before
        // being put.
        Map<String, String> paramsValue = new HashMap<>();
        paramsValue.put("templateName", templateName);
        paramsValue.put("title", title);
        paramsValue.put("isAiText", String.valueOf(isAiText));
        paramsValue.put("content", content);
        paramsValue.put("mateVoice", mateVoice);
        // aiTaskType is a constant, so every task added through this method carries the same type.
        paramsValue.put("aiTaskType", "AiVideoNew");
        // minutes is sent only when isAiText is 1. For example, isAiText 0 with minutes 2.5 sends
        // no minutes key. When it is sent, String.valueOf formats the float, so 3 becomes "3.0".
        if (isAiText == 1) {
            paramsValue.put("minutes", String.valueOf(minutes));
        }
        paramsValue.put("mediaResource", mediaResource);
        paramsValue.put("dhModelId", dhModelId);
        // dhModelUse is inverted before sending: -1 leaves the key out, 0 sends "1", and any other
        // value, such as 1 or 2, sends "0".
        if (dhModelUse != -1) {
            if(dhModelUse ==0){
                paramsValue.put("dhModelUse", String.valueOf(1));
            }else {
                paramsValue.put("dhModelUse", String.valueOf(0));
            }
        }
        //横型最优
        if(showStyle1!=-1){
            // -1 means leave the key out; any other value, including 0, is sent as its decimal
            // string. showStyle2 below follows the same rule, while transition is always sent.
            paramsValue.put("showStyle1", String.valueOf(showStyle1));
        }
        //竖型最优
        if(showStyle2!=-1){
            paramsValue.put("showStyle2", String.valueOf(showStyle2));
        }
        //过场动画
        paramsValue.put("transition", String.valueOf(transition));
        // The callback posts to the inherited result LiveData. requestQueryAiGenTaskList and
        // requestMoveToRaft post there too, so one observer of result sees all three kinds of
        // reply.
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Only a "200" code in the body posts anything here; any other code leaves result
                // unchanged and posts no fail entry.
                if (data.getCode().equals("200")) {
                    Map<String, List<AiCreateListBean>> resultData = new HashMap<>();
                    // The success entry carries null, so an observer must test for the "success"
                    // key rather than for a non-null value.
                    resultData.put("success", null);
                    result.setValue(resultData);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Any request failure posts {"fail": null}; msg and code are not passed on to the
                // observer.
                Map<String, List<AiCreateListBean>> resultData = new HashMap<>();
                resultData.put("fail", null);
                result.setValue(resultData);
            }
        });
    }

    /**
     * 获取AI文生视频任务列表
     */
    public void requestQueryAiGenTaskList(int pageNo) {
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "video-center");
        headinfo.put("real-path", "/work/V0/aiGenTask/queryAiGenTaskList");
        Map<String, String> paramsValue = new HashMap<>();
        // Only pageNo varies between calls; pageSize is fixed at "20".
        paramsValue.put("pageNo", String.valueOf(pageNo));
        paramsValue.put("pageSize", "20");
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    // data.getData() is parsed as a JSON list of AiCreateListBean and posted under
                    // "success" on result, alongside the null-valued replies of add and move.
                    List<AiCreateListBean> aiCreateListBeans = GsonUtil.changeGsonToList(data.getData(), AiCreateListBean.class);
                    Map<String, List<AiCreateListBean>> resultData = new HashMap<>();
                    resultData.put("success", aiCreateListBeans);
                    result.setValue(resultData);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<AiCreateListBean>> resultData = new HashMap<>();
                resultData.put("fail", null);
                result.setValue(resultData);
            }
        });
    }

    /**
     * 获取AI文生视频任务视频列表
     */
    public void requestQueryRelVideoList(String aiGenTaskUuid, int pageNo) {
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "video-center");
        headinfo.put("real-path", "/work/V0/aiGenTask/queryRelVideoList");
        Map<String, String> paramsValue = new HashMap<>();
        // Scoped to one task by aiGenTaskUuid and paged 20 items at a time, like the task list.
        paramsValue.put("aiGenTaskUuid", aiGenTaskUuid);
        paramsValue.put("pageNo", String.valueOf(pageNo));
        paramsValue.put("pageSize", "20");
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    List<AiCreateVideoListBean> aiCreateListBeans = GsonUtil.changeGsonToList(data.getData(), AiCreateVideoListBean.class);
                    Map<String, List<AiCreateVideoListBean>> resultData = new HashMap<>();
                    resultData.put("success", aiCreateListBeans);
                    // These replies go to resultAiCreateVideoList rather than result, so video
                    // pages never mix with task-list replies.
                    resultAiCreateVideoList.setValue(resultData);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<AiCreateVideoListBean>> resultData = new HashMap<>();
                resultData.put("fail", null);
                resultAiCreateVideoList.setValue(resultData);
            }
        });
    }

    /**
     * 批量删除任务
     */
    public void requestListDelete(String aiGenTaskUuids) {
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "video-center");
        headinfo.put("real-path", "/work/V0/aiGenTask/delAiGenTaskInfo");
        Map<String, String> paramsValue = new HashMap<>();
        // The ids travel as a single string exactly as passed; the method neither splits nor joins
        // them, so the caller must supply the form the endpoint expects.
        paramsValue.put("aiGenTaskUuids", aiGenTaskUuids);
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // No LiveData is updated. A "200" code shows a fixed toast, and any other code
                // shows nothing, so the screen learns of the outcome only through the toast.
                if (data.getCode().equals("200")) {

                    ToastUtil.showToast("删除成功");
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // On a request failure the helper's message is toasted as given.
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 移入回收站接口
     */
    public void requestMoveToRaft(String uuid) {
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "video-center");
        headinfo.put("real-path", "/work/V0/aiGenTask/moveToRaft");
        Map<String, String> paramsValue = new HashMap<>();
        // Takes a single uuid, unlike the batch delete. It reports through result with a null
        // success value, the same shape as an added task.
        paramsValue.put("uuid", uuid);
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    Map<String, List<AiCreateListBean>> resultData = new HashMap<>();
                    resultData.put("success", null);
                    result.setValue(resultData);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<AiCreateListBean>> resultData = new HashMap<>();
                resultData.put("fail", null);
                result.setValue(resultData);
            }
        });
    }


    /**
     * 获取任务信息
     */
    public void requestGetAiGenTaskInfo(String aiGenTaskUuid) {
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "video-center");
        headinfo.put("real-path", "/work/V0/aiGenTask/getAiGenTaskInfo");
        Map<String, String> paramsValue = new HashMap<>();
        paramsValue.put("aiGenTaskUuid", aiGenTaskUuid);
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    Map<String, AiCreateCheckBean> resultData = new HashMap<>();
                    // Unlike the list calls, data here is parsed as one AiCreateCheckBean object
                    // and posted on resultAiCreateListBean.
                    resultData.put("success", GsonUtil.changeGsonToBean(data.getData(), AiCreateCheckBean.class));
                    resultAiCreateListBean.setValue(resultData);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, AiCreateCheckBean> resultData = new HashMap<>();
                resultData.put("fail", null);
                resultAiCreateListBean.setValue(resultData);
            }
        });
    }

    /**
     * 时间标签查询
     */
    public void requestFindTime() {
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "video-center");
        headinfo.put("real-path", "/work/video_library/find-time");
        // The endpoint takes no parameters, but an empty map is still passed to the helper.
        Map<String, String> paramsValue = new HashMap<>();
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    // The labels are parsed as a list and posted on resultVideoTimeLabel. A
                    // failure posts {"fail": null} to the same LiveData.
                    List<VideoTimeLabelBean> videoTimeLabelBeans = GsonUtil.changeGsonToList(data.getData(), VideoTimeLabelBean.class);
                    Map<String, List<VideoTimeLabelBean>> resultData = new HashMap<>();
                    resultData.put("success", videoTimeLabelBeans);
                    resultVideoTimeLabel.setValue(resultData);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<VideoTimeLabelBean>> resultData = new HashMap<>();
                resultData.put("fail", null);
                resultVideoTimeLabel.setValue(resultData);
            }
        });
    }

    /**
     * 上传文件
     */
    public void uploadFile(Context context, Map<String, File> file) {
        // The upload uses its own URL and a callback that receives the raw response string, so no
        // "200" check applies. The map's values are the files to send.
        baseHttpRequest.requestPostFileToken(context, file, "https://app.example/fileUpload/uploads", new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // The reply is parsed as a list of FileUploadBean, and only its first element is
                // posted. For example, a reply listing three beans still yields one success entry
                // holding the first.
                List<FileUploadBean> uploadBean = GsonUtil.changeGsonToList(data, FileUploadBean.class);
                // A null or empty parse result counts as failure, giving the same {"fail": null}
                // as a request error.
                if (uploadBean != null&&!uploadBean.isEmpty()) {
                    Map<String, FileUploadBean> resultData = new HashMap<>();
                    resultData.put("success", uploadBean.get(0));
                    resultUploadFile.setValue(resultData);
                } else {
                    Map<String, FileUploadBean> resultData = new HashMap<>();
                    resultData.put("fail", null);
                    resultUploadFile.setValue(resultData);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, FileUploadBean> resultData = new HashMap<>();
                resultData.put("fail", null);
                resultUploadFile.setValue(resultData);
            }
        });
    }

}
