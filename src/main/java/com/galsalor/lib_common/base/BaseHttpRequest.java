/*
 * Sends the app's HTTP requests through OkHttpUtils and turns each JSON reply into a call on one
 * of the nested callback interfaces. Most form-based methods first add session fields to the
 * caller's map: the customer id, token, session id, app version, device type and language, read
 * from the sp_user preferences. They then serialize the map to JSON, encrypt it and send it as one
 * field named requestStr. The access-token methods instead send a Bearer header, and on reply code
 * 412 they fetch a new token and send the request again. Code 500 replies show each of three
 * login-problem toasts at most once, using preference flags that a normal reply in the
 * requestString family sets back to "0"; code 401 asks IMainService for the login screen. Several
 * paths return without calling either callback method, among them no network, a reply without a
 * code and a body that is not a JSON object.
 */
package com.galsalor.lib_common.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.net.bean.ResponseDataOld;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.AESOperator;
import com.galsalor.lib_common.utils.NetUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.ftx.dialog.SimpleLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.MediaType;

import org.apache.commons.text.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Every call reads the login values from preferences again instead of caching them, so a token,
 * customer id or language stored between two calls is used by the next request. The instance
 * fields below are the only state kept between calls, and they are shared by every method run on
 * the same instance.
 */
public class BaseHttpRequest {

    /**
     * Callback for requests whose JSON reply is mapped onto ResponseData. On success the sendPost
     * methods pass the code "0" and the requestString methods pass the server's own code. Failures
     * carry a message and the code "-1" for transport errors, parse errors and generic server
     * errors, or the server's own code where requestStringPost1 passes it on.
     */
    public interface HttpCallBackData {
        public void requestSuccess(ResponseData data, String message, String code);

        public void requestFail(String errorMsg, String code);
    }

    /**
     * Callback for requests whose result is a plain string. The access-token and upload methods
     * pass the reply's data field with code "200". noEncodeRequestString passes the whole body
     * with code "", and requestSendDialogMessage passes the whole body with code "200". Failure
     * codes used here are "201", "412", "-1" and "", and the unencrypted file upload passes the
     * server's own code.
     */
    public interface CallBackString {
        public void requestSuccess(String data, String message, String code);

        public void requestFail(String errorMsg, String code);
    }

    public interface HttpCallBackDataNew {
        public void requestSuccess(String data, String message, String code);

        public void requestFail(String errorMsg, String code);
    }

    /**
     * Callback used only by sendPostDataOld in this class; on success it gets the reply mapped
     * onto ResponseDataOld.
     */
    public interface HttpCallBackDataOld {
        public void requestSuccess(ResponseDataOld data, String message, String code);

        public void requestFail(String errorMsg, String code);
    }

    public interface CallBackBitmap {
        public void requestSuccess(Bitmap data, String message, String code);

        public void requestFail(String errorMsg, String code);
    }


    /**
     * Wall-clock time in milliseconds of the last request that the requestString family let
     * through. When NetRequestTimeControl is true, a call within 2000 ms of it returns at once
     * without any callback. For example, after a request at 10000, a call at 12000 (difference
     * 2000) is dropped, while one at 12001 goes out and becomes the new reference time.
     */
    private long lastClickTime = 0L;

    /**
     * 如果为true 则距上次请求2000毫秒内不再发送请求
     * 如果为false 则可以发送一个时间段内多次
     */
    private boolean NetRequestTimeControl = false;

    /**
     * Encrypted payload of the most recent request, written by the requestString family and
     * requestPostWithAccessToken just before sending. Because it lives on the instance, a failed
     * encryption leaves the previous call's value here, and that value is what gets sent.
     */
    String requestStr = "";
    /**
     * Plain JSON of the last requestString-family payload, serialized from the same map just
     * before encryption.
     */
    String jsonStr = "";

