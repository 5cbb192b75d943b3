/*
 * Drives the after-sale order detail screen. It posts requests for the after-sale detail, order
 * cancellation, receipt confirmation, kefu page info and kefu order info, then forwards each
 * result to the view. All five requests share one BaseHttpRequest that is created only in
 * onCreate, so onCreate must come before any of them. Every callback checks the view first, and
 * onDestroy nulls it, so replies that land after teardown are ignored. Failures from all five
 * requests go to the same view.requestFail, and only the message and code tell them apart.
 */
package com.netease.nim.yunduo.ui.mine.order.detail;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.AfterSaleDetail;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AfterOrderDetailPresenter implements AfterOrderDetailContract.presenter {
    /**
     * This is the only route results take back to the screen. Once onDestroy nulls it, every
     * pending callback becomes a no-op.
     */
    private AfterOrderDetailContract.view orderDetailView;
    private BaseHttpRequest baseHttpRequest;

    public AfterOrderDetailPresenter(AfterOrderDetailContract.view orderDetailView) {
        this.orderDetailView = orderDetailView;
    }

    @Override
    public void requestOrderDetails(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/queryAfterOrderDetails/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (orderDetailView == null) {
                    return;
                }
                // Parsing can yield null. The nested checks then skip the reordering, and the null
                // is still passed on to orderDetailsData.
                AfterSaleDetail afterSaleDetail = JSONObject.parseObject(data.getData(), AfterSaleDetail.class);
                if (afterSaleDetail != null) {
                    if (afterSaleDetail.getAuditInfo() != null) {
                        // audit nodes are shown newest first
                        List<?> nodeDetails = afterSaleDetail.getAuditInfo().getNodeDetails();
                        if (nodeDetails != null) {
                            // The list held inside the parsed object is reversed in place, so the
                            // view gets the reordered list. For example, nodes [A, B, C] as
                            // received become [C, B, A].
                            Collections.reverse(nodeDetails);
                        }
                    }
                }
                orderDetailView.orderDetailsData(afterSaleDetail);
            }

            @Override
            public void requestFail(String message, String code) {
                if (orderDetailView == null) {
                    return;
                }
                orderDetailView.requestFail(message, code);
            }
        });
    }

    @Override
    public void cancelOrder(String orderID) {
        // Builds its own request body holding only the "id" key, rather than taking a
        // caller-supplied map as requestOrderDetails does.
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderID);
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/cancelOrder/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (orderDetailView == null) {
                    return;
                }
                // Only the raw data string is forwarded here, so any parsing of the cancel result
                // is left to the view.
                orderDetailView.cancelOrderData(data.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                if (orderDetailView == null) {
                    return;
                }
                orderDetailView.requestFail(message, code);
            }
        });
    }

    @Override
    public void requestReceived(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/received/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (orderDetailView == null) {
                    return;
                }
                // The receipt confirmation result is likewise forwarded as an unparsed string.
                orderDetailView.receivedData(data.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                if (orderDetailView == null) {
                    return;
                }
                orderDetailView.requestFail(message, code);
            }
        });
    }

    @Override
    public void requestKefuInfo(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/yunxin/kefu/v0/getToKefuPageInfo/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (orderDetailView == null) {
                    return;
                }
                orderDetailView.kefuData(data.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                if (orderDetailView == null) {
                    return;
                }
                orderDetailView.requestFail(message, code);
            }
        });
    }

    @Override
    public void requestOrderInfo(String order) {
        Map<String, Object> map = new HashMap<>();
        // The order identifier is sent under "orderUuid", the same key OrderDetailPresenter uses
        // for this endpoint.
        map.put("orderUuid", order);
        baseHttpRequest.sendPostData("https://api.shop.example/api/yunxin/kefu/v0/getOrderInfo/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (orderDetailView == null) {
                    return;
                }
                orderDetailView.orderInfoData(data.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                if (orderDetailView == null) {
                    return;
                }
                orderDetailView.requestFail(message, code);
            }
        });
    }

    @Override
    public void onCreate() {
        // The helper is only created when absent, so repeated onCreate calls reuse the one already
        // built.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // After this, the request methods have no helper until onCreate runs again. The view is
        // cleared as well, so callbacks still in flight return early.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (orderDetailView != null) {
            orderDetailView = null;
        }
    }
}
