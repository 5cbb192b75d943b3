/*
 * Implements the order presenter by turning each request into an HTTP call and passing the
 * response data to the view. Calls made with sendPostData use the baseHttpRequest field, which
 * exists only after onCreate, so onCreate must run before any of them. The proxy-style calls build
 * a new lib_common client on each call and name their target in module and real-path headers.
 * Every success and failure callback first checks orderView, which onDestroy clears, so responses
 * that arrive after teardown are dropped.
 */
package com.netease.nim.yunduo.ui.mine.order.fragment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.reportcenter.entity.MassageDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPreseenter implements OrderContract.presenter {

    /**
     * Set by the constructor and cleared by onDestroy; every callback returns early while it is
     * null.
     */
    private OrderContract.view orderView;
    /**
     * Created in onCreate and cleared in onDestroy. Every method that calls sendPostData depends
     * on it, so onCreate has to come first.
     */
    private BaseHttpRequest baseHttpRequest;

    public OrderPreseenter(OrderContract.view view) {
        this.orderView = view;
    }

    @Override
    public void requestOrderList(Map<String, Object> map) {
        // Posts the caller's map unchanged, so the caller chooses the filter and paging keys; the
        // raw data string goes to orderListData.
        baseHttpRequest.sendPostData("https://app-api.example/api/user/center/v0/queryMallOrderList/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model, String msg, String code) {
                if (orderView == null) {
                    return;
                }
                orderView.orderListData(model.getData());
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(msg, errorCode);
            }
        });
    }

    @Override
    public void requestReceived(Map<String, Object> map) {
        // Posts the caller's map to the received path; the raw data string goes to receivedData.
        baseHttpRequest.sendPostData("https://app-api.example/api/user/center/v0/received/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model, String msg, String code) {
                if (orderView == null) {
                    return;
                }
                orderView.receivedData(model.getData());
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(msg, errorCode);
            }
        });
    }

    @Override
    public void cancelOrder(String id) {
        // Sends the single order id as the "id" field of the posted body.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        baseHttpRequest.sendPostData("https://app-api.example/api/user/center/v0/cancelOrder/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model, String msg, String code) {
                if (orderView == null) {
                    return;
                }
                orderView.cancelOrderData(model.getData());
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(msg, errorCode);
            }
        });
    }

    @Override
    public void requestNewOrderList(Map<String, String> map) {
        // Builds a new lib_common client on each call instead of using the field, so this method
        // does not depend on onCreate.
        com.galsalor.lib_common.base.BaseHttpRequest request = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> headers = new HashMap<>();
        // Every proxy call in this class goes to one address; the module and real-path headers
        // name the service and path the request is meant for.
        headers.put("module", "order-center");
        headers.put("real-path", "/xnOrderMain/findOrderDetailsList");
        // The caller's string map is passed as the parameter map to requestStringGet1; on success
        // the raw data goes to orderNewListData.
        request.requestStringGet1("https://app-api.example/api/api-proxy/call/app", map, headers, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData model, String msg, String code) {
                if (orderView == null) {
                    return;
                }
                orderView.orderNewListData(model.getData());
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(msg, errorCode);
            }
        });
    }

    @Override
    public void deteleOrder(String orderId) {
        // The body holds only the order id, keyed "orderId" rather than "id" as in cancelOrder and
        // removeOrder.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        com.galsalor.lib_common.base.BaseHttpRequest request = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "order-center");
        headers.put("real-path", "/xnOrderMain/logicalDeleteXnOrder");
        // Uses requestString1, unlike the Get1 and Post1 variants of the other proxy calls; on
        // success the result goes to deteleOrderData.
        request.requestString1("https://app-api.example/api/api-proxy/call/app", map, headers, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData model, String msg, String code) {
                if (orderView == null) {
                    return;
                }
                orderView.deteleOrderData(model.getData());
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(msg, errorCode);
            }
        });
    }

    @Override
    public void requestMessageDetails(Map<String, Object> map) {
        // Posts the caller's map to the notice message-list path.
        baseHttpRequest.sendPostData("https://app-api.example/api/notice/v0/getMessageListByModuleId/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model, String msg, String code) {
                if (orderView == null) {
                    return;
                }
                String data = model.getData();
                // Unlike the other callbacks, this one parses the data string as a JSON array of
                // MassageDetails, so the view receives objects rather than text.
                List<MassageDetails> list = JSONObject.parseArray(data, MassageDetails.class);
                orderView.MessageDetailsData(list);
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(msg, errorCode);
            }
        });
    }


    @Override
    public void removeOrder(String id) {
        Map<String, Object> map = new HashMap<>();
        // Same "id" body as cancelOrder, posted to the removeOrder path; on success the result
        // goes to removeOrderData.
        map.put("id", id);
        baseHttpRequest.sendPostData("https://app-api.example/api//user/center/v0/removeOrder/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model, String msg, String code) {
                if (orderView == null) {
                    return;
                }
                orderView.removeOrderData(model.getData());
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(msg, errorCode);
            }
        });
    }

    @Override
    public void requestReadMessage(String messageUuid) {
        Map<String, Object> map = new HashMap<>();
        // messageType is always the fixed string "6"; only messageUuid changes from call to call.
        map.put("messageType", "6");
        map.put("messageUuid", messageUuid);
        baseHttpRequest.sendPostData("https://app-api.example/api/index/v0/readMessage/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model, String msg, String code) {
                if (orderView == null) {
                    return;
                }
                orderView.ReadMessageData(model.getData());

            }

            @Override
            public void requestFail(String msg, String errorCode) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(msg, errorCode);
            }
        });
    }

    //客服权益信息
    @Override
    public void requestCustomerEquitiesInfo(String id) {
        // Another per-call proxy client; the single id is sent as the only parameter, and the raw
        // data goes to CustomerEquitiesInfo.
        com.galsalor.lib_common.base.BaseHttpRequest request = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "order-center");
        headers.put("real-path", "/v1/oder-center/customerrEquities/getCustomerEquitiesInfo");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        request.requestStringGet1("https://app-api.example/api/api-proxy/call/app", paramsMap, headers, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData model, String msg, String code) {
                if (orderView == null) {
                    return;
                }
                orderView.CustomerEquitiesInfo(model.getData());
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(msg, errorCode);
            }
        });
    }

    //查询客服权益的立即时间
    @Override
    public void requestQueryRightAwayDateTime(String xnOrderMainUuid) {
        // Builds its own proxy client like the other equity call, but sends the uuid through
        // requestStringPost1 under the key xnOrderMainUuid.
        com.galsalor.lib_common.base.BaseHttpRequest request = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "order-center");
        headers.put("real-path", "v1/oder-center/customerrEquities/queryRightAwayDateTime");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("xnOrderMainUuid", xnOrderMainUuid);
        request.requestStringPost1("https://app-api.example/api/api-proxy/call/app", paramsMap, headers, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData model, String msg, String code) {
                if (orderView == null) {
                    return;
                }
                orderView.RightAwayDateTimeData(model.getData());
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                if (orderView == null) {
                    return;
                }
                orderView.requestFail(msg, errorCode);
            }
        });
    }

    @Override
    public void onCreate() {
        // The null check keeps an existing client when onCreate is called again, instead of
        // replacing it.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // After both fields are cleared, callbacks still in flight see a null orderView and
        // return. The sendPostData-based methods need onCreate to be called again before use.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (orderView != null) {
            orderView = null;
        }
    }
}
