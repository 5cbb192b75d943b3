package com.galsalor.lib_common.base;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.CommonConstants;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Access token of the platform API (the Bearer token of the upload and token requests in
 * BaseHttpRequest). The token comes from the OAuth token endpoint (client credentials), whose
 * answer carries it in data ({"code", "data": {"access_token", "refresh_token", ...}}), and is
 * kept under "access_token" (with "refresh_token") in the default SPUtils store.
 */
public class BaseGetRequest {

    /**
     * Result of a token fetch.
     */
    public interface HttpCallBackToken {
        void requestSuccess(String token);

        void requestFail(String errorMsg);
    }

    /**
     * Fetches a new token and stores it; nothing is reported back.
     */
    public static void getToken(Context context) {
        getAccessToken(context, null);
    }

    /**
     * Forgets the stored token, so the next request fetches a new one.
     */
    public static void clearToken(Context context) {
        SPUtils.getInstance().remove(CommonConstants.ACCESS_TOKEN);
        SPUtils.getInstance().remove(CommonConstants.REFRESH_TOKEN);
    }

    /**
     * Fetches a new token, stores it and hands it to callBack (which may be null).
     */
    public static void getAccessToken(Context context, final HttpCallBackToken callBack) {
        OkHttpUtils.post()
                .url(CommonNet.ACCESS_TOKEN)
                .addParams("grant_type", "client_credentials")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callBack != null) {
                            callBack.requestFail(e == null ? "获取token失败" : e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String token = null;
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            JSONObject data = jsonObject == null ? null : jsonObject.getJSONObject("data");
                            if (data != null) {
                                token = data.getString(CommonConstants.ACCESS_TOKEN);
                                String refreshToken = data.getString(CommonConstants.REFRESH_TOKEN);
                                if (refreshToken != null) {
                                    SPUtils.getInstance().put(CommonConstants.REFRESH_TOKEN, refreshToken);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (token == null || token.isEmpty()) {
                            if (callBack != null) {
                                callBack.requestFail("获取token失败");
                            }
                            return;
                        }
                        SPUtils.getInstance().put(CommonConstants.ACCESS_TOKEN, token);
                        if (callBack != null) {
                            callBack.requestSuccess(token);
                        }
                    }
                });
    }
}
