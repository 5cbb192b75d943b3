/*
 * Sends the cancel-order HTTP requests for the view and hands the results back through
 * CancelOrderContract.view. The non-virtual load and submit post through the baseHttpRequest
 * field, which onCreate must create first. The virtual pair builds a fresh lib_common request on
 * each call and posts to a proxy endpoint, with module and real-path headers naming the target.
 * Load replies are parsed into CancelOrder, while submit replies are passed on as raw strings.
 * onDestroy drops the view, and each callback checks for a null view so late replies are ignored.
 */
package com.netease.nim.yunduo.ui.mine.order.cancel;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.CancelOrder;

import java.util.HashMap;
import java.util.Map;

public class CancelOrderPresenter implements CancelOrderContract.presenter {
    /**
     * Null until onCreate and set to null again by onDestroy; the non-virtual requests use it
     * directly.
     */
    private BaseHttpRequest baseHttpRequest;
    /**
     * Set in the constructor and cleared in onDestroy; every callback tests it before use.
     */
    private CancelOrderContract.view view;

    public CancelOrderPresenter(CancelOrderContract.view view) {

        this.view = view;
    }

    @Override
    public void requestCancelOrder(Map<String, Object> params) {
        // Needs onCreate to have run, because this goes through the baseHttpRequest field.
        baseHttpRequest.sendPostData("https://shop-api.example/api/user/center/v0/cancelReturnData/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (view == null) {
                    return;
                }
                // The payload string is parsed into CancelOrder; deciding whether the product list
                // is empty is left to the view.
                CancelOrder mRefundData = JSONObject.parseObject(data.getData(), CancelOrder.class);
                view.receivedCancelOrderData(mRefundData);
            }

            @Override
            public void requestFail(String message, String code) {
                if (view == null) {
                    return;
                }
                view.requestFail(message, code);
            }
        });

    }

    @Override
    public void requestCancelOrderCommit(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://shop-api.example/api/user/center/v0/cancelDataSubmit/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (view == null) {
                    return;
                }
                // The raw payload string is forwarded unparsed; the view parses it and checks its
                // message field.
                view.receivedCancelOrderCommitData(data.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                if (view == null) {
                    return;
                }
                view.requestFail(message, code);
            }
        });

    }

    @Override
    public void requestNewCancelOrder(Map<String, String> params) {
        // Uses its own request object for each call, independent of the baseHttpRequest field, so
        // it does not depend on onCreate or onDestroy.
        com.galsalor.lib_common.base.BaseHttpRequest mBaseHttpRequest = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> mHeaders = new HashMap<>();
        mHeaders.put("module", "order-center");
        // The proxy call carries its target in these headers: the module name and the real path of
        // the cancel-data operation.
        mHeaders.put("real-path", "/xnOrderMain/cancelReturnData");
        mBaseHttpRequest.requestString1("https://shop-api.example/api/api-proxy/call/app", params, mHeaders, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData data, String msg, String code) {
                if (view == null) {
                    return;
                }
                CancelOrder mRefundData = JSONObject.parseObject(data.getData(), CancelOrder.class);
                view.receivedCancelOrderData(mRefundData);
            }

            @Override
            public void requestFail(String msg, String code) {
                if (view == null) {
                    return;
                }
                view.requestFail(msg, code);
            }
        });
    }

    @Override
    public void requestNewCancelOrderCommit(Map<String, String> params) {
        com.galsalor.lib_common.base.BaseHttpRequest mBaseHttpRequest = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> mHeaders = new HashMap<>();
        mHeaders.put("module", "order-center");
        // Same proxy setup as requestNewCancelOrder; only real-path differs, pointing at the
        // submit operation.
        mHeaders.put("real-path", "/xnOrderMain/cancelDataSubmit");
        mBaseHttpRequest.requestString1("https://shop-api.example/api/api-proxy/call/app", params, mHeaders, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData data, String msg, String code) {
                if (view == null) {
                    return;
                }
                view.receivedCancelOrderCommitData(data.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (view == null) {
                    return;
                }
                view.requestFail(msg, code);
            }
        });
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null) {

            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Once view is null, every pending callback returns early instead of calling into a
        // destroyed screen.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (view != null) {
            view = null;
        }
    }
}
