/*
 * Presenter for the order list screen. Each public request method builds or forwards a parameter
 * map, sends it to a server endpoint and passes the response to a matching OrderListContract.view
 * callback; every failure goes to requestFail. Two HTTP clients are used. The app's
 * BaseHttpRequest is kept in a field and used for POST calls that take an Object map. The
 * lib_common BaseHttpRequest is created fresh inside each method whose name starts with
 * "requestNew", and in deteleOrder and requestCustomerEquitiesInfo, and is sent to a proxy
 * endpoint with module and real-path headers. onCreate must run before any method that uses the
 * field, and onDestroy clears both the field and the view.
 */
package com.netease.nim.yunduo.ui.mine.order;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.SPUtils;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.OrderTitle;
import com.netease.nim.yunduo.ui.reportcenter.entity.MassageDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListPreseenter implements OrderListContract.presenter {

    /**
     * Only the constructor sets this, and onDestroy clears it. Callbacks read it when the response
     * arrives, so a null here means the screen is gone and the result is dropped.
     */
    private OrderListContract.view orderListView;
    /**
     * The POST client for the sendPostData methods. It is null until onCreate and again after
     * onDestroy, so those methods need onCreate to have run first and must not be called after
     * onDestroy.
     */
    private BaseHttpRequest baseHttpRequest;

    /**
     * The HTTP client is not created here; that happens in onCreate.
     */
    public OrderListPreseenter(OrderListContract.view orderListView) {

        this.orderListView = orderListView;
    }

    @Override
    public void requestModuleTitle(Map<String, Object> map) {
        // The caller's map is posted unchanged.
        baseHttpRequest.sendPostData("https://api.example/api/user/center/v0/moduleOrderTitle/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // The view is checked inside the callback, not before sending, because the
                // response can arrive after onDestroy has cleared the view.
                if (orderListView == null) {
                    return;
                }
                // fastjson parses the data string as a JSON array of OrderTitle, so the view gets
                // a typed list rather than raw text.
                List<OrderTitle> titlelist = JSONArray.parseArray(data.getData(), OrderTitle.class);
                orderListView.moduleTitleData(titlelist);

            }

            @Override
            public void requestFail(String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.requestFail(msg, code);
            }

        });
    }

    @Override
    public void requestOrderList(Map<String, Object> map) {
        // Unlike the title request, the order payload is passed on as the raw data string, and
        // orderListData does any parsing.
        baseHttpRequest.sendPostData("https://api.example/api/user/center/v0/queryMallOrderList/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.orderListData(data.getData());

            }

            @Override
            public void requestFail(String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.requestFail(msg, code);
            }

        });
    }

    @Override
    public void requestMessageCountData(String category) {
        Map<String, Object> map = new HashMap<>();
        // The same category value fills both moduleCode and orderCategory.
        // requestVirMessageCountData calls the same endpoint with orderCategory alone, and both
        // report through messageCountResult.
        map.put("moduleCode", category);
        map.put("orderCategory", category);
        baseHttpRequest.sendPostData("https://api.example/api/notice/v0/getOrderNotice/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.messageCountResult(data.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.requestFail(msg, code);
            }

        });
    }

    @Override
    public void requestNewModuleTitle(Map<String, String> map) {
        // This local client hides the field, so the method does not depend on onCreate having run
        // and still works after onDestroy has nulled the field.
        com.galsalor.lib_common.base.BaseHttpRequest baseHttpRequest = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> headMap = new HashMap<>();
        // headMap names the target behind the proxy: the order-center module and a real path. Only
        // real-path differs between the order-center proxy calls in this class.
        headMap.put("module", "order-center");
        headMap.put("real-path", "/xnOrderMain/moduleOrderTitle");
        // The caller's map and headMap go to requestStringGet1 as separate arguments. The callback
        // receives lib_common's ResponseData type, not the app's own.
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", map, headMap, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData data, String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                // The parsing matches requestModuleTitle, so moduleTitleData receives the same
                // OrderTitle list whichever title method was called.
                List<OrderTitle> titlelist = JSONArray.parseArray(data.getData(), OrderTitle.class);
                orderListView.moduleTitleData(titlelist);
            }

            @Override
            public void requestFail(String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.requestFail(msg, code);
            }
        });
    }

    @Override
    public void requestNewOrderList(Map<String, String> map) {
        com.galsalor.lib_common.base.BaseHttpRequest baseHttpRequest = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "order-center");
        // Only real-path differs from the title request. The result goes raw to orderNewListData,
        // a separate callback from the one requestOrderList uses.
        headMap.put("real-path", "/xnOrderMain/findOrderDetailsList");
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", map, headMap, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData data, String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.orderNewListData(data.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.requestFail(msg, code);
            }
        });
    }

    @Override
    public void requestNewMessageCountData(String category) {
        Map<String, String> parameterMap = new HashMap<>();
        // orderType carries the category, and showLevel is fixed to "all".
        parameterMap.put("orderType", category);
        parameterMap.put("showLevel", "all");
        // customerUuid is read from the sp_user preference store under sp_customerUuid, so it
        // reflects whatever value was last saved there.
        parameterMap.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        com.galsalor.lib_common.base.BaseHttpRequest baseHttpRequest = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "order-center");
        headMap.put("real-path", "/xnOrderMain/getModelNotice");
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", parameterMap, headMap, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData data, String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                // The result goes to the same messageCountResult callback as the POST-based count
                // requests.
                orderListView.messageCountResult(data.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.requestFail(msg, code);
            }
        });
    }


    @Override
    public void cancelOrder(String id) {
        Map<String, Object> map = new HashMap<>();
        // Only the order id is posted, under the key "id".
        map.put("id", id);
        baseHttpRequest.sendPostData("https://api.example/api/user/center/v0/cancelOrder/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.cancelOrderData(data.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.requestFail(msg, code);
            }
        });
    }

    @Override
    public void deteleOrder(String orderId) {
        Map<String, String> map = new HashMap<>();
        // Deletion sends the value under the key "orderId", not "id" as cancelOrder and
        // removeOrder do.
        map.put("orderId", orderId);
        com.galsalor.lib_common.base.BaseHttpRequest baseHttpRequest =  new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "order-center");
        headMap.put("real-path", "/xnOrderMain/logicalDeleteXnOrder");
        // This is the one proxy call in the class that uses requestString1 rather than
        // requestStringGet1.
        baseHttpRequest.requestString1("https://api.example/api/api-proxy/call/app", map, headMap, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData data, String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.deteleOrderData(data.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.requestFail(msg, code);
            }
        });
    }

    @Override
    public void removeOrder(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // removeOrder uses the POST client and reports through removeOrderData, a callback
        // separate from deteleOrder's deteleOrderData.
        baseHttpRequest.sendPostData("https://api.example/api//user/center/v0/removeOrder/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.removeOrderData(data.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.requestFail(msg, code);
            }
        });
    }


    @Override
    public void requestReceived(Map<String, Object> map) {
        // The caller's map is posted unchanged, and the raw data string goes to receivedData.
        baseHttpRequest.sendPostData("https://api.example/api/user/center/v0/received/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.receivedData(data.getData());

            }

            @Override
            public void requestFail(String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.requestFail(msg, code);
            }
        });
    }

    @Override
    public void requestMessageDetails(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.example/api/notice/v0/getMessageListByModuleId/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                // JSONObject.parseArray is the same static fastjson parse inherited from JSON,
                // turning the data into a list of MassageDetails before it reaches the view.
                List<MassageDetails> massageDetailsList = JSONObject.parseArray(data.getData(), MassageDetails.class);
                orderListView.MessageDetailsData(massageDetailsList);
            }

            @Override
            public void requestFail(String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.requestFail(msg, code);
            }
        });
    }

    @Override
    public void requestReadMessage(String messageUuid) {
        Map<String, Object> map = new HashMap<>();
        // messageType is sent as a fixed string, together with the uuid of the message to mark as
        // read.
        map.put("messageType", "6");
        map.put("messageUuid", messageUuid);
        baseHttpRequest.sendPostData("https://api.example/api/index/v0/readMessage/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.ReadMessageData(data.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.requestFail(msg, code);
            }
        });
    }

    @Override
    public void requestVirMessageCountData(String category) {
        Map<String, Object> map = new HashMap<>();
        // Unlike requestMessageCountData, no moduleCode is sent.
        map.put("orderCategory", category);
        baseHttpRequest.sendPostData("https://api.example/api/notice/v0/getOrderNotice/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.messageCountResult(data.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (orderListView == null) {
                    return;
                }
                orderListView.requestFail(msg, code);
            }

        });
    }

    @Override
    public void requestCustomerEquitiesInfo(String id) {
        com.galsalor.lib_common.base.BaseHttpRequest baseHttpRequest = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "order-center");
        // This real-path has a versioned prefix, unlike the other order-center proxy paths in this
        // class.
        headMap.put("real-path", "/v1/oder-center/customerrEquities/getCustomerEquitiesInfo");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", map, headMap, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData data, String msg, String code) {
                // On success the response code is only logged under the tag SIKKK, and nothing is
                // passed to the view, so no view check is needed here.
                Log.e("SIKKK",data.getCode());
            }

            @Override
            public void requestFail(String msg, String code) {
                // Failures still reach the view through requestFail, guarded like the other
                // callbacks.
                if (orderListView == null) {
                    return;
                }
                orderListView.requestFail(msg, code);
            }
        });
    }


    @Override
    public void onCreate() {

        // The guard keeps the existing client if onCreate is called again.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing both references makes callbacks still in flight find a null view and return.
        // The view cannot be set again because only the constructor assigns it.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (orderListView != null) {
            orderListView = null;
        }
    }
}
