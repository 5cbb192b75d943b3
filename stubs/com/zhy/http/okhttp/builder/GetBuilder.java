// Stand-in for okhttputils' GetBuilder (com.zhy.http.okhttp): params go into the query string.
package com.zhy.http.okhttp.builder;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    private Map<String, String> params;

    public GetBuilder addParams(String key, String val) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    @Override
    protected Request buildRequest() {
        String fullUrl = url;
        if (params != null && !params.isEmpty()) {
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            fullUrl = uriBuilder.build().toString();
        }
        url = fullUrl;
        return requestBuilder().get().build();
    }
}
