/*
 * Fetches one course's detail for the view in two variants, getDetailList and
 * getZhuanJiaDetailList. Each posts a serviceUuid to its own endpoint and reads the course from
 * its own response key: serviceSetModel for the first, detailModel for the second. Both go through
 * the BasePostRequest created in onCreate and released in onDestroy, so they may only be called
 * between those two. A response reaches resultDetailData only when its code is "0000" and the
 * keyed object converts to a CourseListBean. Every other outcome ends in resultFail, and a
 * differing code also shows a toast first.
 */
package com.netease.nim.yunduo.ui.work_account.kejian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.CourseListBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.health_mall.HeathMallModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 课件信息  课程列表 详情 Presenter
 * */
public class CoursewareDetailPresenter implements CoursewareContract.courseDetailListPresenter {

    private HeathMallModel model;
    /**
     * Receives every outcome of both requests and is assigned only in the constructor.
     */
    private CoursewareContract.courseDetailListView mView;
    /**
     * Created in onCreate and nulled in onDestroy, and both request methods dereference it without
     * a check.
     */
    private BasePostRequest basePostRequest;
    public CoursewareDetailPresenter(CoursewareContract.courseDetailListView mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        // The null check keeps a repeated onCreate from replacing a request helper that is already
        // in use.
        if (basePostRequest == null){
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (model != null){
            model = null;
        }
        // After this line, either request method would dereference null until onCreate runs again.
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    @Override
    public void getDetailList(String serviceUuid) {
        String url = "https://api.health-service.example/api/appinteface/familydoctor/train/toDetails";
        Map<String,Object> map = new HashMap<>();
        map.put("serviceUuid", serviceUuid);
        basePostRequest.requestWorkString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                // Worked path: code "0000" with result {"serviceSetModel":{...}} reaches
                // resultDetailData. The same code with {"detailModel":{...}} finds no
                // serviceSetModel, so getJSONObject returns null and resultFail(message) runs
                // without a toast.
                if ("0000".equals(code)){
                    if (StringUtil.isNotNull(result)){
                        JSONObject jsonObject = JSON.parseObject(result).getJSONObject("serviceSetModel");
                        if (jsonObject!=null){
                            CourseListBean data = GsonUtil.changeGsonToBean(jsonObject.toString(), CourseListBean.class);
                            if (data!=null){
                                mView.resultDetailData(data);
                            }else {
                                mView.resultFail(message);
                            }
                        }else {
                            mView.resultFail(message);
                        }
                    }else {
                        mView.resultFail(message);
                    }
                }else {
                    // The server message is toasted only on this branch; the three nested failures
                    // above call resultFail without a toast.
                    ToastUtils.showLong(AppGlobals.getsApplication(),message);
                    mView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // Transport failures pass the message argument, not the code, to the view.
                mView.resultFail(message);
            }
        });

    }

    @Override
    public void getZhuanJiaDetailList(String serviceUuid) {
        // This method uses the same request shape and branching as getDetailList; only the
        // endpoint and the response key read below differ.
        String url = "https://api.health-service.example/api/appinteface/appexpertdoctortraincontroller/toDetails";
        Map<String,Object> map = new HashMap<>();
        map.put("serviceUuid", serviceUuid);
        basePostRequest.requestWorkString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                if ("0000".equals(code)){
                    if (StringUtil.isNotNull(result)){
                        // Because this reads detailModel, a response shaped like the one
                        // getDetailList expects fails at the null check below.
                        JSONObject jsonObject = JSON.parseObject(result).getJSONObject("detailModel");
                        if (jsonObject!=null){
                            CourseListBean data = GsonUtil.changeGsonToBean(jsonObject.toString(), CourseListBean.class);
                            if (data!=null){
                                mView.resultDetailData(data);
                            }else {
                                mView.resultFail(message);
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
}
