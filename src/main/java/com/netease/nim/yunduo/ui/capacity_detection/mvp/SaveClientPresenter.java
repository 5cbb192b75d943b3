/*
 * Runs the two steps of adding a client: search looks a customer up by idCard, and save binds him
 * to the worker; each reports to the view given in the constructor. Failures reach resultFail as
 * the reply code rather than a message, so the view tells the cases apart by code. setContext is
 * optional and only lets a failed save show its error as a toast. onDestroy clears the view,
 * context and request object, and onCreate must run before either request.
 */
package com.netease.nim.yunduo.ui.capacity_detection.mvp;

import android.content.Context;

import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a client to the health worker's test list: looks the customer up by ID card or mobile
 * (queryCustomerAndInfoByIdCardNew) and binds him to the worker (bindNewCustomerApplyNew).
 * A failed lookup or bind passes its code on (e.g. "0001": not registered); a bind answered
 * "false" (the customer is already the worker's) passes "false" on.
 */
public class SaveClientPresenter implements BaseInf.BasePresenter {
    private CapacityDetectionContract.saveClientView mView;
    private BasePostRequest basePostRequest;
    /**
     * Optional; only save's failure path uses it, and onDestroy clears it.
     */
    private Context mContext;

    public SaveClientPresenter(CapacityDetectionContract.saveClientView view) {
        this.mView = view;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void search(String idCard) {
        Map<String, String> map = new HashMap<>();
        // Only idCard is sent, and as in save it is not replaced when null.
        map.put("idCard", idCard);
        basePostRequest.requestString(CommonNet.BIND_CLIENT_IDCARDLIST, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                UserInfoBean bean = GsonUtil.changeGsonToBean(data, UserInfoBean.class);
                if (mView == null) {
                    return;
                }
                // A reply that parses to no bean counts as a failure and passes the server code
                // on, even though the request itself succeeded.
                if (bean == null) {
                    mView.resultFail(code);
                } else {
                    mView.resultSearchData(bean);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                if (mView != null) {
                    mView.resultFail(code);
                }
            }
        });
    }

    public void save(String idCard, String realName, String workDoctorId, String mobile, String customerUuid) {
        Map<String, String> map = new HashMap<>();
        map.put("idCard", idCard);
        map.put("realName", realName == null ? "" : realName);
        map.put("workDoctorId", workDoctorId == null ? "" : workDoctorId);
        map.put("mobile", mobile == null ? "" : mobile);
        map.put("customerUuid", customerUuid == null ? "" : customerUuid);
        basePostRequest.requestString(CommonNet.BIND_CLIENT_IDCARDSAVE, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView == null) {
                    return;
                }
                // The code is checked before the data. Any code other than "0000" fails with that
                // code; with "0000", data "false" fails with "false", and anything else goes to
                // resultData as the raw string.
                if (!"0000".equals(code)) {
                    mView.resultFail(code);
                } else if ("false".equals(data)) {
                    mView.resultFail(data);
                } else {
                    mView.resultData(data);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                // The toast shows the error text, while the view still gets only the code.
                if (mContext != null) {
                    ToastUtils.showShort(mContext, errorMsg);
                }
                if (mView != null) {
                    mView.resultFail(code);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        mView = null;
        basePostRequest = null;
        mContext = null;
    }
}
