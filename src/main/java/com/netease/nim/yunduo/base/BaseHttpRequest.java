/*
 * Adapts the shared lib_common HTTP helper to the app module's reply beans and adds encrypted
 * requests for other account choices. sendPostData and sendPostDataOld pass through to the
 * inherited requests and copy the shared reply beans into the app's ResponseData or
 * ResponseDataOld. The other requests go through encode and then send. encode adds login and
 * device fields to the caller's map and AES-encrypts its JSON. send checks the network, sends the
 * cipher text as requestStr and maps the reply's code onto the callback. Every stored value is
 * read from the "sp_user" preferences.
 */
package com.netease.nim.yunduo.base;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.AESOperator;
import com.galsalor.lib_common.utils.NetUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.ResponseDataOld;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * The app module's HTTP helper: the shared one, whose requests it inherits, with callbacks that
 * carry the app's ResponseData. The encrypted posts send the parameters, merged with the login and
 * device fields, as the single AES-encrypted "requestStr" field.
 */
public class BaseHttpRequest extends com.galsalor.lib_common.base.BaseHttpRequest {

    /**
     * Callback for the app's requests. From sendPostData the ResponseData is null whenever the
     * shared layer hands on a null bean.
     */
    public interface HttpCallBackData {
        void requestSuccess(ResponseData data, String message, String code);

        void requestFail(String errorMsg, String code);
    }

    /**
     * Same two roles for the older reply shape, whose payload sits in result rather than data.
     */
    public interface HttpCallBackDataOld {
        void requestSuccess(ResponseDataOld data, String message, String code);

        void requestFail(String errorMsg, String code);
    }

