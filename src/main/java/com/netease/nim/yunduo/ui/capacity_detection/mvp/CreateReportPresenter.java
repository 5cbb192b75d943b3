package com.netease.nim.yunduo.ui.capacity_detection.mvp;

import com.netease.nim.yunduo.author.bean.DeviceResultBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads a device reading (checkResult, as JSON) of a client (checkUserUuid) as a check report
 * (addUserCheckReport); the reply tells whether the report was made and its uuid.
 */
public class CreateReportPresenter implements BaseInf.BasePresenter {
    private CapacityDetectionContract.createreportView mView;
    private BasePostRequest basePostRequest;

    public CreateReportPresenter(CapacityDetectionContract.createreportView view) {
        this.mView = view;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    /**
     * @param deviceType  1 血压, 2 血糖, 3 血氧, 4 心电, 5 尿液
     * @param xueTangType for glucose, which of the three measuring buttons was pressed (1, 2, 3)
     * @param source      the client that sends the report
     */
    public void createReport(String checkResult, String checkUserUuid, String deviceType, String xueTangType, String deviceId, String source) {
        Map<String, String> map = new HashMap<>();
        map.put("checkResult", checkResult);
        map.put("checkUserUuid", checkUserUuid);
        map.put("deviceType", deviceType);
        map.put("xueTangType", xueTangType == null ? "" : xueTangType);
        map.put("deviceId", deviceId == null ? "" : deviceId);
        map.put("source", source);
        basePostRequest.requestString(CommonNet.BLUE_BOOTH_UP, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView != null) {
                    mView.resultData(GsonUtil.changeGsonToBean(data, DeviceResultBean.class));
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

    @Override
    public void onDestroy() {
        mView = null;
        basePostRequest = null;
    }
}
