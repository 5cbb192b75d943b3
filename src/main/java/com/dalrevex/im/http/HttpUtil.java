/*
 * Builds endpoint URLs from IMSImpl's base URL and sends upload-URL and history requests through
 * the encrypted form overload of one shared BaseHttpRequest, while file uploads go through its PUT
 * method.
 */
package com.dalrevex.im.http;

import com.dalrevex.im.config.IMSImpl;

import java.util.HashMap;
import java.util.Map;

public class HttpUtil {

    private static BaseHttpRequest baseHttpRequest = new BaseHttpRequest();

    /**
     * 获取上传图片URL
     */
    public static void requestUploadUrlData(int size, final BaseHttpRequest.HttpCallBackData httpCallBackData) {

        Map<String,String> map = new HashMap<>();
        // The count is sent as a decimal string (size 3 becomes "3") alongside the current
        // account, which is sent as customerUuid.
        map.put("size",""+size);
        map.put("customerUuid", IMSImpl.getAccount());

        baseHttpRequest.sendPostData(IMSImpl.getBaseUrl()+"cs/service/v0/obsUrl/app",map,httpCallBackData);
    }

    /**
     * 上传图片
     */
    public static void requestUploadData(String filePath,String url,String showUrl,final BaseHttpRequest.HttpCallBackData httpCallBackData) {
        baseHttpRequest.sendPostFileData(filePath, url, showUrl, httpCallBackData);
    }

    /**
     * 获取历史记录数据
     */
    public static void requestHistoryData(Map<String,String> map, BaseHttpRequest.HttpCallBackData httpCallBackData) {
        baseHttpRequest.sendPostData(IMSImpl.getBaseUrl()+"yunxin/kefu/v0/imHistory/app", map, httpCallBackData);
    }

}
