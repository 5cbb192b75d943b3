package com.netease.nim.yunduo.icbc;

import com.welvilio.sdk.agent.engine.external.OkHttp3Instrumentation;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 网络请求工具类
 */
public class OkHttpUtils {
    /**
     * One shared client serves every request. Calls are created through the same instrumentation
     * wrapper that built it.
     */
    private static final OkHttpClient CLIENT = OkHttp3Instrumentation.init();
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * 一般的get请求
     */
    public static void get(String url, OkHttpCallback callback) {
        // The url is stored on the callback before the call is queued. A callback reused for two
        // calls keeps only the later url.
        callback.url = url;
        Request request = new Request.Builder().url(url).build();
        Call call = OkHttp3Instrumentation.newCall(CLIENT, request);
        call.enqueue(callback);
    }

    /**
     * 一般的post请求
     */
    public static void post(String url, String json, OkHttpCallback callback) {

        callback.url = url;
        //MediaType  设置Content-Type 标头中包含的媒体类型值
        RequestBody requestBody = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        Call call = OkHttp3Instrumentation.newCall(CLIENT, request);
        call.enqueue(callback);
    }
    /**
     * Queues the same asynchronous GET as get(); the body is saved to createFilePath before the
     * response reaches the callback, as lib_common's OkHttpUtils.downFile does it.
     */
    public static void downFile(String url, String createFilePath,OkHttpCallback callback) {
        com.galsalor.lib_common.net.OkHttpUtils.downFile(url, createFilePath, callback);
    }
}
