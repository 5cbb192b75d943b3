/*
 * Sends one client search and reports the parsed list, or a failure, to the view it was built
 * with. onCreate must run before search, and onDestroy drops the view so that late replies are
 * ignored.
 */
package com.netease.nim.yunduo.ui.capacity_detection.mvp;

import android.text.TextUtils;

import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Looks up the health worker's clients to test (searchMyUsersTest): by name, phone or ID card
 * (keyword), of a kind of search (type) and of the worker (workDoctorId).
 */
public class ClientDetectionPresenter implements CapacityDetectionContract.clientDetectionPresenter {
    private CapacityDetectionContract.clientDetectionView mView;
    private BasePostRequest basePostRequest;

    public ClientDetectionPresenter(CapacityDetectionContract.clientDetectionView view) {
        this.mView = view;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void search(String keyword, String type, String workDoctorId) {
        Map<String, String> map = new HashMap<>();
        // A null keyword or workDoctorId is sent as an empty string, while type is sent as given.
        map.put("keyword", keyword == null ? "" : keyword);
        map.put("type", type);
        map.put("workDoctorId", workDoctorId == null ? "" : workDoctorId);
        basePostRequest.requestString(CommonNet.BIND_CLIENT_LIST, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // Checked first, so nothing is parsed once the screen is gone.
                if (mView == null) {
                    return;
                }
                // Empty data is treated like an unparsable reply: both leave list null and send
                // the server's message to resultFail. An empty but parsed list still goes to
                // resultData.
                List<UserInfoBean> list = TextUtils.isEmpty(data) ? null : GsonUtil.changeGsonToList(data, UserInfoBean.class);
                if (list == null) {
                    mView.resultFail(message);
                } else {
                    mView.resultData(list);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                // A transport or server failure passes on the error text, not the code.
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
