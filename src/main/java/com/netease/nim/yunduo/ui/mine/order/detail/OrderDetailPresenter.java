/*
 * Loads data for the order detail screen: the mall order detail, self pick-up addresses, kefu
 * order info, receipt confirmation, kefu page info and a newer order detail format. Each result is
 * forwarded to the view. Every method except requestNewOrderDetails posts through the shared
 * BaseHttpRequest created in onCreate, so onCreate must run first. requestNewOrderDetails builds
 * its own lib_common helper for every call and sends a GET through a proxy endpoint, so it does
 * not need onCreate. Every callback checks the view, which onDestroy nulls, so responses after
 * teardown are dropped.
 */
package com.netease.nim.yunduo.ui.mine.order.detail;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.GsonUtil;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.NewOrderDetail;
import com.netease.nim.yunduo.ui.mine.order.module.OrderDetail;
import com.netease.nim.yunduo.ui.mine.order.module.OrderMyselfAddressBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailPresenter implements OrderDetailContract.presenter {
    /**
     * Nulled in onDestroy. Every callback in this class, including those from the lib_common
     * helper, returns early when it is null.
     */
    private OrderDetailContract.view orderDetailView;
    private BaseHttpRequest baseHttpRequest;

    public OrderDetailPresenter(OrderDetailContract.view orderDetailView) {
        this.orderDetailView = orderDetailView;
    }

    @Override
    public void requestOrderDetails(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/queryMallOrderDetails/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (orderDetailView == null) {
                    return;
                }
                // The data is parsed with fastjson into OrderDetail before being handed to the
                // view. A null parse result is passed on unchanged.
                orderDetailView.orderDetailsData(JSONObject.parseObject(data.getData(), OrderDetail.class));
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
    public void requestGetSelfs(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/order/v0/getSelfs/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (orderDetailView == null) {
                    return;
                }
                // each entry is itself a JSON array of pick-up addresses
                List<String> getSelfs = JSONObject.parseArray(data.getData(), String.class);
                // Starts empty, so the view receives an empty list rather than null when the
                // response holds no entries.
                List<OrderMyselfAddressBean> orderSelfs = new ArrayList<>();
                if (getSelfs != null && getSelfs.size() > 0) {
                    for (String s : getSelfs) {
                        // Each string is parsed on its own and the results are flattened into one
                        // list. For example, entries "[{a},{b}]" and "[{c}]" give three addresses
                        // in that order.
                        orderSelfs.addAll(JSONObject.parseArray(s, OrderMyselfAddressBean.class));
                    }
                }
                orderDetailView.orderGetSelfs(orderSelfs);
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
        // The order identifier goes under the "orderUuid" key, which is the only parameter this
        // request sends.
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
    public void requestReceived(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/received/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (orderDetailView == null) {
                    return;
                }
                // The receipt confirmation result is passed as the raw data string, so any parsing
                // is left to the view.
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
    public void requestNewOrderDetails(Map<String,String> map) {
        // This local helper shadows the field of the same name. It is a different class, created
        // fresh on each call, so the method does not depend on onCreate and is not cleared by
        // onDestroy.
        com.galsalor.lib_common.base.BaseHttpRequest baseHttpRequest = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String,String> header = new HashMap<>();
        header.put("module","order-center");
        // The module and real-path headers are sent with the caller's query map to the shared
        // api-proxy call endpoint as a GET request.
        header.put("real-path","/xnOrderMain/queryByOrderNoXnOrder");
        baseHttpRequest.requestStringGet1("https://api.shop.example/api/api-proxy/call/app", map, header,new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData data, String message, String code) {
                if (orderDetailView == null) {
                    return;
                }
                // This response is parsed with Gson through GsonUtil, unlike the fastjson parsing
                // used by the other requests in this class.
                NewOrderDetail newOrderDetail = GsonUtil.changeGsonToBean(data.getData(), NewOrderDetail.class);
                orderDetailView.orderNewDetailsData(newOrderDetail);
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
        // The guard keeps an existing helper if onCreate is called again.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // From here on, the shared-helper request methods cannot send until onCreate recreates the
        // helper. requestNewOrderDetails still builds its own helper.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (orderDetailView != null) {
            orderDetailView = null;
        }
    }
}
