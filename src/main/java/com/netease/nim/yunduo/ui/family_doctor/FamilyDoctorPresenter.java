/*
 * Loads family-doctor data over HTTP POST and passes the results either to a FamilyDoctorModel as
 * raw JSON strings or to the attached view as parsed video beans. Each request method builds a
 * string map of ids and posts it through a shared BasePostRequest that only onCreate creates, so
 * onCreate has to run before any request and the requests depend on that object until onDestroy
 * clears it. requestFamilyDoctorList is the only chained flow: when its response carries a
 * doctorId it calls requestFamilyDoctorDetail with it. The two video requests parse the response
 * with fastjson, convert one nested object through GsonUtil into a FamilyDoctorVideoBean, and
 * report success or failure on mView. Most callbacks show the same network-retry toast when the
 * response body is empty.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.FamilyDoctorVideoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class FamilyDoctorPresenter extends BasePresenter<FamilyDoctorContract.view> implements FamilyDoctorContract.presenter {

    /**
     * Receives raw response strings from several callbacks; onDestroy sets it to null, and only
     * the detail callback checks for that before writing.
     */
    private FamilyDoctorModel model = new FamilyDoctorModel();
    /**
     * Stays null until onCreate; the request methods call it without a null check.
     */
    private BasePostRequest basePostRequest;

    public FamilyDoctorPresenter(FamilyDoctorContract.view mView) {
        // Registers the view with BasePresenter; the callbacks below reach it through mView.
        onAttch(mView);
    }

    @Override
    public void onCreate() {
        // The null check means calling onCreate again keeps the existing request object instead of
        // replacing it.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached only while model is still set, so a second onDestroy neither
        // detaches again nor fails.
        if (model != null) {
            model = null;
            onDetach();
        }

        /* 释放请求对象 */
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }
    @Override
    public void requestFamilyDoctorList() {
        HashMap<String, String> map = new HashMap<>();
        // Posts an empty parameter map; all handling happens in the callback.
        basePostRequest.requestString("https://api.example/api/appinteface/appFamilyDoctor/getFamilyDoctors", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jobj, String msg, String code) {
                if (TextUtils.isEmpty(jobj)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                } else {
                    // Only code "1011" leads to parsing; a non-empty body with any other code is
                    // dropped without feedback.
                    if ("1011".equals(code)) {
                        JSONObject object = JSON.parseObject(jobj);
                        // get returns a plain Object, so toString turns a numeric id such as 42
                        // into "42" before it is passed on.
                        Object doctorId = object.get("doctorId");
                        if (doctorId != null) {
                            requestFamilyDoctorDetail( doctorId.toString());
                        }
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
            }
        });
    }

    @Override
    public void requestFamilyDoctorDetail(String doctorId) {
        // A null or empty id returns before any request is sent, so requestFamilyDoctorList only
        // chains here when the id is non-empty.
        if (TextUtils.isEmpty(doctorId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId);
        basePostRequest.requestString("https://api.example/api/appinteface/appFamilyDoctor/toFamilyDoctorProduct", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jobj, String msg, String code) {
                if (TextUtils.isEmpty(jobj)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                } else if (model != null) {
                    model.setFamilyDoctorDetailsData(jobj);
                }

            }

            // A failed detail request produces no toast and no view callback.
            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestServiceWindow(final String doctorId) {
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId);
        basePostRequest.requestString("https://api.example/api/appinteface/appFamilyDoctor/doctorBasicServiceList", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jobj, String msg, String code) {
                if (TextUtils.isEmpty(jobj)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                } else {
                    // The body goes to the model unparsed; parsing and display are left to the
                    // model.
                    model.setServiceWindow(jobj);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestLiveWithCourseware(final String doctorId) {

        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId);
        // Same request shape as requestRecommendServiceWithGoods except for the endpoint and the
        // model setter that receives the body.
        basePostRequest.requestString("https://api.example/api/appinteface/appFamilyDoctor/doctorProductServiceList1", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jobj, String msg, String code) {
                if (TextUtils.isEmpty(jobj)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                } else {
                    model.setLiveWithCourseware(jobj);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestRecommendServiceWithGoods(String doctorId) {
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId);
        basePostRequest.requestString("https://api.example/api/appinteface/appFamilyDoctor/doctorProductServiceList2", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jobj, String msg, String code) {
                if (TextUtils.isEmpty(jobj)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                } else {
                    model.setRecommendServiceWithGoods(jobj);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }


    @Override
    public void requestSignDoctor(final String doctorId) {
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId);
        basePostRequest.requestString("https://api.example/api/appinteface/appFamilyDoctor/signFamilyDoctor", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jobj, String msg, String code) {
                // Logs the raw body before the empty check; a non-empty body is not processed
                // further.
                LogUtil.e(jobj);
                if (TextUtils.isEmpty(jobj)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestRemoveDoctor(String doctorId) {
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId);
        basePostRequest.requestString("https://api.example/api/appinteface/appFamilyDoctor/removeContractFamilyDoctor", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jobj, String msg, String code) {
                if (TextUtils.isEmpty(jobj)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestDoctorFreeze(final String docUuid) {

        Map<String, String> map = new HashMap<>();
        // This endpoint takes the id under the key "docUuid" rather than "doctorId".
        map.put("docUuid", docUuid);
        basePostRequest.requestString("https://api.example/api/appinteface/appFamilyDoctor/toContractFamilyDoctor", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jobj, String msg, String code) {
                if (TextUtils.isEmpty(jobj)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestServiceTime(String doctorId, String serviceId) {
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId);
        map.put("serviceId", serviceId);
        basePostRequest.requestString("https://api.example/api/appinteface/appFamilyDoctor/toBuyServiceTime", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jobj, String msg, String code) {
                if (TextUtils.isEmpty(jobj)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                } else {
                    // The service-time body goes to the same model setter as the doctor detail
                    // body, so both arrive through one model path.
                    model.setFamilyDoctorDetailsData(jobj);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestKeJianVideo(String serviceUuid, String doctorId) {
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId);
        map.put("serviceUuid", serviceUuid);
        basePostRequest.requestString("https://api.example/api/appinteface/appFamilyDoctor/toDetails", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jobj, String msg, String code) {
                // Only code "0000" with a non-empty body reaches parsing; the fastjson sub-object
                // is serialized back to a string so GsonUtil can map it onto the bean.
                if ("0000".equals(code)) {
                    if (StringUtil.isNotNull(jobj)) {
                        JSONObject jsonObject = JSONObject.parseObject(jobj);
                        JSONObject serviceSetModel = jsonObject.getJSONObject("serviceSetModel");

                        if (serviceSetModel != null) {
                            FamilyDoctorVideoBean bean = GsonUtil.changeGsonToBean(serviceSetModel.toString(), FamilyDoctorVideoBean.class);
                            // The view gets the video only when the conversion returns a bean; a
                            // null bean produces neither a success nor a fail callback.
                            if (bean != null) {
                                mView.resultFamilyDoctorVideoData(bean);
                            }
                        } else {
                            mView.resultFail(msg);
                        }
                    } else {
                        mView.resultFail(msg);
                    }
                } else {
                    // For any other code the server message is shown as a toast and also passed to
                    // resultFail.
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.resultFail(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // A transport failure goes to the view without a toast.
                mView.resultFail(msg);
            }
        });
    }

    @Override
    public void requestZhuanJiaKeJianVideo(String serviceUuid, String doctorId) {
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", doctorId);
        map.put("serviceUuid", serviceUuid);
        // Same flow as requestKeJianVideo, but on the expert endpoint, reading the "serviceDetail"
        // object and reporting through resultZhuanJiaVideoData.
        basePostRequest.requestString("https://api.example/api/appinteface/appExpertDr/toTrainServiceDetail", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jobj, String msg, String code) {
                if ("0000".equals(code)) {
                    if (StringUtil.isNotNull(jobj)) {
                        JSONObject jsonObject = JSONObject.parseObject(jobj);
                        JSONObject serviceDetail = jsonObject.getJSONObject("serviceDetail");

                        if (serviceDetail != null) {
                            FamilyDoctorVideoBean bean = GsonUtil.changeGsonToBean(serviceDetail.toString(), FamilyDoctorVideoBean.class);
                            if (bean != null) {
                                mView.resultZhuanJiaVideoData(bean);
                            }
                        } else {
                            mView.resultFail(msg);
                        }
                    } else {
                        mView.resultFail(msg);
                    }
                } else {

                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.resultFail(msg);
                }

            }

            // A failed expert request produces no view callback, unlike requestKeJianVideo.
            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

}
