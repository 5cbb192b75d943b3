/*
 * Loads a course's current data, works with a set of upload, video, snapshot, preset and user
 * endpoints on a second host, and posts the edited course back. Every call builds a map, sends it
 * through the BasePostRequest made in onCreate and dropped in onDestroy, and reports through the
 * videoEditInfoView. Calls to the first host use requestWorkString and branch on the response
 * code. Calls to the second host use requestNoPwdString and ignore the code, judging success only
 * by whether the whole result converts to a WangYiResultBeanData. Each ZhuanJia method shares the
 * flow of its plain counterpart and differs in endpoint and in the key used for the course object.
 */
package com.netease.nim.yunduo.ui.work_account.kejian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.CourseListBean;
import com.netease.nim.yunduo.author.bean.UpLoadCoursewareBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.health_mall.HeathMallModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 课件信息 编辑 Presenter
 * */
public class CoursewareEditInfoPresenter implements CoursewareContract.videoEditInfoPresenter {

    private HeathMallModel model;
    /**
     * Receives every result of every call here; it is assigned only in the constructor.
     */
    private CoursewareContract.videoEditInfoView mView;
    /**
     * Built in onCreate and nulled in onDestroy, and every request method dereferences it without
     * a check.
     */
    private BasePostRequest basePostRequest;
    public CoursewareEditInfoPresenter(CoursewareContract.videoEditInfoView mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        // The null check keeps a second onCreate from discarding a helper that may still have
        // requests in flight.
        if (basePostRequest == null){
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (model != null){
            model = null;
        }
        // After this, any request method dereferences null until onCreate runs again, so no call
        // may follow onDestroy without a new onCreate.
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    @Override
    public void getEditInfo(String serviceUuid) {
        String url = "https://api.health-service.example/api/appinteface/familydoctor/train/toUpdate";
        Map<String,Object> map = new HashMap<>();
        map.put("serviceUuid", serviceUuid);
        basePostRequest.requestWorkString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                // Example: code "0000" with {"serviceSetModel":{...}} leads to resultEditInfoData.
                // Code "0000" with a result lacking serviceSetModel gets null from getJSONObject
                // and calls resultFail(message) without a toast.
                if ("0000".equals(code)){
                    if (StringUtil.isNotNull(result)){
                        JSONObject jsonObject = JSON.parseObject(result).getJSONObject("serviceSetModel");
                        if (jsonObject!=null){
                            CourseListBean data = GsonUtil.changeGsonToBean(jsonObject.toString(), CourseListBean.class);
                            if (data!=null){
                                mView.resultEditInfoData(data);
                            }
                        }else {
                            mView.resultFail(message);
                        }
                    }else {
                        mView.resultFail(message);
                    }
                }else {
                    // A toast appears only when the code is not "0000"; the other failure branches
                    // report silently.
                    ToastUtils.showLong(AppGlobals.getsApplication(),message);
                    mView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.resultFail(message);
            }
        });

    }