    /**
     * Adds the session fields to the caller's map in place, so the caller sees the added keys
     * after the call. It then serializes and encrypts the map for the requestStr form field. The
     * customer id, token and language are added only when a value is stored, so when they are
     * empty any value the caller set for those keys survives.
     */
    private String encodeRequestData(Map<String, Object> map) {
        // Both values come from the sp_user preference file, which every request method here also
        // reads for the language.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");

        if (!TextUtils.isEmpty(customerUuid)) {
            map.put("customerUuid", customerUuid);
        }
        // loginType, currVersion and equipment are set on every call and replace any value the
        // caller gave for these keys.
        map.put("loginType", "customer");
        if (StringUtil.isNotNull(tokenId)) {
            map.put("tokenId", tokenId);
        }
        // sessionId is whatever IMainService.getMacAddress returns. When no IMainService is
        // registered, the key is left out, or kept as the caller set it.
        IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
        if (service != null) {
            map.put("sessionId", service.getMacAddress());
        }
        map.put("currVersion", AppUtils.getAppVersionName());
        map.put("equipment", "Android");
        String languageName = SPUtils.getInstance("sp_user").getString("language_name"); //语言
        if (!TextUtils.isEmpty(languageName)) {
            map.put("language", languageName);
        }
        try {
            // The JSON text is encrypted, and then every whitespace character and every asterisk
            // is removed from the result. Inside the character class the asterisk is a plain
            // character, not a repeat.
            return AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(map)).replaceAll("[\\s*\t\n\r]", "");
        } catch (Exception e) {
            e.printStackTrace();
            // An empty string is the failure signal. The sendPost methods check for it, show a
            // toast and return without calling the callback.
            return "";
        }
    }

    //数组参数去掉两侧引号后再加密
    private String NewencodeRequestData(Map<String, Object> map) {

        // Adds the same session fields in the same order as encodeRequestData. The one difference
        // is the unquoteArrayStrings step between serializing and encrypting, and only
        // sendNewPostData uses this method.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");

        if (!TextUtils.isEmpty(customerUuid)) {
            map.put("customerUuid", customerUuid);
        }
        map.put("loginType", "customer");
        if (StringUtil.isNotNull(tokenId)) {
            map.put("tokenId", tokenId);
        }
        IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
        if (service != null) {
            map.put("sessionId", service.getMacAddress());
        }
        map.put("currVersion", AppUtils.getAppVersionName());
        map.put("equipment", "Android");
        String languageName = SPUtils.getInstance("sp_user").getString("language_name"); //语言
        if (!TextUtils.isEmpty(languageName)) {
            map.put("language", languageName);
        }
        String temp = "";
        try {
            // The session fields are already in the map at this point, so they pass through
            // unquoteArrayStrings too. A stored value whose text starts with [ and ends with ]
            // would also be sent unquoted.
            temp = FastJsonInstrumentation.toJSONString(map);
            // Array values that were put into the map as strings are sent as real JSON arrays.
            // Example: the value "[\"a\",\"b\"]" serializes as "ids":"[\"a\",\"b\"]". Only string
            // values that start with [ and end with ] are unescaped with unescapeJava and lose
            // their quotes, giving "ids":["a","b"]; every other string value is left as it is.
            temp = unquoteArrayStrings(temp);
            // Encryption and stripping match encodeRequestData, so the server receives the same
            // envelope and only the JSON inside differs.
            temp = AESOperator.getInstance().encrypt(temp).replaceAll("[\\s*\t\n\r]", "");
            return temp;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Code 412: the stored token is dropped and a new one fetched; the request then runs again
     * with it, and a failed fetch reports "412".
     */
    private static void retryWithNewToken(Context mContext, Runnable retry, final CallBackString callBackResul) {
        BaseGetRequest.clearToken(mContext);
        BaseGetRequest.getAccessToken(mContext, new BaseGetRequest.HttpCallBackToken() {
            @Override
            public void requestSuccess(String token) {
                // The fresh token passed in is not used here, because each retried method reads
                // access_token from preferences itself when it builds its header. The retry runs
                // with the same arguments, including the map that the first attempt already filled
                // in.
                retry.run();
            }

            @Override
            public void requestFail(String errorMsg) {
                // A failed token fetch ends the chain with the message 失败 and code "412". The
                // errorMsg from the token request is not passed on.
                callBackResul.requestFail("失败", "412");
            }
        });
    }

    /**
     * The body as a JSON object; null when it is empty or not a JSON object, such as an error page
     * from a proxy or gateway.
     */
    protected static JSONObject parseJson(String response) {
        try {
            return JSON.parseObject(response);
        } catch (Exception e) {
            // The parse error is only printed, so callers see a plain null and each decides
            // whether to report a failure or return silently.
            e.printStackTrace();
            return null;
        }
    }

    /** One JSON string literal, quotes included; group 1 is its content, still escaped. */
    private static final Pattern JSON_STRING = Pattern.compile("\"([^\"\\\\]*(?:\\\\.[^\"\\\\]*)*)\"");

    /**
     * Rewrites serialized JSON text. Each string literal whose content starts with [ and ends with
     * ] is replaced by its unescaped content, so the array text becomes part of the JSON itself.
     * Keys are string literals too and follow the same rule. An empty literal has empty content
     * and is kept as it is.
     */
    private String unquoteArrayStrings(String json) {
        Matcher m = JSON_STRING.matcher(json);
        StringBuffer sb = new StringBuffer();
        // find walks the text from left to right. The pattern consumes whole literals and treats a
        // backslash plus the next character as one unit, so an escaped quote inside a string never
        // ends the match.
        while (m.find()) {
            String content = m.group(1);
            // A value such as [1,2] holds no escapes and is written out bare. Any literal that
            // fails the bracket test is copied back with its quotes through m.group().
            String literal = content.startsWith("[") && content.endsWith("]") ? StringEscapeUtils.unescapeJava(content) : m.group();
            // quoteReplacement is needed because appendReplacement treats $ and backslash as group
            // references and escapes. Without it, the backslashes inside escaped literals would be
            // lost, and a $ in any value would throw.
            m.appendReplacement(sb, Matcher.quoteReplacement(literal));
        }
        // appendTail copies whatever follows the last literal, such as closing brackets and
        // braces. Without it the output would be cut off after the final string.
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Posts to requestUrl with no form fields, no encryption and no network check. Code 500 goes
     * through the same handling as in sendPostData. Any other code, including 401, counts as
     * success with the message 请求成功 and code "0".
     */
    public void sendPostNoEncodeData(String requestUrl, Map<String, Object> map, final HttpCallBackData callBackResul) {
        OkHttpUtils.post()
                .url(requestUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBackResul.requestFail("请求接口异常", "-1");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null body and a body that fastjson cannot turn into an object both end
                        // in the same generic failure.
                        if (response != null) {
                            JSONObject jsonObject = null;
                            try {
                                // Parse errors are swallowed here and become the null check below.
                                jsonObject = JSONObject.parseObject(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (jsonObject == null) {
                                callBackResul.requestFail("接口数据异常", "-1");
                            } else if ("500".equals(jsonObject.getString("code"))) {
                                // The callback hears about the 500 first. interfaceException then
                                // shows the server message, or the once-only login toast.
                                callBackResul.requestFail("接口数据异常", "-1");
                                if (jsonObject.containsKey("message")) {
                                    String message = jsonObject.getString("message");
                                    interfaceException(message);
                                }
                            } else {
                                // The body is parsed a second time, straight into ResponseData,
                                // rather than converting the JSONObject already built.
                                callBackResul.requestSuccess(JSONObject.parseObject(response, ResponseData.class), "请求成功", "0");
                            }
                        } else {
                            callBackResul.requestFail("接口数据异常", "-1");
                        }
                    }
                });
    }

    /**
     * Main encrypted form post. The map gets the session fields, travels as the single field
     * requestStr, and the reply's code picks the callback. With no network the method shows a
     * toast and calls NetUtils.openSetting, and the caller is not told.
     */
    public void sendPostData(final String requestUrl, final Map<String, Object> map, final HttpCallBackData callBackResul) {
        boolean isNetConnect = NetUtils.isConnected(AppGlobals.getsApplication());
        if (isNetConnect) {
            String requestText = encodeRequestData(map);
            // An empty result means the encoding step failed. The request is dropped after a
            // toast, and the callback is not called.
            if (requestText.isEmpty()) {
                ToastUtil.showToast("接口参数有误");
                NetUtils.openSetting(AppGlobals.getsApplication());
                return;
            }
            // OkHttpUtils posts this as a form body, so the encrypted text is sent URL-encoded as
            // one field.
            OkHttpUtils.post()
                    .url(requestUrl)
                    .addParams("requestStr", requestText)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            callBackResul.requestFail("请求接口异常", "-1");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject jsonObject = parseJson(response);
                            if (jsonObject != null) {
                                // A JSON object without a code key is dropped with no callback, so
                                // a caller waiting for one gets none.
                                if (!jsonObject.containsKey("code")) {
                                    return;
                                }
                                // Codes are compared as strings. A numeric 500 and the text "500"
                                // both read as "500" through getString.
                                if (jsonObject.getString("code").equals("500")) {
                                    callBackResul.requestFail("接口数据异常", "-1");
                                    if (jsonObject.containsKey("message")) {
                                        String message = jsonObject.getString("message");
                                        interfaceException(message);
                                    }
                                } else if (jsonObject.getString("code").equals("401")) {
                                    // On 401 the method only asks for the login screen, and
                                    // neither callback method runs. With no IMainService
                                    // registered, nothing happens at all.
                                    IMainService services = JGServiceFactory.getInstance().getService(IMainService.class);
                                    if (services != null) {
                                        services.goUserLogin();
                                    }
                                } else if (jsonObject.getString("code").equals("1")) {
                                    // Code "1" is a failure whose server message is dropped here.
                                    // sendToastPostData is the variant that passes that message
                                    // on.
                                    callBackResul.requestFail("接口数据异常", "-1");
                                } else {
                                    // Every other code maps the whole body onto ResponseData, and
                                    // in this branch the callback's code is always "0", not the
                                    // server's.
                                    callBackResul.requestSuccess(JSONObject.parseObject(response, ResponseData.class), "请求成功", "0");
                                }
                            } else {
                                callBackResul.requestFail("接口数据异常", "-1");
                            }
                        }
                    });
        } else {
            // Offline, the request is never built and the map is left unchanged.
            ToastUtil.showToast("网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }
    }

    /**
     * Same request and reply handling as sendPostData, except for code "1", where the server's
     * message reaches requestFail instead of the generic text.
     */
    public void sendToastPostData(final String requestUrl, final Map<String, Object> map, final HttpCallBackData callBackResul) {
        boolean isNetConnect = NetUtils.isConnected(AppGlobals.getsApplication());
        if (isNetConnect) {
            String requestText = encodeRequestData(map);
            if (requestText.isEmpty()) {
                ToastUtil.showToast("接口参数有误");
                NetUtils.openSetting(AppGlobals.getsApplication());
                return;
            }
            OkHttpUtils.post()
                    .url(requestUrl)
                    .addParams("requestStr", requestText)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            callBackResul.requestFail("请求接口异常", "-1");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject jsonObject = parseJson(response);
                            if (jsonObject != null) {
                                if (!jsonObject.containsKey("code")) {
                                    return;
                                }
                                if (jsonObject.getString("code").equals("500")) {
                                    callBackResul.requestFail("接口数据异常", "-1");
                                    if (jsonObject.containsKey("message")) {
                                        String message = jsonObject.getString("message");
                                        interfaceException(message);
                                    }
                                } else if (jsonObject.getString("code").equals("401")) {
                                    IMainService services = JGServiceFactory.getInstance().getService(IMainService.class);
                                    if (services != null) {
                                        services.goUserLogin();
                                    }
                                } else if (jsonObject.getString("code").equals("1")) {
                                    // The message is null when the reply has no message key, and
                                    // it is passed on as it is.
                                    String message = jsonObject.getString("message");
                                    callBackResul.requestFail(message, "-1");
                                } else {
                                    callBackResul.requestSuccess(JSONObject.parseObject(response, ResponseData.class), "请求成功", "0");
                                }
                            } else {
                                callBackResul.requestFail("接口数据异常", "-1");
                            }
                        }
                    });
        } else {
            ToastUtil.showToast("网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }
    }

    /**
     * Sends the caller's string map as plain form fields, with only customerUuid and language
     * added. Nothing is encrypted, and no token, session or version fields are added. The map is
     * changed in place.
     */
    public void noEncodeRequestString(String requestUrl, Map<String, String> map, final CallBackString callBackResul) {
        if (NetUtils.isConnected(AppGlobals.getsApplication())) {
            // customerUuid is put without a check, so it replaces any caller value with whatever
            // value is stored, even an empty one.
            map.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
            String languageName = SPUtils.getInstance("sp_user").getString("language_name"); //语言
            if (!TextUtils.isEmpty(languageName)) {
                map.put("language", languageName);
            }
            // params adds every map entry as a form field of the POST body.
            OkHttpUtils.post().url(requestUrl).params(map).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Transport errors pass the exception message, which may be null, with code
                    // "-1".
                    callBackResul.requestFail(e.getMessage(), "-1");
                }

                @Override
                public void onResponse(String response, int id) {
                    // The body is handed over raw with code "". The caller must parse it and
                    // detect server-side errors.
                    callBackResul.requestSuccess(response, "成功", "");
                }
            });

        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }

    }

    /**
     * GET with the caller's parameters in the query string, without session fields or encryption.
     * Codes and messages are read under either naming. Code 500 leads to the once-only toasts and
     * a login event, and 401 opens the login screen. Anything else resets the toast flags and
     * reaches requestSuccess with the server's code.
     */
    public void requestNewStringGet(String requestUrl, Map<String, String> map, final HttpCallBackData callBackResul) {
        String languageName = SPUtils.getInstance("sp_user").getString("language_name"); //语言
        // Unlike the other methods, a language already in the caller's map is kept, so the stored
        // language is only a default.
        if (!TextUtils.isEmpty(languageName) && !map.containsKey("language")) {
            map.put("language", languageName);
        }
        boolean isNetConnect = NetUtils.isConnected(AppGlobals.getsApplication());
        if (isNetConnect) {
            // Example: requestUrl /list with map {id=5} and stored language en gives
            // /list?id=5&language=en&, in the map's iteration order. Keys and values are appended
            // without URL encoding, a null value becomes the text null, and the trailing & stays.
            // An empty map gives /list?.
            StringBuffer sb = new StringBuffer();
            sb.append(requestUrl).append("?");
            Set<Map.Entry<String, String>> entries = map.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String v = entry.getValue();
                sb.append(key).append("=")
                        .append(v).append("&");
            }

            // The URL already carries the query, so no params are added through the builder.
            OkHttpUtils.get()
                    .url(sb.toString())

                    .build().execute(new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    // An empty body shows a retry toast and ends without a callback.
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        return;
                    }
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        // fastjson returns null for a body such as the text null, and that case
                        // also ends without a callback.
                        if (jsonObject == null) {
                            return;
                        }
                        // responseCode is preferred over code, and responseMessage over message,
                        // so replies in either naming work. A reply with neither code key gets ""
                        // and is treated as a success below.
                        String code = jsonObject.get("code") != null ? jsonObject.get("code").toString() : "";
                        code = jsonObject.get("responseCode") != null ? jsonObject.get("responseCode").toString() : code;
                        String message = jsonObject.get("message") != null ? jsonObject.get("message").toString() : "";
                        message = jsonObject.get("responseMessage") != null ? jsonObject.get("responseMessage").toString() : message;
                        // The three preference flags make each login-problem toast show at most
                        // once. A flag must read "0" for the toast to show and is set to "1" when
                        // it is shown. A flag that was never written reads the default "-1", so no
                        // toast appears until a normal reply has set it to "0".
                        if ("500".equals(code)) { //"code":"500"客户端处理
                            if (!TextUtils.isEmpty(message)) {
                                if (message.contains("请重新登录")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "showQuiteApp", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }

                                } else if (message.contains("登录过期")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "loginTimeOut", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }

                                } else if (message.contains("用户登录不存在")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "userNotExit", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }
                                } else {
                                    // Here, other 500 messages are only logged, under a tag built
                                    // from the URL; requestStringGet does the same, while
                                    // requestString and requestString1 toast them.
                                    Log.e("网络请求--url " + requestUrl, message);
                                }
                            }
                            //提示重新用户登录账号
                            MessageEvent msgEvent = new MessageEvent(true, 9900);
                            // Every 500 reply, whatever its message and even an empty one, posts
                            // the event above on the default EventBus, unless AppUtils.getTopApp
                            // returns true. The callback is not called on this path.
                            if (!com.galsalor.lib_common.utils.AppUtils.getTopApp(AppGlobals.getsApplication())) {
                                EventBus.getDefault().post(msgEvent);
                            }
                            return;
                        } else if (code.equals("401")) {
                            //跳转登录页
                            JGServiceFactory.getInstance().getService(IMainService.class).goUserLogin();

                            // After asking IMainService to open the login screen, the method
                            // returns, and neither callback method runs for a 401.
                            return;
                        }
                        // Any reply that is neither 500 nor 401 re-arms the three flags, so the
                        // next login-problem message is toasted again.
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "0");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "0");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "0");
                        if (jsonObject != null) {
                            // The JSONObject is written back to text and parsed into ResponseData.
                            // requestSuccess receives the server's own code and message, not fixed
                            // values.
                            callBackResul.requestSuccess(JSONObject.parseObject(jsonObject.toString(), ResponseData.class), message, code);
                        } else {
                            callBackResul.requestFail(message, code);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Exceptions from parsing, from preferences or from the callback itself
                        // all end here with code "-1". A throw inside requestSuccess therefore
                        // leads to a requestFail call for the same reply.
                        callBackResul.requestFail(e.getMessage(), "-1");
                    }

                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Transport failures report the exception message with code "-1" and log the
                    // URL at info level.
                    callBackResul.requestFail(e.getMessage(), "-1");
                    Log.i("url error", requestUrl);
                }
            });

        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }

    }

    /**
     * Encrypted form post like sendPostData, but with the session fields added inline, the
     * throttle check, and the reply handling described for requestNewStringGet. Here sessionId
     * comes from the stored sp_sessionId value, not from IMainService.
     */
    public void requestString(String requestUrl, Map<String, String> map, final HttpCallBackData callBackResul) {

        boolean isNetConnect = NetUtils.isConnected(AppGlobals.getsApplication());
        if (isNetConnect) {
            // NetRequestTimeControl starts as false and nothing in this class changes it, so here
            // this check lets every request through. When it is true, a second call within 2000 ms
            // returns silently.
            if (System.currentTimeMillis() - lastClickTime <= 2000L && NetRequestTimeControl) {
                //短时间内按击事件
                return;
            }
            //记录按下时间
            lastClickTime = System.currentTimeMillis();
            // All three values come from the sp_user preferences at call time.
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");
            String sessionId = SPUtils.getInstance("sp_user").getString("sp_sessionId");

            if (!TextUtils.isEmpty(customerUuid)) {
                map.put("customerUuid", customerUuid);
            }
            map.put("loginType", "customer");
            if (StringUtil.isNotNull(tokenId)) {
                map.put("tokenId", tokenId);
            }
            // sessionId is put without any emptiness check, so a missing stored value still
            // replaces the caller's value with whatever getString returns.
            map.put("sessionId", sessionId);
            map.put("equipment", "Android");
            map.put("currVersion", AppUtils.getAppVersionName());
            String languageName = SPUtils.getInstance("sp_user").getString("language_name"); //语言
            if (!TextUtils.isEmpty(languageName)) {
                map.put("language", languageName);
            }


            try {
                // The map is serialized twice, once for jsonStr and once for encryption, and both
                // see the same contents. If either step throws, requestStr keeps its earlier value
                // and the request still goes out.
                jsonStr = FastJsonInstrumentation.toJSONString(map);
                requestStr = AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(map)).replaceAll("[\\s*\t\n\r]", "");
            } catch (Exception e) {
                e.printStackTrace();
            }


            OkHttpUtils.post()
                    .url(requestUrl)
                    .addParams("requestStr", requestStr)
                    .build().execute(new StringCallback() {
                @Override
                public void onResponse(String response, int id) {

                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        return;
                    }
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject == null) {
                            return;
                        }
                        String code = jsonObject.get("code") != null ? jsonObject.get("code").toString() : "";
                        code = jsonObject.get("responseCode") != null ? jsonObject.get("responseCode").toString() : code;
                        String message = jsonObject.get("message") != null ? jsonObject.get("message").toString() : "";
                        message = jsonObject.get("responseMessage") != null ? jsonObject.get("responseMessage").toString() : message;
                        if ("500".equals(code)) { //"code":"500"客户端处理
                            if (!TextUtils.isEmpty(message)) {
                                if (message.contains("请重新登录")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "showQuiteApp", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }

                                } else if (message.contains("登录过期")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "loginTimeOut", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }

                                } else if (message.contains("用户登录不存在")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "userNotExit", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }
                                }else {
                                    // Unlike requestNewStringGet, an unrecognized 500 message is
                                    // shown as a toast. The login event below is still posted.
                                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                }
                            }
                            //提示重新用户登录账号
                            MessageEvent msgEvent = new MessageEvent(true, 9900);
                            if (!com.galsalor.lib_common.utils.AppUtils.getTopApp(AppGlobals.getsApplication())) {
                                EventBus.getDefault().post(msgEvent);
                            }
                            return;
                        } else if (code.equals("401")) {
                            //跳转登录页
                            JGServiceFactory.getInstance().getService(IMainService.class).goUserLogin();

                            return;
                        }
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "0");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "0");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "0");
                        if (jsonObject != null) {
                            ResponseData responseData = JSONObject.parseObject(jsonObject.toString(), ResponseData.class);
                            callBackResul.requestSuccess(responseData, message, code);
                        } else {
                            callBackResul.requestFail(message, code);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBackResul.requestFail(e.getMessage(), "-1");
                    }


                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    callBackResul.requestFail(e.getMessage(), "-1");
                    Log.i("url error", requestUrl);
                }
            });

        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }

    }

    /**
     * Same as requestString, with the caller's headMap sent as request headers. No token is copied
     * into headMap here, unlike requestStringGet1 and requestStringPost1.
     */
    public void requestString1(String requestUrl, Map<String, String> map, Map<String, String> headMap, final HttpCallBackData callBackResul) {

        boolean isNetConnect = NetUtils.isConnected(AppGlobals.getsApplication());
        if (isNetConnect) {
            if (System.currentTimeMillis() - lastClickTime <= 2000L && NetRequestTimeControl) {
                //短时间内按击事件
                return;
            }
            //记录按下时间
            lastClickTime = System.currentTimeMillis();
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");
            String sessionId = SPUtils.getInstance("sp_user").getString("sp_sessionId");

            if (!TextUtils.isEmpty(customerUuid)) {
                map.put("customerUuid", customerUuid);
            }
            map.put("loginType", "customer");
            if (StringUtil.isNotNull(tokenId)) {
                map.put("tokenId", tokenId);
            }
            map.put("sessionId", sessionId);
            map.put("equipment", "Android");
            map.put("currVersion", AppUtils.getAppVersionName());
            String languageName = SPUtils.getInstance("sp_user").getString("language_name"); //语言
            if (!TextUtils.isEmpty(languageName)) {
                map.put("language", languageName);
            }

            try {
                jsonStr = FastJsonInstrumentation.toJSONString(map);
                requestStr = AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(map)).replaceAll("[\\s*\t\n\r]", "");
            } catch (Exception e) {
                e.printStackTrace();
            }


            // headMap is used as the header set of this request as the caller built it.
            OkHttpUtils.post()
                    .url(requestUrl)
                    .headers(headMap)
                    .addParams("requestStr", requestStr)
                    .build().execute(new StringCallback() {
                // The reply handling is identical to requestString's, including the toast for
                // unrecognized 500 messages.
                @Override
                public void onResponse(String response, int id) {

                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        return;
                    }
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject == null) {
                            return;
                        }
                        String code = jsonObject.get("code") != null ? jsonObject.get("code").toString() : "";
                        code = jsonObject.get("responseCode") != null ? jsonObject.get("responseCode").toString() : code;
                        String message = jsonObject.get("message") != null ? jsonObject.get("message").toString() : "";
                        message = jsonObject.get("responseMessage") != null ? jsonObject.get("responseMessage").toString() : message;
                        if ("500".equals(code)) { //"code":"500"客户端处理
                            if (!TextUtils.isEmpty(message)) {
                                if (message.contains("请重新登录")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "showQuiteApp", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }

                                } else if (message.contains("登录过期")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "loginTimeOut", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }

                                } else if (message.contains("用户登录不存在")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "userNotExit", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }
                                } else {
                                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                }
                            }
                            //提示重新用户登录账号
                            MessageEvent msgEvent = new MessageEvent(true, 9900);
                            if (!com.galsalor.lib_common.utils.AppUtils.getTopApp(AppGlobals.getsApplication())) {
                                EventBus.getDefault().post(msgEvent);
                            }
                            return;
                        } else if (code.equals("401")) {
                            //跳转登录页
                            JGServiceFactory.getInstance().getService(IMainService.class).goUserLogin();

                            return;
                        }
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "0");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "0");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "0");

                        if (jsonObject != null) {
                            ResponseData responseData = JSONObject.parseObject(jsonObject.toString(), ResponseData.class);
                            callBackResul.requestSuccess(responseData, message, code);
                        } else {
                            callBackResul.requestFail(message, code);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBackResul.requestFail(e.getMessage(), "-1");
                    }


                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    callBackResul.requestFail(e.getMessage(), "-1");
                    Log.i("url error", requestUrl);
                }
            });

        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }

    }

    /**
     * Encrypted request sent as a GET, with the encrypted text in the requestStr query parameter
     * of requestUrl. When a token is stored, it is also copied into headMap under the key token,
     * so the caller's header map is changed in place.
     */
    public void requestStringGet1(String requestUrl, Map<String, String> paramsMap, Map<String, String> headMap, final HttpCallBackData callBackResul) {

        boolean isNetConnect = NetUtils.isConnected(AppGlobals.getsApplication());
        if (isNetConnect) {
            if (System.currentTimeMillis() - lastClickTime <= 2000L && NetRequestTimeControl) {
                //短时间内按击事件
                return;
            }
            //记录按下时间
            lastClickTime = System.currentTimeMillis();
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");
            String sessionId = SPUtils.getInstance("sp_user").getString("sp_sessionId");

            if (!TextUtils.isEmpty(customerUuid)) {
                paramsMap.put("customerUuid", customerUuid);
            }
            paramsMap.put("loginType", "customer");
            if (StringUtil.isNotNull(tokenId)) {
                paramsMap.put("tokenId", tokenId);
                // When headMap is null, the token header is skipped, while tokenId still goes into
                // the encrypted parameters.
                if (headMap != null) {
                    headMap.put("token", tokenId);
                }
            }
            paramsMap.put("sessionId", sessionId);
            paramsMap.put("equipment", "Android");
            paramsMap.put("currVersion", AppUtils.getAppVersionName());
            String languageName = SPUtils.getInstance("sp_user").getString("language_name"); //语言
            if (!TextUtils.isEmpty(languageName)) {
                paramsMap.put("language", languageName);
            }

            try {
                jsonStr = FastJsonInstrumentation.toJSONString(paramsMap);
                requestStr = AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(paramsMap)).replaceAll("[\\s*\t\n\r]", "");
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Parameters on a GET builder are appended to the URL, so requestStr travels in the
            // query string rather than a body.
            OkHttpUtils.get()
                    .url(requestUrl)
                    .headers(headMap)
                    .addParams("requestStr", requestStr)
                    .build().execute(new StringCallback() {
                // The reply handling matches requestString's: unrecognized 500 messages are
                // toasted, and the event is posted for every 500.
                @Override
                public void onResponse(String response, int id) {

                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        return;
                    }
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject == null) {
                            return;
                        }
                        String code = jsonObject.get("code") != null ? jsonObject.get("code").toString() : "";
                        code = jsonObject.get("responseCode") != null ? jsonObject.get("responseCode").toString() : code;
                        String message = jsonObject.get("message") != null ? jsonObject.get("message").toString() : "";
                        message = jsonObject.get("responseMessage") != null ? jsonObject.get("responseMessage").toString() : message;
                        if ("500".equals(code)) { //"code":"500"客户端处理
                            if (!TextUtils.isEmpty(message)) {
                                if (message.contains("请重新登录")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "showQuiteApp", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }

                                } else if (message.contains("登录过期")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "loginTimeOut", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }

                                } else if (message.contains("用户登录不存在")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "userNotExit", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }
                                } else {
                                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                }
                            }
                            //提示重新用户登录账号
                            MessageEvent msgEvent = new MessageEvent(true, 9900);
                            if (!com.galsalor.lib_common.utils.AppUtils.getTopApp(AppGlobals.getsApplication())) {
                                EventBus.getDefault().post(msgEvent);
                            }
                            return;
                        } else if (code.equals("401")) {
                            //跳转登录页
                            JGServiceFactory.getInstance().getService(IMainService.class).goUserLogin();

                            return;
                        }
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "0");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "0");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "0");
                        if (jsonObject != null) {
                            String responseStr = jsonObject.toString();
                            ResponseData responseData = JSONObject.parseObject(responseStr, ResponseData.class);
                            callBackResul.requestSuccess(responseData, message, code);
                        } else {
                            callBackResul.requestFail(message, code);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBackResul.requestFail(e.getMessage(), "-1");
                    }


                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    callBackResul.requestFail(e.getMessage(), "-1");
                    Log.i("url error", requestUrl);
                }
            });

        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }

    }


    /**
     * Encrypted form post with headers, like requestString1, with three differences. A
     * customerUuid already in paramsMap is kept. An unrecognized 500 message and a 401 both reach
     * requestFail with the server's code. The stored token is copied into headMap.
     */
    public void requestStringPost1(String requestUrl, Map<String, String> paramsMap, Map<String, String> headMap, final HttpCallBackData callBackResul) {

        boolean isNetConnect = NetUtils.isConnected(AppGlobals.getsApplication());
        if (isNetConnect) {
            if (System.currentTimeMillis() - lastClickTime <= 2000L && NetRequestTimeControl) {
                //短时间内按击事件
                return;
            }
            //记录按下时间
            lastClickTime = System.currentTimeMillis();
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");
            String sessionId = SPUtils.getInstance("sp_user").getString("sp_sessionId");
            // A customerUuid supplied by the caller wins over the stored one here.
            if (!TextUtils.isEmpty(customerUuid) && !paramsMap.containsKey("customerUuid")) {
                paramsMap.put("customerUuid", customerUuid);
            }
            paramsMap.put("loginType", "customer");
            if (StringUtil.isNotNull(tokenId)) {
                paramsMap.put("tokenId", tokenId);
                if (headMap != null) {
                    headMap.put("token", tokenId);
                }
            }
            paramsMap.put("sessionId", sessionId);
            paramsMap.put("equipment", "Android");
            paramsMap.put("currVersion", AppUtils.getAppVersionName());
            String languageName = SPUtils.getInstance("sp_user").getString("language_name"); //语言
            if (!TextUtils.isEmpty(languageName)) {
                paramsMap.put("language", languageName);
            }

            try {
                jsonStr = FastJsonInstrumentation.toJSONString(paramsMap);
                requestStr = AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(paramsMap)).replaceAll("[\\s*\t\n\r]", "");
            } catch (Exception e) {
                e.printStackTrace();
            }


            OkHttpUtils.post()
                    .url(requestUrl)
                    .headers(headMap)
                    .addParams("requestStr", requestStr)
                    .build().execute(new StringCallback() {
                // The code and message are read the same way as in requestString.
                @Override
                public void onResponse(String response, int id) {

                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        return;
                    }
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject == null) {
                            return;
                        }
                        String code = jsonObject.get("code") != null ? jsonObject.get("code").toString() : "";
                        code = jsonObject.get("responseCode") != null ? jsonObject.get("responseCode").toString() : code;
                        String message = jsonObject.get("message") != null ? jsonObject.get("message").toString() : "";
                        message = jsonObject.get("responseMessage") != null ? jsonObject.get("responseMessage").toString() : message;
                        if ("500".equals(code)) { //"code":"500"客户端处理
                            if (!TextUtils.isEmpty(message)) {
                                if (message.contains("请重新登录")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "showQuiteApp", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }

                                } else if (message.contains("登录过期")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "loginTimeOut", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }
                                } else if (message.contains("用户登录不存在")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "userNotExit", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }
                                } else {
                                    // This branch reports the failure and returns before the login
                                    // event below. So only the three login messages and an empty
                                    // message post the event.
                                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    callBackResul.requestFail(message, code);
                                    return;
                                }
                            }
                            //提示重新用户登录账号
                            MessageEvent msgEvent = new MessageEvent(true, 9900);
                            if (!com.galsalor.lib_common.utils.AppUtils.getTopApp(AppGlobals.getsApplication())) {
                                EventBus.getDefault().post(msgEvent);
                            }
                            return;
                        } else if (code.equals("401")) {
                            //跳转登录页
                            JGServiceFactory.getInstance().getService(IMainService.class).goUserLogin();
                            // Here the caller also hears about a 401, with the server's code and
                            // message, after the login screen has been requested.
                            callBackResul.requestFail(message, code);
                            return;
                        }
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "0");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "0");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "0");
                        if (jsonObject != null) {
                            String responseStr = jsonObject.toString();
                            ResponseData responseData = JSONObject.parseObject(responseStr, ResponseData.class);
                            callBackResul.requestSuccess(responseData, message, code);
                        } else {
                            callBackResul.requestFail(message, code);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBackResul.requestFail(e.getMessage(), "-1");
                    }


                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    callBackResul.requestFail(e.getMessage(), "-1");
                    Log.i("url error", requestUrl);
                }
            });

        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }

    }

    /**
     * GET form of requestString. The session fields are added to the map, and all of them, tokenId
     * included, go into the query string as plain text rather than encrypted. Unrecognized 500
     * messages are logged, not toasted.
     */
    public void requestStringGet(String requestUrl, Map<String, String> map, final HttpCallBackData callBackResul) {

        boolean isNetConnect = NetUtils.isConnected(AppGlobals.getsApplication());
        if (isNetConnect) {
            if (System.currentTimeMillis() - lastClickTime <= 2000L && NetRequestTimeControl) {
                //短时间内按击事件
                return;
            }
            //记录按下时间
            lastClickTime = System.currentTimeMillis();
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");
            String sessionId = SPUtils.getInstance("sp_user").getString("sp_sessionId");

            if (!TextUtils.isEmpty(customerUuid)) {
                map.put("customerUuid", customerUuid);
            }
            map.put("loginType", "customer");
            // The map is changed in place, so the caller sees these session keys after the call.
            if (StringUtil.isNotNull(tokenId)) {
                map.put("tokenId", tokenId);
            }
            map.put("sessionId", sessionId);
            map.put("equipment", "Android");
            map.put("currVersion", AppUtils.getAppVersionName());
            String languageName = SPUtils.getInstance("sp_user").getString("language_name"); //语言
            if (!TextUtils.isEmpty(languageName)) {
                map.put("language", languageName);
            }

            // Built the same way as in requestNewStringGet: no URL encoding, and a trailing &.
            StringBuffer sb = new StringBuffer();
            sb.append(requestUrl).append("?");
            Set<Map.Entry<String, String>> entries = map.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String v = entry.getValue();
                sb.append(key).append("=")
                        .append(v).append("&");
            }

            OkHttpUtils.get()
                    .url(sb.toString())

                    .build().execute(new StringCallback() {
                // The reply handling matches requestNewStringGet's, line for line.
                @Override
                public void onResponse(String response, int id) {

                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                        return;
                    }
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject == null) {
                            return;
                        }
                        String code = jsonObject.get("code") != null ? jsonObject.get("code").toString() : "";
                        code = jsonObject.get("responseCode") != null ? jsonObject.get("responseCode").toString() : code;
                        String message = jsonObject.get("message") != null ? jsonObject.get("message").toString() : "";
                        message = jsonObject.get("responseMessage") != null ? jsonObject.get("responseMessage").toString() : message;
                        if ("500".equals(code)) { //"code":"500"客户端处理
                            if (!TextUtils.isEmpty(message)) {
                                if (message.contains("请重新登录")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "showQuiteApp", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }

                                } else if (message.contains("登录过期")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "loginTimeOut", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }

                                } else if (message.contains("用户登录不存在")) {
                                    if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(
                                            AppGlobals.getsApplication(),
                                            "userNotExit", "-1"))) {
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "1");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                    }
                                } else {
                                    Log.e("网络请求--url " + requestUrl, message);
                                }
                            }
                            //提示重新用户登录账号
                            MessageEvent msgEvent = new MessageEvent(true, 9900);
                            if (!com.galsalor.lib_common.utils.AppUtils.getTopApp(AppGlobals.getsApplication())) {
                                EventBus.getDefault().post(msgEvent);
                            }
                            return;
                        } else if (code.equals("401")) {
                            //跳转登录页
                            JGServiceFactory.getInstance().getService(IMainService.class).goUserLogin();

                            return;
                        }
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "0");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "0");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "0");
                        if (jsonObject != null) {
                            String responseStr = jsonObject.toString();
                            ResponseData responseData = JSONObject.parseObject(responseStr, ResponseData.class);
                            callBackResul.requestSuccess(responseData, message, code);
                        } else {
                            callBackResul.requestFail(message, code);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        callBackResul.requestFail(e.getMessage(), "-1");
                    }


                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    callBackResul.requestFail(e.getMessage(), "-1");
                    Log.i("url error", requestUrl);
                }

            });
        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }

    }

    /**
     * Older encrypted post whose successful reply is mapped onto ResponseDataOld. Only code 500 is
     * a failure, so 401, 1 and a reply without any code all count as success. A reply with an
     * apiFlag key is dropped without a callback.
     */
    public void sendPostDataOld(final String requestUrl, final Map<String, Object> map, final HttpCallBackDataOld callBackResul) {
        boolean isNetConnect = NetUtils.isConnected(AppGlobals.getsApplication());
        if (isNetConnect) {
            String requestText = encodeRequestData(map);
            if (requestText.isEmpty()) {
                ToastUtil.showToast("接口参数有误");
                NetUtils.openSetting(AppGlobals.getsApplication());
                return;
            }
            OkHttpUtils.post()
                    .url(requestUrl)
                    .addParams("requestStr", requestText)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Unlike sendPostData, the exception message, possibly null, is passed
                            // instead of a fixed text.
                            callBackResul.requestFail(e.getMessage(), "-1");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject jsonObject = parseJson(response);
                            if (jsonObject != null) {
                                // The mere presence of apiFlag ends handling, whatever its value,
                                // and neither callback method runs.
                                if (jsonObject.containsKey("apiFlag")) {
                                    return;
                                }
                                if ("500".equals(jsonObject.getString("code"))) {
                                    callBackResul.requestFail("接口数据异常", "-1");
                                    String message = "";
                                    if (jsonObject.get("message") != null) {
                                        message = jsonObject.get("message").toString();
                                    }

                                    // responseMessage, when present, replaces message, the same
                                    // rule the requestString family uses.
                                    if (jsonObject.get("responseMessage") != null) {
                                        message = jsonObject.get("responseMessage").toString();
                                    }
                                    interfaceException(message);
                                } else {
                                    // The whole body is mapped onto ResponseDataOld with the fixed
                                    // message 请求成功 and code "0".
                                    callBackResul.requestSuccess(JSONObject.parseObject(response, ResponseDataOld.class), "请求成功", "0");
                                }
                            } else {
                                callBackResul.requestFail("接口数据异常", "-1");
                            }
                        }
                    });
        } else {
            ToastUtil.showToast("网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }
    }

    /**
     * Shows the server's 500 message for the sendPost methods. Each of the three login messages is
     * toasted at most once, using the same flags as the requestString family, and each also posts
     * the login MessageEvent. Any other non-empty message is toasted every time, with no event.
     * The flags are not reset here; in this class only a normal reply in the requestString family
     * sets them back to "0".
     */
    public void interfaceException(String message) {
        // A null or empty message does nothing, so a 500 without text raises neither toast nor
        // event. The requestString family still posts the event in that case.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (message.contains("请重新登录")) {
            // The checks use contains, so the message may carry extra text around these phrases,
            // and the first phrase that matches, in this order, wins.
            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "showQuiteApp", "-1"))) {
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "1");
                ToastUtil.showToast(message);
            }

            // The event is posted even when the toast is suppressed, so a repeated message still
            // raises the event each time.
            MessageEvent msgEvent = new MessageEvent(true, 9900);
            if (!com.galsalor.lib_common.utils.AppUtils.getTopApp(AppGlobals.getsApplication())) {
                EventBus.getDefault().post(msgEvent);
            }

        } else if (message.contains("登录过期")) {
            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginTimeOut", "-1"))) {
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "1");
                ToastUtil.showToast(message);
            }
            MessageEvent msgEvent = new MessageEvent(true, 9900);
            if (!com.galsalor.lib_common.utils.AppUtils.getTopApp(AppGlobals.getsApplication())) {
                EventBus.getDefault().post(msgEvent);
            }
        } else if (message.contains("用户登录不存在")) {
            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "userNotExit", "-1"))) {
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "1");
                ToastUtil.showToast(message);
            }
            MessageEvent msgEvent = new MessageEvent(true, 9900);
            if (!com.galsalor.lib_common.utils.AppUtils.getTopApp(AppGlobals.getsApplication())) {
                EventBus.getDefault().post(msgEvent);
            }
        } else {
            // This toast is not gated by any flag and shows for every occurrence.
            ToastUtil.showToast(message);
        }
    }

    //有token  post Json
    public void requestPostWithAccessToken(final Context mContext, final String requestUrl, final Map<String, Object> map, final CallBackString callBackResul) {
        // Sends the map as the JSON body {"data": encrypted text}, with a Bearer token from the
        // default preference file, to endpoints that answer with code 200 and a data field.
        // customerUuid is always present, set to "" when none is stored, and language is added
        // when one is stored. The map is changed in place.
        String token = SPUtils.getInstance().getString("access_token");
        if (token == null || token.isEmpty()) {
            // The method goes on right after getToken. The header below reads access_token again,
            // and gets a value only if one has been stored by then.
            BaseGetRequest.getToken(mContext);
        }

        String languageName = SPUtils.getInstance("sp_user").getString("language_name"); //语言
        if (!TextUtils.isEmpty(languageName)) {
            map.put("language", languageName);
        }

        //用户
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (!TextUtils.isEmpty(customerUuid)) {
            map.put("customerUuid", customerUuid);
        } else {
            map.put("customerUuid", "");
        }

        try {

            // This payload uses AESOperatorPlatform.encrypt2 rather than the AESOperator used by
            // the form methods, with the same stripping of whitespace and asterisks. On failure
            // requestStr keeps the previous call's value.
            requestStr = AESOperatorPlatform.getInstance().encrypt2(FastJsonInstrumentation.toJSONString(map)).replaceAll("[\\s*\t\n\r]", "");

        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("SYKKKK",map.toString());
        JSONObject jsonObject = new JSONObject();
        // The encrypted text is stored as a JSON string value, so the body is one object with a
        // single data key.
        jsonObject.put("data", requestStr);

        // postString sends the text as the raw body with the given media type, instead of as form
        // fields.
        OkHttpUtils.postString().url(requestUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .addHeader("Authorization", "Bearer " + SPUtils.getInstance().getString("access_token"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport errors report 失败 with code "201", the same code used for
                        // rejected replies, so a caller cannot tell the two apart by code.
                        callBackResul.requestFail("失败", "201");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        JSONObject jsonObject = parseJson(response);
                        if (jsonObject == null) {
                            // A body that is not a JSON object ends without any callback.
                            return;
                        }
                        // getIntValue gives 0 for a missing code, so a reply without a code falls
                        // to the last branch and fails with "201".
                        if (jsonObject.containsKey("code") && jsonObject.getIntValue("code") == 200) {
                            callBackResul.requestSuccess(jsonObject.getString("data"), "成功", "200");
                        } else if (jsonObject.getIntValue("code") == 412) {
                            // There is no retry count: each 412 that is followed by a successful
                            // token fetch sends the whole request again.
                            retryWithNewToken(mContext, () -> requestPostWithAccessToken(mContext, requestUrl, map, callBackResul), callBackResul);
                        } else {
                            // The raw body, not a message, is passed as errorMsg, so a caller that
                            // displays it shows JSON text.
                            callBackResul.requestFail(response, "201");
                        }

                    }
                });
    }

    /**
     * @param mContext      上下文
     * @param requestUrl    请求Url
     * @param params        文件路径
     * @param callBackResul 回调
     */
    public void requestGetDownFile(final Context mContext, final String requestUrl, final String params, final CallBackString callBackResul) {
        // GET that sends params as the url query parameter next to customerUuid, with the same
        // Bearer header, 412 retry and 200/data handling as requestPostWithAccessToken. Nothing is
        // encrypted and no language is sent.
        String token = SPUtils.getInstance().getString("access_token");
        if (token == null || token.isEmpty()) {
            BaseGetRequest.getToken(mContext);
        }
        //用户
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");

        // Parameters on a GET builder go into the query string, so the path and the customer id
        // travel in the URL.
        OkHttpUtils.get()
                .url(requestUrl)
                .addHeader("Authorization", "Bearer " + SPUtils.getInstance().getString("access_token"))
                .addParams("url", params)
                .addParams("customerUuid", TextUtils.isEmpty(customerUuid) ? "" : customerUuid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        callBackResul.requestFail("失败", "201");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        JSONObject jsonObject = parseJson(response);
                        if (jsonObject == null) {
                            return;
                        }
                        if (jsonObject.containsKey("code") && jsonObject.getIntValue("code") == 200) {
                            callBackResul.requestSuccess(jsonObject.getString("data"), "成功", "200");
                        } else if (jsonObject.getIntValue("code") == 412) {
                            // The retry repeats the same GET with the same path after the token
                            // has been cleared and fetched again.
                            retryWithNewToken(mContext, () -> requestGetDownFile(mContext, requestUrl, params, callBackResul), callBackResul);
                        } else {
                            callBackResul.requestFail(response, "201");
                        }

                    }
                });
    }

    //上传图片或文件.没有加密
    public void requestPostWithAccessTokenUnencryptedFile(final Context mContext, String requestUrl, final Map<String, String> map, final File files, final CallBackString callBackResul) {
        // Multipart upload that sends every map entry as a plain text field and the optional file
        // as a part named file. Nothing is encrypted. language and customerUuid are added to the
        // map in place, and the same map is reused when a 412 retry runs.
        String token = SPUtils.getInstance().getString("access_token");
        if (token == null || token.isEmpty()) {
            BaseGetRequest.getToken(mContext);
        }

        String languageName = SPUtils.getInstance("sp_user").getString("language_name"); //语言
        if (!TextUtils.isEmpty(languageName)) {
            map.put("language", languageName);
        }
        //用户
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (!TextUtils.isEmpty(customerUuid)) {
            map.put("customerUuid", customerUuid);
        } else {
            map.put("customerUuid", "");
        }

        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(requestUrl);
        // The customerUuid and language added above go out through this same loop, once per key.
        for (String key : map.keySet()) {
            postFormBuilder.addParams(key, map.get(key));
        }

        // A null file sends only the form fields.
        if (files != null) {
            postFormBuilder.addFile("file", files.getName(), files);
        }
        postFormBuilder.addHeader("Authorization", "Bearer " + SPUtils.getInstance().getString("access_token"));
        // The read timeout for this call alone is raised to 1,800,000 ms, which is 30 minutes, so
        // a long wait for the server's reply to a large upload does not end the request.
        postFormBuilder.build().readTimeOut(1800000L).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                callBackResul.requestFail("失败", "201");
            }

            @Override
            public void onResponse(String response, int i) {
                JSONObject jsonObject = parseJson(response);
                if (jsonObject == null) {
                    return;
                }
                if (jsonObject.containsKey("code") && jsonObject.getIntValue("code") == 200) {
                    callBackResul.requestSuccess(jsonObject.getString("data"), "成功", "200");
                } else if (jsonObject.getIntValue("code") == 412) {
                    retryWithNewToken(mContext, () -> requestPostWithAccessTokenUnencryptedFile(mContext, requestUrl, map, files, callBackResul), callBackResul);
                } else {
                    // Failures here carry the server's code as text, with the raw body as message.
                    // For example, 403 becomes "403" and a missing code becomes "0".
                    callBackResul.requestFail(response, "" + jsonObject.getIntValue("code"));
                }

            }
        });
    }

    //上传图片
    public void requestPostFileToken(Context context, Map<String, File> files, String url, CallBackString callBackResul) {
        // Shows the loading dialog by default.
        requestPostFileToken(context, true, files, url, callBackResul);
    }

    /**
     * Fetches an access token first, then posts the files as multipart parts together with
     * customerUuid and a Bearer header built from that token. The dialog is created on every call
     * but shown only when isShow is true, and every reply or failure path dismisses it.
     */
    public void requestPostFileToken(Context context, boolean isShow, Map<String, File> files, String url, CallBackString callBackResul) {
        SimpleLoadingDialog dialog = new SimpleLoadingDialog(context);
        if (isShow) {
            dialog.show();
        }

        // The token comes from this callback, not from preferences, so the upload is sent only
        // after getAccessToken succeeds.
        BaseGetRequest.getAccessToken(context, new BaseGetRequest.HttpCallBackToken() {
            @Override
            public void requestSuccess(String token) {

                String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                // files adds each entry as a part named file, using the entry's key as the file
                // name.
                OkHttpUtils.post()
                        .url(url)
                        .addHeader("Authorization", "Bearer " + token)
                        .files("file", files)
                        .addParams("customerUuid", TextUtils.isEmpty(customerUuid) ? "" : customerUuid)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                if (isShow) {
                                    dialog.dismiss();
                                }
                                callBackResul.requestFail("失败", "201");
                            }

                            @Override
                            public void onResponse(String response, int i) {
                                // The dialog is closed before parsing, so it also goes away when
                                // the reply is dropped below.
                                if (isShow) {
                                    dialog.dismiss();
                                }
                                JSONObject jsonObject = parseJson(response);
                                if (jsonObject == null) {
                                    return;
                                }
                                if (jsonObject.containsKey("code") && jsonObject.getIntValue("code") == 200) {
                                    callBackResul.requestSuccess(jsonObject.getString("data"), "成功", "200");
                                } else if (jsonObject.getIntValue("code") == 412) {
                                    // On 412 the four-argument overload runs again. It fetches a
                                    // token afresh and shows a new dialog even when this call had
                                    // isShow false, and there is no retry limit.
                                    requestPostFileToken(context, files, url, callBackResul);
                                } else {
                                    // The upload-failed text comes from the cached language
                                    // strings first, with the packaged R.string.text_upload_failed
                                    // used when the cache has none.
                                    String message = LocalCacheUtils.getLanguageKVSName("common", "upload_failed");
                                    callBackResul.requestFail(TextUtils.isEmpty(message) ? context.getString(R.string.text_upload_failed) : message, "-1");
                                }
                            }
                        });
            }

            @Override
            public void requestFail(String errorMsg) {
                // dismiss runs here whether or not the dialog was shown.
                dialog.dismiss();
                String message = LocalCacheUtils.getLanguageKVSName("common", "upload_failed");
                callBackResul.requestFail(TextUtils.isEmpty(message) ? context.getString(R.string.text_upload_failed) : message, "-1");
            }
        });

    }

    /**
     * Same token-then-upload flow as requestPostFileToken, without a dialog. Any failure other
     * than a transport error is reported as 上传失败 with code "-1", not as the localized text.
     */
    public void requestPostFileToken1(Context context, Map<String, File> files, String url, CallBackString callBackResul) {

        BaseGetRequest.getAccessToken(context, new BaseGetRequest.HttpCallBackToken() {
            @Override
            public void requestSuccess(String token) {
                String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                OkHttpUtils.post()
                        .url(url)
                        .addHeader("Authorization", "Bearer " + token)
                        .addParams("customerUuid", TextUtils.isEmpty(customerUuid) ? "" : customerUuid)
                        .files("file", files)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                callBackResul.requestFail("失败", "201");
                            }

                            @Override
                            public void onResponse(String response, int i) {
                                JSONObject jsonObject = parseJson(response);
                                if (jsonObject == null) {
                                    return;
                                }
                                if (jsonObject.containsKey("code") && jsonObject.getIntValue("code") == 200) {
                                    callBackResul.requestSuccess(jsonObject.getString("data"), "成功", "200");
                                } else if (jsonObject.getIntValue("code") == 412) {
                                    // Retries by calling itself, which requests a token again
                                    // before the next upload.
                                    requestPostFileToken1(context, files, url, callBackResul);
                                } else {
                                    callBackResul.requestFail("上传失败", "-1");
                                }
                            }
                        });
            }

            @Override
            public void requestFail(String errorMsg) {
                callBackResul.requestFail("上传失败", "-1");
            }
        });

    }


    /**
     * Token-then-upload like requestPostFileToken1, but the form carries only the files, with no
     * customerUuid, and failures use the localized upload-failed text.
     */
    public void requestPostNoLoadFileToken(Context context, Map<String, File> files, String url, CallBackString callBackResul) {
        BaseGetRequest.getAccessToken(context, new BaseGetRequest.HttpCallBackToken() {
            @Override
            public void requestSuccess(String token) {

                OkHttpUtils.post()
                        .url(url)
                        .addHeader("Authorization", "Bearer " + token)
                        .files("file", files)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                callBackResul.requestFail("失败", "201");
                            }

                            @Override
                            public void onResponse(String response, int i) {
                                JSONObject jsonObject = parseJson(response);
                                if (jsonObject == null) {
                                    return;
                                }
                                if (jsonObject.containsKey("code") && jsonObject.getIntValue("code") == 200) {
                                    callBackResul.requestSuccess(jsonObject.getString("data"), "成功", "200");
                                } else if (jsonObject.getIntValue("code") == 412) {
                                    requestPostNoLoadFileToken(context, files, url, callBackResul);
                                } else {
                                    String message = LocalCacheUtils.getLanguageKVSName("common", "upload_failed");
                                    callBackResul.requestFail(TextUtils.isEmpty(message) ? context.getString(R.string.text_upload_failed) : message, "-1");
                                }
                            }
                        });
            }

            @Override
            public void requestFail(String errorMsg) {
                String message = LocalCacheUtils.getLanguageKVSName("common", "upload_failed");
                callBackResul.requestFail(TextUtils.isEmpty(message) ? context.getString(R.string.text_upload_failed) : message, "-1");
            }
        });

    }

    //上传文件
    public void requestPostFileToken(Context context, File file, String url, CallBackString callBackResul) {

        // Single-file upload: the file goes as one part named file under its own name, next to
        // customerUuid. Otherwise the token, 412 and failure handling match the map-based overload
        // without a dialog.
        BaseGetRequest.getAccessToken(context, new BaseGetRequest.HttpCallBackToken() {
            @Override
            public void requestSuccess(String token) {

                String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                OkHttpUtils.post()
                        .url(url)
                        .addHeader("Authorization", "Bearer " + token)
                        .addFile("file", file.getName(), file)
                        .addParams("customerUuid", TextUtils.isEmpty(customerUuid) ? "" : customerUuid)

                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                callBackResul.requestFail("失败", "201");
                            }

                            @Override
                            public void onResponse(String response, int i) {
                                JSONObject jsonObject = parseJson(response);
                                if (jsonObject == null) {
                                    return;
                                }
                                if (jsonObject.containsKey("code") && jsonObject.getIntValue("code") == 200) {
                                    callBackResul.requestSuccess(jsonObject.getString("data"), "成功", "200");
                                } else if (jsonObject.getIntValue("code") == 412) {
                                    // The retry resolves to this same single-file overload,
                                    // because its argument is a File.
                                    requestPostFileToken(context, file, url, callBackResul);
                                } else {
                                    String message = LocalCacheUtils.getLanguageKVSName("common", "upload_failed");
                                    callBackResul.requestFail(TextUtils.isEmpty(message) ? context.getString(R.string.text_upload_failed) : message, "-1");
                                }
                            }
                        });
            }

            @Override
            public void requestFail(String errorMsg) {
                String message = LocalCacheUtils.getLanguageKVSName("common", "upload_failed");
                callBackResul.requestFail(TextUtils.isEmpty(message) ? context.getString(R.string.text_upload_failed) : message, "-1");
            }
        });

    }

    /**
     * Same as sendPostData, but the payload is built by NewencodeRequestData, so string values
     * that hold array text are sent as JSON arrays.
     */
    public void sendNewPostData(final String requestUrl, final Map<String, Object> map, final HttpCallBackData callBackResul) {
        boolean isNetConnect = NetUtils.isConnected(AppGlobals.getsApplication());
        if (isNetConnect) {
            String requestText = NewencodeRequestData(map);
            if (requestText.isEmpty()) {
                ToastUtil.showToast("接口参数有误");
                NetUtils.openSetting(AppGlobals.getsApplication());
                return;
            }
            OkHttpUtils.post()
                    .url(requestUrl)
                    .addParams("requestStr", requestText)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            callBackResul.requestFail("请求接口异常", "-1");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject jsonObject = parseJson(response);
                            if (jsonObject != null) {
                                if (!jsonObject.containsKey("code")) {
                                    return;
                                }
                                if (jsonObject.getString("code").equals("500")) {
                                    callBackResul.requestFail("接口数据异常", "-1");
                                    if (jsonObject.containsKey("message")) {
                                        String message = jsonObject.getString("message");
                                        interfaceException(message);
                                    }
                                } else if (jsonObject.getString("code").equals("401")) {
                                    IMainService services = JGServiceFactory.getInstance().getService(IMainService.class);
                                    if (services != null) {
                                        services.goUserLogin();
                                    }
                                } else if (jsonObject.getString("code").equals("1")) {
                                    callBackResul.requestFail("接口数据异常", "-1");
                                } else {
                                    ResponseData responseData = JSONObject.parseObject(response, ResponseData.class);
                                    callBackResul.requestSuccess(responseData, "请求成功", "0");
                                }
                            } else {
                                callBackResul.requestFail("接口数据异常", "-1");
                            }
                        }
                    });
        } else {
            ToastUtil.showToast("网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }
    }

    /**
     * Posts the caller's JSON text as it is, with token used as the whole Authorization header
     * value; no Bearer prefix is added. It adds no session fields and makes no network check.
     */
    public void requestSendDialogMessage(final Context mContext, String requestUrl, String token, String json, final CallBackString callBackResul) {
        OkHttpUtils.postString().url(requestUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .addHeader("Authorization", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport errors report 失败 with code "201".
                        callBackResul.requestFail("失败", "201");
                    }

                    @Override
                    public void onResponse(String response, int i) {

                        Log.e("Response======", response);
                        // An empty body ends without a callback.
                        if (response == null || response.isEmpty()) {
                            return;
                        }

                        //返回内容中包含以下错误码时按请求失败处理
                        if (response.contains("10001")) {
                            // Each check is a substring search over the whole body, so one of
                            // these numbers appearing in any field, not only in a code field,
                            // makes the reply a failure. Failures carry the body and an empty
                            // code.
                            callBackResul.requestFail(response, "");
                        } else if (response.contains("10002")) {
                            callBackResul.requestFail(response, "");
                        } else if (response.contains("20001")) {
                            callBackResul.requestFail(response, "");
                        } else if (response.contains("20002")) {
                            callBackResul.requestFail(response, "");
                        } else if (response.contains("20003")) {
                            callBackResul.requestFail(response, "");
                        } else if (response.contains("30001")) {
                            callBackResul.requestFail(response, "");
                        } else if (response.contains("30002")) {
                            callBackResul.requestFail(response, "");
                        } else if (response.contains("30003")) {
                            callBackResul.requestFail(response, "");
                        } else {
                            // Any other body is handed over whole as a success with code "200",
                            // without being parsed.
                            callBackResul.requestSuccess(response, "成功", "200");
                        }
                    }
                });
    }

}
