package com.netease.nim.yunduo.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app module's string requests. The encrypted ones send the parameters, merged with the login
 * and device fields, as the AES-encrypted "requestStr" form field. A reply's code comes from "code"
 * (or "responseCode") and its message from "message" (or "responseMessage"); the data methods hand
 * on the reply's "data" (or "result") field, the raw ones (outside services, files, GET) the whole
 * reply. "401" opens the login and calls neither callback method.
 */
public class BasePostRequest {

    public interface CallBackString {
        void requestSuccess(String data, String message, String code);

        void requestFail(String errorMsg, String code);
    }

    public interface CallBackBitmap {
        void requestSuccess(Bitmap bitmap, String message, String code);

        void requestFail(String errorMsg, String code);
    }

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /** Which stored account a request is made for. */
    private static final int USER_NONE = 0;
    private static final int USER_CURRENT = 1;
    private static final int USER_NOW = 2;
    private static final int USER_WORK = 3;

    /**
     * Encrypted post for the current account; the reply's data goes to requestSuccess.
     */
    public void requestString(String requestUrl, Map<String, ?> map, CallBackString callBackResul) {
        postEncrypted(requestUrl, map, USER_CURRENT, false, callBackResul);
    }

    /**
     * Same request as requestString, for the newer "/app" endpoints.
     */
    public void requestPost(String requestUrl, Map<String, ?> map, CallBackString callBackResul) {
        postEncrypted(requestUrl, map, USER_CURRENT, false, callBackResul);
    }

    /**
     * Same request as requestString, for the cart endpoints.
     */
    public void shopCartRequest(String requestUrl, Map<String, ?> map, CallBackString callBackResul) {
        postEncrypted(requestUrl, map, USER_CURRENT, false, callBackResul);
    }

    /**
     * Same request as requestString, used to fill the caches before the pages open.
     */
    public void preloadingRequest(String requestUrl, Map<String, ?> map, CallBackString callBackResul) {
        postEncrypted(requestUrl, map, USER_CURRENT, false, callBackResul);
    }

    /**
     * Same request as requestString, for the store pages.
     */
    public void storeRequest(String requestUrl, Map<String, ?> map, CallBackString callBackResul) {
        postEncrypted(requestUrl, map, USER_CURRENT, false, callBackResul);
    }

    /**
     * Same request as requestString, for a store's customer service.
     */
    public void kefuRequest(String requestUrl, Map<String, ?> map, CallBackString callBackResul) {
        postEncrypted(requestUrl, map, USER_CURRENT, false, callBackResul);
    }

    /**
     * Encrypted post for the current account whose whole (original) reply goes to requestSuccess.
     */
    public void requestOriginalString(String requestUrl, Map<String, ?> map, CallBackString callBackResul) {
        postEncrypted(requestUrl, map, USER_CURRENT, true, callBackResul);
    }

    /**
     * Same request as requestString, for replies whose data is one object.
     */
    public void requestObjectString(String requestUrl, Map<String, ?> map, CallBackString callBackResul) {
        postEncrypted(requestUrl, map, USER_CURRENT, false, callBackResul);
    }

    /**
     * Encrypted post made for the account logged in (sp_NOWcustomerUuid) rather than the work
     * account switched to: switching accounts and logging in again. The reply's data goes to
     * requestSuccess.
     */
    public void requestChangeAccountObjectString(String requestUrl, Map<String, ?> map, CallBackString callBackResul) {
        postEncrypted(requestUrl, map, USER_NOW, false, callBackResul);
    }

    /**
     * Encrypted post without the stored account, for logging a family account in and out; the
     * reply's data goes to requestSuccess.
     */
    public void requestFamilyString(String requestUrl, Map<String, ?> map, CallBackString callBackResul) {
        postEncrypted(requestUrl, map, USER_NONE, false, callBackResul);
    }

    /**
     * Encrypted post made as the work account switched to (sp_WORKcustomerUuid, else the current
     * account); the reply's data goes to requestSuccess.
     */
    public void requestWorkString(String requestUrl, Map<String, ?> map, CallBackString callBackResul) {
        postEncrypted(requestUrl, map, USER_WORK, false, callBackResul);
    }