    @Override
    public void getZhuanJiaEditInfo(String serviceUuid) {
        String url = "https://api.health-service.example/api/appinteface/appexpertdoctortraincontroller/toUpdate";
        Map<String,Object> map = new HashMap<>();
        map.put("serviceUuid", serviceUuid);
        basePostRequest.requestWorkString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                if ("0000".equals(code)){
                    if (StringUtil.isNotNull(result)){
                        // This reads detailModel, the same key that updateZhuanJiaVideo uses when
                        // it sends the course back.
                        JSONObject jsonObject = JSON.parseObject(result).getJSONObject("detailModel");
                        if (jsonObject!=null){
                            CourseListBean data = GsonUtil.changeGsonToBean(jsonObject.toString(), CourseListBean.class);
                            if (data!=null){
                                mView.resultEditInfoData(data);
                            }
                        }else {
                            mView.resultFail(message);
                        }
                    }else {
                        mView.resultFail(message);
                    }
                }else {
                    ToastUtils.showLong(AppGlobals.getsApplication(),message);
                    mView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.resultFail(message);
            }
        });

    }

    @Override
    public void wangyiCreateuser() {
        String url = "https://vcloud.163.com/app/vod/thirdpart/user/create";
        Map<String,Object> map = new HashMap<>();
        map.put("accid", StringUtil.getYunXinAccid());
        map.put("type","1");
        // This call and the other second-host calls go through requestNoPwdString rather than
        // requestWorkString and never inspect the code argument.
        basePostRequest.requestNoPwdString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                // The whole result string is converted, not a nested key. A null bean sends the
                // fixed message below instead of the server's message.
                WangYiResultBeanData data = GsonUtil.changeGsonToBean(result, WangYiResultBeanData.class);
                if (data!=null){
                    mView.resultCreateData(data);
                }else {
                    mView.resultFail("网络数据异常");
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.resultFail(message);
            }
        });

    }

    @Override
    public void uploadInit(String originFileName,int presetId ) {
        String url = "https://vcloud.163.com/app/vod/upload/init";
        Map<String,Object> map = new HashMap<>();
        map.put("originFileName", originFileName);
        // presetId goes in as an Integer, while every other value in these maps is a String or a
        // bean.
        map.put("presetId",presetId);
        basePostRequest.requestNoPwdString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                WangYiResultBeanData data = GsonUtil.changeGsonToBean(result, WangYiResultBeanData.class);
                if (data!=null){
                    mView.resultInitData(data);
                }else {
                    // A null bean is reported through resultFail with an empty string rather than
                    // the message argument; preset does the same.
                    mView.resultFail("");
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.resultFail(message);
            }
        });

    }

    @Override
    public void getVideoList(String vid) {
        String url = "https://vcloud.163.com/app/vod/video/get";
        Map<String,Object> map = new HashMap<>();
        map.put("vid",vid);
        basePostRequest.requestNoPwdString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                WangYiResultBeanData data = GsonUtil.changeGsonToBean(result, WangYiResultBeanData.class);
                if (data!=null){
                    mView.resultGetVideoData(data);
                }else {
                    // On a null bean, the code argument rather than the message is what reaches
                    // resultFail; getVideoPic does the same.
                    mView.resultFail(code);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.resultFail(message);
            }
        });
    }

    @Override
    public void getVideoPic(String vid) {
        String url = "https://vcloud.163.com/app/vod/snapshot/create";
        Map<String,Object> map = new HashMap<>();
        map.put("vid", vid);
        // size and offset are both sent as the string "0", next to the vid.
        map.put("size", "0");
        map.put("offset", "0");
        basePostRequest.requestNoPwdString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                WangYiResultBeanData data = GsonUtil.changeGsonToBean(result,WangYiResultBeanData.class);
                if (data!=null){
                    mView.resultGetVideoPicData(data);
                }else {
                    mView.resultFail(code);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.resultFail(message);
            }
        });
    }

    @Override
    public void updateVideo(UpLoadCoursewareBean serviceSet,String url1,String doctorId) {
        // updateVideo and updateZhuanJiaVideo are the only methods here that send a doctorId and a
        // url value alongside the bean.
        String url = "https://api.health-service.example/api/appinteface/familydoctor/train/update";
        Map<String, Object> map = new HashMap<>();
        // The bean goes into the map as an object under serviceSet, and the map is handed whole to
        // requestWorkString, which decides how the bean is encoded.
        map.put("serviceSet", serviceSet);
        map.put("url", url1);
        map.put("doctorId", doctorId);
        basePostRequest.requestWorkString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                // Only code "0000" counts here and the result body is not read, so resultUpdate
                // always receives "0000" on this path.
                if ("0000".equals(code)) {
                    mView.resultUpdate(code);
                }else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // In every method of this class, transport failures forward the message argument to
                // resultFail.
                mView.resultFail(message);
            }
        });
    }

    @Override
    public void updateZhuanJiaVideo(UpLoadCoursewareBean serviceSet,String url1,String doctorId) {
        String url = "https://api.health-service.example/api/appinteface/appexpertdoctortraincontroller/updatezhibo";
        Map<String, Object> map = new HashMap<>();
        // The same bean is sent under detailModel instead of serviceSet, which is the key
        // getZhuanJiaEditInfo reads back.
        map.put("detailModel", serviceSet);
        map.put("url", url1);
        map.put("doctorId", doctorId);
        basePostRequest.requestWorkString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                if ("0000".equals(code)) {
                    mView.resultUpdate(code);
                }else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.resultFail(message);
            }
        });
    }

    @Override
    public void preset( String presetName , String desc) {
        String url = "https://vcloud.163.com/app/vod/preset/create";
        Map<String,Object> map = new HashMap<>();
        map.put("presetName",presetName);

        // 1：选中；  0：未选中
        map.put("sdMp4","0");
        // Of the nine format flags, only hdMp4 and hdFlv are set to "1", so exactly those two are
        // selected.
        map.put("hdMp4","1");
        map.put("shdMp4","0");
        map.put("sdFlv","0");
        map.put("hdFlv","1");
        map.put("shdFlv","0");
        map.put("sdHls","0");
        map.put("hdHls","0");
        map.put("shdHls","0");

        basePostRequest.requestNoPwdString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                // As in the other second-host calls, success is judged by the conversion alone,
                // whatever code came back.
                WangYiResultBeanData data = GsonUtil.changeGsonToBean(result,WangYiResultBeanData.class);
                if (data!=null){
                    mView.resultPresetData(data);
                }else {
                    mView.resultFail("");
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.resultFail(message);
            }
        });

    }
}
