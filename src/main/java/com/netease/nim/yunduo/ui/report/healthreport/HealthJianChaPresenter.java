/*
 * Presenter that loads a doctor's advice list and the detail of one advice message over a shared
 * BasePostRequest, and passes the parsed ReportCatesBean results to the doctorAdvice view.
 * onCreate must run before either request method, because both use basePostRequest, and onDestroy
 * sets it to null, so requests belong between those two calls. Each request posts a one-entry
 * parameter map and treats code "0000" as success. On success it parses the data string with
 * fastjson, takes out a nested field and converts that field to beans with GsonUtil. Other codes
 * and transport failures only show a toast with the returned message.
 */
package com.netease.nim.yunduo.ui.report.healthreport;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthJianChaPresenter implements ReportContract.doctorAdvicePresenter {

    /**
     * View that receives results; set once in the constructor and read inside the asynchronous
     * callbacks.
     */
    private ReportContract.doctorAdvice mViewType;
    private BasePostRequest basePostRequest;
    private boolean isStartTimer = true; //开启计时器
    private int time = 60;

    public HealthJianChaPresenter(ReportContract.doctorAdvice type) {
        mViewType = type;
    }


    @Override
    public void onCreate() {
        // The null check lets a repeated onCreate keep the existing request object instead of
        // replacing it.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        // After this, getDoctorAdviceList and getDoctorAdviceInfo can no longer be called until
        // onCreate runs again.
        basePostRequest = null;
    }

    @Override
    public void getDoctorAdviceList(String doctorUuid) {
        Map<String, String> params = new HashMap<>();
        params.put("doctorUuid", doctorUuid);
        basePostRequest.requestString("https://app.example/api/appinteface/appHealthReport/findDoctorAdviceList", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if (code.equals("0000")) {
                    if (StringUtil.isNotNull(data)) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        // The list is nested under "doctorMessageList" inside data. A missing or
                        // empty value falls to the network-error toast, and the view gets no
                        // callback.
                        String json = jsonObject.getString("doctorMessageList");
                        if (StringUtil.isNotNull(json)) {
                            List<ReportCatesBean> listData = GsonUtil.changeGsonToList(json, ReportCatesBean.class);
                            // A null conversion result is reported through resultFail with an
                            // empty list, not through getDoctorAdviceList.
                            if (listData != null) {
                                mViewType.getDoctorAdviceList(listData);

                            } else {
                                mViewType.resultFail(new ArrayList<>());
                            }
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                    }

                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Transport failures only show the message; the view gets no callback, so it is
                // not told that loading ended.
                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
            }
        });

    }

    @Override
    public void getDoctorAdviceInfo(String messageUuid) {
        Map<String, String> params = new HashMap<>();
        params.put("messageUuid", messageUuid);
        basePostRequest.requestString("https://app.example/api/appinteface/appHealthReport/findDoctorAdviceDetail", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if (code.equals("0000")) {
                    if (StringUtil.isNotNull(data)) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        // The detail is nested under "doctorMessage". If conversion yields null,
                        // neither a view callback nor a toast follows.
                        String json = jsonObject.getString("doctorMessage");
                        ReportCatesBean listData = GsonUtil.changeGsonToBean(json, ReportCatesBean.class);
                        if (listData != null) {
                            mViewType.getDoctorAdviceInfo(listData);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                    }

                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }

            }

            @Override
            public void requestFail(String msg, String code) {
                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
            }
        });
    }


}
