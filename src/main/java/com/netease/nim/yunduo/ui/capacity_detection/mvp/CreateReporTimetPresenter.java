/*
 * Posts measurement start records and scan step records to the same check endpoint. createReport
 * goes through the instance's request object and reports to its timeView, so it needs onCreate
 * first. reportScanDeviceInfo is static, makes its own request object and ignores the reply, so it
 * can be called without any presenter.
 */
package com.netease.nim.yunduo.ui.capacity_detection.mvp;

import android.content.Context;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;

import java.util.HashMap;
import java.util.Map;

/**
 * Records when a measurement with the bound device (deviceId) was started, and the steps of a scan
 * for devices (recordClickTime).
 */
public class CreateReporTimetPresenter implements BaseInf.BasePresenter {
    private CapacityDetectionContract.timeView mView;
    private BasePostRequest basePostRequest;

    public CreateReporTimetPresenter(CapacityDetectionContract.timeView view) {
        this.mView = view;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    public void createReport(String deviceId) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId == null ? "" : deviceId);
        basePostRequest.requestString(CommonNet.BLUE_BOOTH_CHECK, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView != null) {
                    // The raw reply string is passed on unparsed.
                    mView.resultData(data);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                if (mView != null) {
                    mView.resultFail(errorMsg);
                }
            }
        });
    }

    /**
     * Records a step of a scan for devices of a type ("开始扫描", "结束扫描") and what it found.
     */
    public static void reportScanDeviceInfo(Context context, String deviceType, String operate, String result) {
        // operate is sent as given, while a null deviceType or result becomes an empty string; for
        // example, a scan start with a null result sends operate "开始扫描" and result "".
        Map<String, String> map = new HashMap<>();
        map.put("deviceType", deviceType == null ? "" : deviceType);
        map.put("operate", operate);
        map.put("result", result == null ? "" : result);
        // A new request object per call keeps this independent of onCreate and onDestroy. Both
        // callbacks are empty, so a failed record is neither retried nor shown.
        new BasePostRequest().requestString(CommonNet.BLUE_BOOTH_CHECK, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
            }

            @Override
            public void requestFail(String errorMsg, String code) {
            }
        });
    }

    @Override
    public void onDestroy() {
        mView = null;
        basePostRequest = null;
    }
}
