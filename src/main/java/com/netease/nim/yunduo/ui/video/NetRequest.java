package com.netease.nim.yunduo.ui.video;

import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.Map;

/**
 * Requests of the self-service centre (device guides): one endpoint, the "type" parameter names
 * what is asked for (standard, selfcheck, video, instructions, search).
 */
public class NetRequest {
    private static final String SERVICE_DATA_URL = "https://api.example/api/appinteface/selfService/serviceData";

    public static void requestServiceData(Map<String, String> params, BasePostRequest.CallBackString callBack) {
        new BasePostRequest().requestString(SERVICE_DATA_URL, params, callBack);
    }
}