    /**
     * Unencrypted JSON post, for outside services; the whole reply goes to requestSuccess.
     */
    public void requestNoPwdString(String requestUrl, Map<String, ?> map, final CallBackString callBackResul) {
        if (!isConnected()) {
            return;
        }
        OkHttpUtils.postString().url(requestUrl).content(JSON.toJSONString(map)).mediaType(MEDIA_TYPE_JSON)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBackResul.requestFail(e.getMessage(), "-1");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBackResul.requestSuccess(response, "", "");
                    }
                });
    }

    /**
     * Plain form post of map, with the current customerUuid and language added; the whole reply
     * goes to requestSuccess unchecked.
     */
    public void noEncodeRequestString(String requestUrl, Map<String, ?> map, final CallBackString callBackResul) {
        if (!isConnected()) {
            return;
        }
        Map<String, String> params = toStringMap(map);
        params.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        String languageName = SPUtils.getInstance("sp_user").getString("language_name");
        if (!TextUtils.isEmpty(languageName)) {
            params.put("language", languageName);
        }
        OkHttpUtils.post().url(requestUrl).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBackResul.requestFail(e.getMessage(), "-1");
            }

            @Override
            public void onResponse(String response, int id) {
                callBackResul.requestSuccess(response, "成功", "");
            }
        });
    }

    /**
     * GET with map as the query; the whole reply goes to requestSuccess.
     */
    public static void requestGet(String requestUrl, Map<String, ?> map, final CallBackString callBackResul) {
        if (!isConnected()) {
            return;
        }
        com.zhy.http.okhttp.builder.GetBuilder builder = OkHttpUtils.get().url(requestUrl);
        for (Map.Entry<String, String> entry : toStringMap(map).entrySet()) {
            builder.addParams(entry.getKey(), entry.getValue());
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBackResul.requestFail(e.getMessage(), "-1");
            }

            @Override
            public void onResponse(String response, int id) {
                callBackResul.requestSuccess(response, "", "");
            }
        });
    }

    /**
     * Multipart post of the files under fileKey, with the current customerUuid; the whole reply
     * goes to requestSuccess, followed by its code and message.
     */
    public void requestFileString(String requestUrl, List<File> files, String fileKey, String mediaType, final CallBackString callBackResul) {
        if (!isConnected()) {
            return;
        }
        com.zhy.http.okhttp.builder.PostFormBuilder builder = OkHttpUtils.post().url(requestUrl);
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (!TextUtils.isEmpty(customerUuid)) {
            builder.addParams("customerUuid", customerUuid);
        }
        for (File file : files) {
            builder.addFile(fileKey, file.getName(), file);
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBackResul.requestFail(e.getMessage(), "-1");
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject jsonObject = parse(response);
                if (jsonObject == null) {
                    callBackResul.requestFail("网络不给力,稍后请重试!", "-1");
                    return;
                }
                callBackResul.requestSuccess(response, message(jsonObject), code(jsonObject));
            }
        });
    }

    /**
     * Form post of map; the reply is an image (e.g. a picture verification code).
     */
    public void requestBitmap(String requestUrl, Map<String, ?> map, final CallBackBitmap callBackResul) {
        if (!isConnected()) {
            return;
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : toStringMap(map).entrySet()) {
            if (entry.getValue() != null) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(requestUrl).post(body.build()).build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                OkHttpUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        callBackResul.requestFail(e.getMessage(), "-1");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final Bitmap bitmap;
                try {
                    bitmap = response.body() == null ? null : BitmapFactory.decodeStream(response.body().byteStream());
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
                final String code = String.valueOf(response.code());
                OkHttpUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap == null) {
                            callBackResul.requestFail("图片获取失败", code);
                        } else {
                            callBackResul.requestSuccess(bitmap, "成功", code);
                        }
                    }
                });
            }
        });
    }

    /**
     * Cancels the queued and running requests tagged with tag.
     */
    public void cancelRequest(Object tag) {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private void postEncrypted(final String requestUrl, Map<String, ?> map, int user, final boolean raw, final CallBackString callBackResul) {
        if (!isConnected()) {
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>(map);
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        String customerUuid = "";
        if (user == USER_CURRENT) {
            customerUuid = spUtils.getString("sp_customerUuid");
        } else if (user == USER_NOW) {
            customerUuid = spUtils.getString("sp_NOWcustomerUuid");
        } else if (user == USER_WORK) {
            customerUuid = spUtils.getString("sp_WORKcustomerUuid");
            if (TextUtils.isEmpty(customerUuid)) {
                customerUuid = spUtils.getString("sp_customerUuid");
            }
        }
        if (!TextUtils.isEmpty(customerUuid)) {
            params.put("customerUuid", customerUuid);
        }
        if (user != USER_NONE) {
            String tokenId = spUtils.getString("sp_tokenId");
            if (!TextUtils.isEmpty(tokenId)) {
                params.put("tokenId", tokenId);
            }
        }
        params.put("loginType", "customer");
        params.put("sessionId", spUtils.getString("sp_sessionId"));
        params.put("equipment", "Android");
        params.put("currVersion", AppUtils.getAppVersionName());
        String languageName = spUtils.getString("language_name");
        if (!TextUtils.isEmpty(languageName)) {
            params.put("language", languageName);
        }
        String requestStr;
        try {
            requestStr = AESOperator.getInstance().encrypt(JSON.toJSONString(params)).replaceAll("[\\s*\t\n\r]", "");
        } catch (Exception e) {
            e.printStackTrace();
            callBackResul.requestFail("接口参数有误", "-1");
            return;
        }
        OkHttpUtils.post().url(requestUrl).addParams("requestStr", requestStr).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBackResul.requestFail(e.getMessage(), "-1");
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject jsonObject = parse(response);
                if (jsonObject == null) {
                    callBackResul.requestFail("网络不给力,稍后请重试!", "-1");
                    return;
                }
                String code = code(jsonObject);
                String message = message(jsonObject);
                if ("401".equals(code)) {
                    IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
                    if (service != null) {
                        service.goUserLogin();
                    }
                    return;
                }
                if ("500".equals(code)) {
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(message);
                    }
                    callBackResul.requestFail(message, code);
                    return;
                }
                String data = jsonObject.containsKey("data") ? jsonObject.getString("data") : jsonObject.getString("result");
                callBackResul.requestSuccess(raw ? response : data, message, code);
            }
        });
    }

    private static boolean isConnected() {
        if (NetUtils.isConnected(AppGlobals.getsApplication())) {
            return true;
        }
        ToastUtil.showToast("网络不给力");
        NetUtils.openSetting(AppGlobals.getsApplication());
        return false;
    }

    private static JSONObject parse(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        try {
            return JSON.parseObject(response);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String code(JSONObject jsonObject) {
        String code = jsonObject.getString("responseCode");
        return code != null ? code : (jsonObject.containsKey("code") ? jsonObject.getString("code") : "");
    }

    private static String message(JSONObject jsonObject) {
        String message = jsonObject.getString("responseMessage");
        return message != null ? message : (jsonObject.containsKey("message") ? jsonObject.getString("message") : "");
    }

    private static Map<String, String> toStringMap(Map<String, ?> map) {
        Map<String, String> params = new LinkedHashMap<>();
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                params.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return params;
    }
}
