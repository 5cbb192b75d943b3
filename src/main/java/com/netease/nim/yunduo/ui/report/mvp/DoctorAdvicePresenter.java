package com.netease.nim.yunduo.ui.report.mvp;

import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * A doctor's advice: the list of one doctor's advice items and the details of one item. A reply
 * without data, or a failed request, goes to the view's resultFail.
 */
public class DoctorAdvicePresenter implements ReportContract.doctorAdvicePresenter {

    private ReportContract.doctorAdvice mView;
    private BasePostRequest basePostRequest;
    private ReportModel reportModel;

    public DoctorAdvicePresenter(ReportContract.doctorAdvice mView) {
        this.mView = mView;
        reportModel = new ReportModel();
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        basePostRequest = null;
    }

    @Override
    public void getDoctorAdviceList(String doctorUuid) {
        Map<String, String> map = new HashMap<>();
        map.put("doctorUuid", doctorUuid);
        basePostRequest.requestString(CommonNet.DOCTOR_ADVICE_LIST, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (StringUtil.isNotNull(data)) {
                    reportModel.setDoctorAdviceList(data);
                    mView.getDoctorAdviceList(reportModel.getDoctorAdviceList());
                } else {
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
    public void getDoctorAdviceInfo(String messageUuid) {
        Map<String, String> map = new HashMap<>();
        map.put("messageUuid", messageUuid);
        basePostRequest.requestString(CommonNet.INQUIRE_ADVICE_INFO, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (StringUtil.isNotNull(data)) {
                    reportModel.setInquireAdviceDetails(data);
                    mView.getDoctorAdviceInfo(reportModel.getInquireAdviceDetails());
                } else {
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
