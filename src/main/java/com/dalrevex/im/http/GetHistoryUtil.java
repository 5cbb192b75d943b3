/*
 * Fetches chat history through HttpUtil and extracts data.messageList from the JSON reply. It
 * hands the messages to the caller and also stores them in the local message database.
 */
package com.dalrevex.im.http;

import com.alibaba.fastjson.JSONObject;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.MessageDataEntity;

import java.util.List;
import java.util.Map;

public class GetHistoryUtil {

    /**
     * The caller only ever receives requestSuccess: either code "200" with a JSON array of
     * messages, or empty data with code "-1" when nothing came back or the request itself failed.
     */
    public static void getHistoryData(Map<String,String> map,final BaseHttpRequest.HttpCallBackData httpCallBackData){
        HttpUtil.requestHistoryData(map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                JSONObject jsonObject = JSONObject.parseObject(data);
                if (jsonObject.containsKey("data")) {
                    JSONObject obj = JSONObject.parseObject(jsonObject.getString("data"));
                    if (obj.containsKey("messageList")) {
                        List<MessageDataEntity> messageDataEntities = JSONObject.parseArray(obj.getString("messageList"), MessageDataEntity.class);
                        if (messageDataEntities != null && messageDataEntities.size() > 0) {
                            // The caller is notified before the messages are inserted, so a
                            // callback that reads the database straight away may not see them yet.
                            httpCallBackData.requestSuccess(JSONObject.toJSONString(messageDataEntities), "成功", "200");
                            DaoUtilsStore.getInstance().getMessageDaoUtils().insertMultiple(messageDataEntities);
                        } else {
                            httpCallBackData.requestSuccess("", "未获取数据", "-1");
                        }
                    } else {
                        httpCallBackData.requestSuccess("", "未获取数据", "-1");
                    }
                } else {
                    httpCallBackData.requestSuccess("", "未获取数据", "-1");
                }
            }

            @Override
            public void requestFail(String message, String code) {
                httpCallBackData.requestSuccess("", "未获取数据", "-1");
            }
        });
    }
}
