/*
 * Fetches the detail of a goods return and submits a return request, each by HTTP POST, and hands
 * the results to the view given at construction. onCreate must run before either request, because
 * the HTTP helper field starts null and is only created there. onDestroy clears both the helper
 * and the view. Any callback that arrives after that finds a null view and returns without doing
 * anything.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefundData;

import java.util.Map;

public class ReturnGoodsDetailPresenter implements DeliveryContract.returnPresenter {

    /**
     * Set in the constructor and nulled in onDestroy. Every success and failure callback below
     * checks it first, so a response that comes back after teardown is dropped.
     */
    private DeliveryContract.returnView returnView;
    private BaseHttpRequest baseHttpRequest;

    public ReturnGoodsDetailPresenter(DeliveryContract.returnView returnView) {
        this.returnView = returnView;
    }

    @Override
    public void requestReturnDetail(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/listReturn/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (returnView == null) {
                    return;
                }
                // The data string is parsed into OrderRefundData before it reaches the view, so
                // the view never handles raw JSON for the detail request.
                returnView.returnDetailData(FastJsonInstrumentation.parseObject(data.getData(), OrderRefundData.class));
            }

            @Override
            public void requestFail(String message, String code) {
                if (returnView == null) {
                    return;
                }
                returnView.requestFail(message, code);
            }
        });
    }

    @Override
    public void requestReturnCommit(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/listReturnSubmit/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (returnView == null) {
                    return;
                }
                // Unlike the detail request, the whole ResponseData goes to the view unparsed,
                // with its message and code still attached.
                returnView.returnCommitData(data);
            }

            @Override
            public void requestFail(String message, String code) {
                if (returnView == null) {
                    return;
                }
                returnView.requestFail(message, code);
            }
        });
    }

    @Override
    public void onCreate() {
        // The guard keeps the existing helper if onCreate runs more than once.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (returnView != null) {
            returnView = null;
        }
    }
}