    /**
     * Encrypted post; answers as the shared sendPostData does ("500" and "1" fail, "401" opens the
     * login, anything else succeeds with code "0").
     */
    public void sendPostData(String requestUrl, Map<String, Object> map, final HttpCallBackData callBackResul) {
        // Encryption and the code checks happen in the inherited request. This wrapper only swaps
        // the reply bean via toAppData and passes message and code on unchanged.
        super.sendPostData(requestUrl, map, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData data, String message, String code) {
                callBackResul.requestSuccess(toAppData(data), message, code);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                callBackResul.requestFail(errorMsg, code);
            }
        });
    }

    public void sendPostDataOld(String requestUrl, Map<String, Object> map, final HttpCallBackDataOld callBackResul) {
        super.sendPostDataOld(requestUrl, map, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackDataOld() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseDataOld data, String message, String code) {
                // Copies code, message and result one by one into the app's bean. A null shared
                // bean stays null, so the callback may receive null.
                ResponseDataOld responseData = null;
                if (data != null) {
                    responseData = new ResponseDataOld();
                    responseData.setCode(data.getCode());
                    responseData.setMessage(data.getMessage());
                    responseData.setResult(data.getResult());
                }
                callBackResul.requestSuccess(responseData, message, code);
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                callBackResul.requestFail(errorMsg, code);
            }
        });
    }

    /**
     * Encrypted post without the stored account: no customerUuid or tokenId is added.
     */
    public void sendPostDataNoUser(String requestUrl, Map<String, Object> map, HttpCallBackData callBackResul) {
        // With withUser false, encode skips customerUuid and tokenId but still adds loginType,
        // version, equipment and language. No headers are passed.
        send(false, requestUrl, encode(map, null, false), null, callBackResul);
    }

    /**
     * Encrypted post for the work-account lists: the customerUuid sent is the account logged in
     * (sp_NOWcustomerUuid), not the work account currently switched to.
     */
    public void workAccountSendPostData(String requestUrl, Map<String, Object> map, HttpCallBackData callBackResul) {
        // If sp_NOWcustomerUuid is empty, the current account's sp_customerUuid is used instead.
        // If both are empty, encode adds no customerUuid.
        String nowCustomerUuid = SPUtils.getInstance("sp_user").getString("sp_NOWcustomerUuid");
        if (TextUtils.isEmpty(nowCustomerUuid)) {
            nowCustomerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        }
        send(false, requestUrl, encode(map, nowCustomerUuid, true), null, callBackResul);
    }

    /**
     * Encrypted post with headers, e.g. the "module" and "real-path" of the api proxy.
     */
    public void sendPostDataAddHeader(String requestUrl, Map<String, Object> map, Map<String, String> headMap, HttpCallBackData callBackResul) {
        send(false, requestUrl, encode(map, SPUtils.getInstance("sp_user").getString("sp_customerUuid"), true), headMap, callBackResul);
    }

    /**
     * As sendPostDataAddHeader, as a GET whose query carries requestStr.
     */
    public void sendGetDataAddHeader(String requestUrl, Map<String, Object> map, Map<String, String> headMap, HttpCallBackData callBackResul) {
        send(true, requestUrl, encode(map, SPUtils.getInstance("sp_user").getString("sp_customerUuid"), true), headMap, callBackResul);
    }

    /**
     * Merges the device fields, and with withUser the given customerUuid and the stored tokenId,
     * into map and encrypts its JSON. Returns "" when that fails.
     */
    private String encode(Map<String, Object> map, String customerUuid, boolean withUser) {
        // encode writes into the caller's map itself, so the map holds these fields after the
        // call, and any key already there is overwritten.
        if (withUser) {
            // Empty stored values are left out rather than sent as blank keys.
            if (!TextUtils.isEmpty(customerUuid)) {
                map.put("customerUuid", customerUuid);
            }
            String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");
            if (!TextUtils.isEmpty(tokenId)) {
                map.put("tokenId", tokenId);
            }
        }
        map.put("loginType", "customer");
        map.put("currVersion", AppUtils.getAppVersionName());
        map.put("equipment", "Android");
        String languageName = SPUtils.getInstance("sp_user").getString("language_name");
        if (!TextUtils.isEmpty(languageName)) {
            map.put("language", languageName);
        }
        try {
            // Whitespace, line breaks and '*' are stripped from the cipher text so it goes as one
            // parameter value. Any exception yields "", which send rejects.
            return AESOperator.getInstance().encrypt(JSON.toJSONString(map)).replaceAll("[\\s*\t\n\r]", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void send(boolean get, String requestUrl, String requestText, Map<String, String> headMap, final HttpCallBackData callBackResul) {
        // When offline, this shows a toast, opens the network settings and returns without calling
        // either callback method, so the caller hears nothing.
        if (!NetUtils.isConnected(AppGlobals.getsApplication())) {
            ToastUtil.showToast("网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
            return;
        }
        // Empty text means encode failed; as with the offline case, no callback method runs.
        if (requestText.isEmpty()) {
            ToastUtil.showToast("接口参数有误");
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport errors always report the fixed text with code "-1", dropping the
                // exception's own message.
                callBackResul.requestFail("请求接口异常", "-1");
            }

            @Override
            public void onResponse(String response, int id) {
                // parseJson is the inherited parser. A reply that does not parse, or that lacks
                // "code", counts as bad data.
                JSONObject jsonObject = parseJson(response);
                if (jsonObject == null || !jsonObject.containsKey("code")) {
                    callBackResul.requestFail("接口数据异常", "-1");
                    return;
                }
                String code = jsonObject.getString("code");
                // For example, {"code":"500","message":"x"} fails with "-1" and then hands "x" to
                // the inherited interfaceException.
                if ("500".equals(code)) {
                    callBackResul.requestFail("接口数据异常", "-1");
                    interfaceException(jsonObject.getString("message"));
                } else if ("401".equals(code)) {
                    IMainService services = JGServiceFactory.getInstance().getService(IMainService.class);
                    if (services != null) {
                        services.goUserLogin();
                    }
                } else if ("1".equals(code)) {
                    callBackResul.requestFail("接口数据异常", "-1");
                } else {
                    // Any other code, e.g. "200", counts as success. The whole reply is parsed
                    // into ResponseData, and the callback always gets "请求成功" and "0", not the
                    // server's own message and code.
                    callBackResul.requestSuccess(JSONObject.parseObject(response, ResponseData.class), "请求成功", "0");
                }
            }
        };
        // Both methods carry requestStr as a parameter; for GET it goes in the query, for POST in
        // the form body.
        if (get) {
            OkHttpUtils.get().url(requestUrl).headers(headMap).addParams("requestStr", requestText).build().execute(callback);
        } else {
            OkHttpUtils.post().url(requestUrl).headers(headMap).addParams("requestStr", requestText).build().execute(callback);
        }
    }

    /**
     * Null in gives null out; otherwise code, message and data are copied one by one into the
     * app's bean type.
     */
    private static ResponseData toAppData(com.galsalor.lib_common.net.bean.ResponseData data) {
        if (data == null) {
            return null;
        }
        ResponseData responseData = new ResponseData();
        responseData.setCode(data.getCode());
        responseData.setMessage(data.getMessage());
        responseData.setData(data.getData());
        return responseData;
    }
}
