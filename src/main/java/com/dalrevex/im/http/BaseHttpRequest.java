/*
 * Wraps OkHttpUtils to send asynchronous requests and report the results through the nested
 * HttpCallBackData interface. The overloads differ in how they carry data: an AES-encrypted JSON
 * form field, plain form fields with a bearer token, a bare token-authorised post, a JSON body
 * with a bearer token, or a file sent by PUT. Each post variant turns a transport error or a null
 * body into requestFail with code "-1", and a non-null body into requestSuccess with code "0".
 */
package com.dalrevex.im.http;

import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.dalrevex.im.utils.AESOperator;
import com.dalrevex.im.utils.Logs;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseHttpRequest {

    /**
     * Serialises params to JSON, encrypts the text with AESOperator and sends it as the single
     * form field requestStr, with no Authorization header.
     */
    public void sendPostData(String url, Map<String, String> params, final HttpCallBackData httpCallBackData) {
        String parmasResult = "";
        try {
            // The regex removes every whitespace character and every '*' from the encrypted text
            // before it is sent.
            parmasResult=AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(params)).replaceAll("[\\s*\t\n\r]", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpUtils
                .post()
                .url(url)
                .addParams("requestStr",parmasResult)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        httpCallBackData.requestFail("请求接口异常", "-1");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            httpCallBackData.requestSuccess(response, "请求成功", "0");
                        } else {
                            httpCallBackData.requestFail("接口数据异常", "-1");
                        }
                    }
                });
    }

    /**
     * Sends params as plain, unencrypted form fields with an Authorization Bearer header; a null
     * token yields the header text "Bearer null".
     */
    public void sendPostData(String url, Map<String, String> params,String token, final HttpCallBackData httpCallBackData) {

        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .addHeader("Authorization","Bearer "+token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        httpCallBackData.requestFail("请求接口异常", "-1");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            httpCallBackData.requestSuccess(response, "请求成功", "0");
                        } else {
                            httpCallBackData.requestFail("接口数据异常", "-1");
                        }
                    }
                });
    }

    /**
     * Posts to url with only the bearer header and no parameters or body content.
     */
    public void sendPostData(String url, String token, final HttpCallBackData httpCallBackData) {

        OkHttpUtils
                .post()
                .url(url)
                .addHeader("Authorization","Bearer "+token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        httpCallBackData.requestFail("请求接口异常", "-1");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            httpCallBackData.requestSuccess(response, "请求成功", "0");
                        } else {
                            httpCallBackData.requestFail("接口数据异常", "-1");
                        }
                    }
                });
    }

    /**
     * Despite the name, issues an HTTP PUT whose body is the raw file at filePath, labelled
     * text/plain.
     */
    public void sendPostFileData(String filePath, String url,String showUrl, final HttpCallBackData httpCallBackData) {

        OkHttpUtils
                .put()
                .requestBody(RequestBody.create(MediaType.parse("text/plain"), new File(filePath)))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        httpCallBackData.requestFail("图片上传失败","-1");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The server response is only logged; success reports the caller-supplied
                        // showUrl instead of the response body, and there is no null check here.
                        Logs.w("response = "+response);
                        httpCallBackData.requestSuccess(showUrl,"图片上传成功", "0");
                    }
                });
    }

    /**
     * Takes the same argument types as the params-then-token overload, but with token first; this
     * one sends params as a JSON request body with content type application/json, so swapping the
     * two middle arguments silently selects the other overload.
     */
    public void sendPostData(String url,String token, Map<String, String> params, final HttpCallBackData httpCallBackData) {

        OkHttpUtils
                .postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(FastJsonInstrumentation.toJSONString(params))
                .addHeader("Authorization","Bearer "+token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        httpCallBackData.requestFail("请求接口异常", "-1");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            httpCallBackData.requestSuccess(response, "请求成功", "0");
                        } else {
                            httpCallBackData.requestFail("接口数据异常", "-1");
                        }
                    }
                });
    }


    /**
     * Within this class, success always carries code "0" and failure always carries "-1".
     */
    public interface HttpCallBackData {
        void requestSuccess(String data, String message, String code);

        void requestFail(String message, String code);
    }
}
