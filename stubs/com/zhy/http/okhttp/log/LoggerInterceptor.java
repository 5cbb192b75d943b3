// Stand-in for okhttputils' LoggerInterceptor (com.zhy.http.okhttp): logs each request's method,
// url and headers and the response's code under the given tag.
package com.zhy.http.okhttp.log;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggerInterceptor implements Interceptor {

    public static final String TAG = "OkHttpUtils";

    private final String tag;

    public LoggerInterceptor(String tag) {
        this.tag = TextUtils.isEmpty(tag) ? TAG : tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.e(tag, "method : " + request.method() + ", url : " + request.url());
        if (request.headers().size() > 0) {
            Log.e(tag, "headers : " + request.headers());
        }
        // Request bodies are not logged here, unlike okhttputils, which also logs a text body.
        Response response = chain.proceed(request);
        Log.e(tag, "url : " + response.request().url() + ", code : " + response.code()
                + ", message : " + response.message());
        return response;
    }
}
