/*
 * Uploads local images in two stages: it first requests one signed upload URL per path, then PUTs
 * each file to its URL.
 */
package com.dalrevex.im.http;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrevex.im.processor.bean.UploadUrl;
import com.dalrevex.im.utils.ResponseData;

import java.util.List;

public class SendPicUtil {

    public static void uploadPicData(final List<String> paths, final BaseHttpRequest.HttpCallBackData httpCallBackData){
        HttpUtil.requestUploadUrlData(paths.size(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                ResponseData responseData = JSONObject.parseObject(data, ResponseData.class);
                List<UploadUrl> uploadUrls = JSONArray.parseArray(responseData.getData(), UploadUrl.class);
                // Paths and URLs are paired by index, so the reply must list at least paths.size()
                // entries. With 3 paths, the caller's callback fires up to 3 times, once per
                // upload, each time with that file's link.
                for (int i=0;i<paths.size();i++){
                    requestUploadData(paths.get(i),uploadUrls.get(i).getSignedUrl(),uploadUrls.get(i).getLink(),httpCallBackData);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                httpCallBackData.requestFail(message, code);
            }
        });
    }

    private static void requestUploadData(String filePath,String url,String showUrl,BaseHttpRequest.HttpCallBackData callBackData){
        HttpUtil.requestUploadData(filePath,url,showUrl,callBackData);
    }
}
