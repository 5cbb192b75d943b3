/*
 * Sends asynchronous GET, JSON POST and download requests through one OkHttpClient that
 * OkHttp3Instrumentation.init() supplies once, when the class loads. Each method records the url
 * on the OkHttpCallback, builds a Request, creates the Call through OkHttp3Instrumentation.newCall
 * and enqueues it. The methods therefore return at once, and results arrive later on OkHttp worker
 * threads, not on the caller's thread.
 */
package com.galsalor.lib_common.net;

import com.welvilio.sdk.agent.engine.external.OkHttp3Instrumentation;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class OkHttpUtils {

    private static final OkHttpClient CLIENT;

    static {
        CLIENT = OkHttp3Instrumentation.init();
    }

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * get 请求的封装
     */
    public static void get(String url, OkHttpCallback callBack) {
        // The url is stored on the callback before enqueueing, so it is already set when any
        // callback method runs.
        callBack.url = url;
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = OkHttp3Instrumentation.newCall(CLIENT, request);
        call.enqueue(callBack);

    }

    /**
     * post 请求的封装
     */
    public static void post(String url, String json, OkHttpCallback callBack) {
        callBack.url = url;
        // The JSON media type carries charset utf-8, so the String is sent as UTF-8 bytes.
        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        Call call = OkHttp3Instrumentation.newCall(CLIENT, request);
        call.enqueue(callBack);
    }

    //下载
    public static void downFile(String url,String path,OkHttpCallback callback){

        callback.url = url;
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = OkHttp3Instrumentation.newCall(CLIENT, request);
        // The body is saved to path first; then the callback gets the response, or the
        // failure of the save.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Okio.sink on a File creates or overwrites it. A missing parent directory raises
                // IOException here and ends in onFailure.
                try (BufferedSink sink = Okio.buffer(Okio.sink(new File(path)))) {
                    sink.writeAll(response.body().source());
                } catch (IOException e) {
                    callback.onFailure(call, e);
                    return;
                }
                // Runs only after the sink has been closed. OkHttp calls onResponse for any HTTP
                // status, so the body of an error response such as a 404 is also written to path.
                callback.onResponse(call, response);
            }
        });

    }


}
