/*
 * Fetches the refundable items of an order and submits refund requests over HTTP POST, passing
 * results back to the refund view. onCreate creates the BaseHttpRequest, so it must be called
 * before either request method. onDestroy clears both the helper and the view. Every callback
 * returns early once the view has been cleared, so responses that arrive after onDestroy are
 * dropped.
 */
package com.netease.nim.yunduo.ui.mine.order.others;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefund;

import java.util.List;
import java.util.Map;

public class OrderRefundPresenter implements OrderButtonContract.refundPresenter {

    /**
     * Cleared by onDestroy; each callback checks it before use.
     */
    private OrderButtonContract.refundView refundView;
    private BaseHttpRequest baseHttpRequest;

    public OrderRefundPresenter(OrderButtonContract.refundView refundView) {
        this.refundView = refundView;
    }


    /**
     * key = type （PURCHASE）
     * id（订单id）
     * 获取退款商品列表
     */
    @Override
    public void requestListRefund(Map<String, Object> mapKey) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/listRefund/app", mapKey, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                //处理返回的结果
                if (refundView == null) {//已调用 onDestroy，此时 view = null
                    return;
                }
                // The response data string is parsed as a JSON array of OrderRefund, and the list
                // goes to listRefundData, which ignores it when null or empty.
                List<OrderRefund> contents = JSONArray.parseArray(data.getData(), OrderRefund.class);
                refundView.listRefundData(contents);
            }

            @Override
            public void requestFail(String message, String code) {
                if (refundView == null) {
                    return;
                }
                refundView.requestFail(message, code);
            }
        });
    }

    /**
     * 提交退款申请
     */
    @Override
    public void requestRefundSubmit(Map<String, Object> data) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/listRefundSubmit/app", data, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (refundView == null) {//已调用 onDestroy，此时 view = null
                    return;
                }
                // The whole response is forwarded, so the view decides between success and failure
                // from its code.
                refundView.refundSubmitData(data);
            }

            @Override
            public void requestFail(String message, String code) {
                if (refundView == null) {
                    return;
                }
                refundView.requestFail(message, code);
            }
        });
    }

    @Override
    public void onCreate() {
        // The null check makes repeated onCreate calls keep the existing helper.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (refundView != null) {
            refundView = null;
        }

    }
}
