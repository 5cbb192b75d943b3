package com.netease.nim.yunduo.ui.mine.account;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

/**
 * 工作号列表逻辑层
 */
public class WorkAccountPresenter implements WorkAccountContract.presenter {

    private WorkAccountContract.view workAccountView;
    //声明数据请求类
    private BaseHttpRequest baseHttpRequest;

    /**
     * Holds the view until onDestroy clears it.
     */
    public WorkAccountPresenter(WorkAccountContract.view view) {
        workAccountView = view;
    }

    @Override
    public void requestWorkList(Map<String, Object> params) {

        // Requires onCreate to have run first, so that baseHttpRequest is set.
        baseHttpRequest.workAccountSendPostData("https://app.example/api/user/account/v0/getWorkRoleList/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String resultCode) {
                // Responses that arrive after onDestroy are dropped, because the view reference is
                // null by then.
                if (workAccountView == null) {
                    return;
                }
                workAccountView.workListData(responseData.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (workAccountView == null) {
                    return;
                }
                workAccountView.requestFail(msg, code);
            }
        });

    }

    @Override
    public void requestWorkListMessage(Map<String, Object> params) {

        baseHttpRequest.workAccountSendPostData("https://app.example/api/user/account/v0/getWorkRoleMessageCnt/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String resultCode) {
                if (workAccountView == null) {
                    return;
                }
                workAccountView.workListMessageData(responseData.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (workAccountView == null) {
                    return;
                }
                workAccountView.requestFail(msg, code);
            }
        });

    }

    @Override
    public void onCreate() {
        //实例化请求类
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }

    }

    @Override
    public void onDestroy() {
        // After this call, a new onCreate recreates the request object. The view stays null, so
        // any later successful response is ignored.
        baseHttpRequest=null;
        workAccountView=null;
    }
}
