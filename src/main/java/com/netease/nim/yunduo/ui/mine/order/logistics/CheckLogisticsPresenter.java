/*
 * Presenter for an order logistics screen: each request method posts a parameter map to one
 * backend endpoint through a shared BaseHttpRequest and hands the result to the view. Successful
 * responses are parsed into beans with fastjson, either as a list or as a single object, or are
 * passed through as raw strings. Failures all go to the view's single requestFail callback with
 * the server message and code. onCreate must run before any request, because it is the only place
 * that creates the HTTP helper. onDestroy clears both the helper and the view, so callbacks that
 * arrive later are dropped instead of reaching a finished screen.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.AfterLogisticsBean;
import com.netease.nim.yunduo.ui.mine.order.module.AfterPayFreightBean;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsListData;
import com.netease.nim.yunduo.ui.mine.order.module.RecognitionPicBean;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;

import java.util.HashMap;
import java.util.Map;

public class CheckLogisticsPresenter implements CheckLogisticsContract.presenter {
    /**
     * Set by the constructor and nulled by onDestroy; every callback checks it first, so responses
     * arriving after teardown are ignored.
     */
    private CheckLogisticsContract.view logisticsView;
    /**
     * Created in onCreate and released in onDestroy; the request methods rely on being called
     * between those two calls.
     */
    private BaseHttpRequest baseHttpRequest;

    public CheckLogisticsPresenter(CheckLogisticsContract.view view) {
        this.logisticsView = view;
    }

    @Override
    public void requestLogisticsList(Map<String, Object> map) {
        // The caller's map is sent as the POST body unchanged, and the response data is expected
        // to be a JSON array.
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/checkLogistics/app", map, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                // parseArray turns the data string into a list of LogisticsListData, one element
                // per array entry.
                logisticsView.logisticsListData(JSONArray.parseArray(data.getData(), LogisticsListData.class));
            }

            @Override
            public void requestFail(String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                // All eight request methods route failures to this same view callback, so only the
                // message and code tell the view what went wrong.
                logisticsView.requestFail(message, code);
            }
        });
    }

    @Override
    public void requestDeliveryDataReturn(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v1/deliveryDataReturn/app", map, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                // Uses fastjson's single-object parser, which JSONArray inherits, because this
                // endpoint returns one object rather than a list.
                logisticsView.logisticsBeanData(JSONArray.parseObject(data.getData(), AfterLogisticsBean.class));
            }

            @Override
            public void requestFail(String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                logisticsView.requestFail(message, code);
            }
        });
    }

    @Override
    public void requestAddress() {
        // An empty map is sent because this lookup takes no parameters from the caller.
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/getDeliveryAddress/app", new HashMap<>(), new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                logisticsView.setAddress(JSONArray.parseObject(data.getData(), AddressBean.class));
            }

            @Override
            public void requestFail(String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                logisticsView.requestFail(message, code);
            }
        });
    }

    @Override
    public void requestGetPickupFreight(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v1/getPickupFreight/app", map, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                logisticsView.setPayFreight(JSONArray.parseObject(data.getData(), AfterPayFreightBean.class));
            }

            @Override
            public void requestFail(String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                logisticsView.requestFail(message, code);
            }
        });
    }

    @Override
    public void requestElecDetocr(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v1/elecDetocr/app", map, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                // A code of 600 arrives on the success path but is forwarded to requestFail with
                // the response's own message, so the view treats it like a failed request; any
                // other code is parsed as a RecognitionPicBean.
                if (data.getCode().equals("600")) {
                    logisticsView.requestFail(data.getMessage(), data.getCode());
                }
                else {
                    logisticsView.recognitionPicBeanData(JSONArray.parseObject(data.getData(), RecognitionPicBean.class));
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                logisticsView.requestFail(message, code);
            }
        });
    }

    @Override
    public void requestDeliveryDataSubmit(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v1/deliveryDataSubmit/app", map, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                // Only code 200 reaches setSubmit with the raw data string; a success response
                // with any other code calls neither view method.
                if (data.getCode().equals("200")) {
                    logisticsView.setSubmit(data.getData());
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                logisticsView.requestFail(message, code);
            }
        });
    }

    @Override
    public void requestGetLogisCompany(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v1/getLogisCompany/app", map, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                // Same rule as the submit call: the raw data string is passed on only for code
                // 200.
                if (data.getCode().equals("200")) {
                    logisticsView.getLogisCompany(data.getData());
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                logisticsView.requestFail(message, code);
            }
        });
    }

    @Override
    public void requestLogisticsCompany(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/showLogisCompanies/app", map, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                // The raw data string is passed without parsing or a code check, leaving
                // interpretation to the view.
                logisticsView.logisticsCompanyData(data.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                if (logisticsView == null) {
                    return;
                }
                logisticsView.requestFail(message, code);
            }
        });
    }

    @Override
    public void onCreate() {
        // The null check means repeated onCreate calls keep the existing helper.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Dropping the view reference is what makes the guards in pending callbacks return early.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (logisticsView != null) {
            logisticsView = null;
        }
    }


}
