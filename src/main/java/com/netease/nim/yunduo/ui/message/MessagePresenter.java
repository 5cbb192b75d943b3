/*
 * Fetches per-type message counts in one request and hands them to MessageContract.view as a map
 * from type key to count. onCreate must run first because it creates the request helper. onDestroy
 * clears the helper and the view, and both callbacks return early once the view is gone, so a
 * response that arrives after destroy is ignored.
 */
package com.netease.nim.yunduo.ui.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class MessagePresenter implements MessageContract.presenter {

    private MessageContract.view messageView;
    private BasePostRequest basePostRequest;             //这是一个普通的请求实体
    String networkError = "网络异常";

    public MessagePresenter(MessageContract.view messageView) {
        this.messageView = messageView;
    }

    /**
     * 获取各类消息数量，返回的 allMessageCount 为按类型分组的数量 JSON
     */
    @Override
    public void requestMessageCount() {
        Map<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://api.mall.example/api/appinteface/innerMessageNew/getMessageAllCount", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // Guards against responses that arrive after onDestroy has cleared the view.
                if (null == messageView) {
                    return;
                }
                try {
                    if ("0000".equals(code)) {
                        if (StringUtil.isNotNull(data)) {
                            JSONObject object = JSON.parseObject(data);
                            // allMessageCount is read from the payload as a string and then parsed
                            // again into its own object.
                            JSONObject messageCounts = JSON.parseObject(object.getString("allMessageCount"));
                            Map<String, Integer> dataMap = new HashMap<>();
                            // Only the keys "6", "1", "2", "5" and "all" are copied. getInteger
                            // gives null for any key the server omits, so the map can hold null
                            // values. An empty object leaves dataMap empty, and the view still
                            // receives it.
                            if (messageCounts.size() != 0) {
                                dataMap.put("6", messageCounts.getInteger("6"));
                                dataMap.put("1", messageCounts.getInteger("1"));
                                dataMap.put("2", messageCounts.getInteger("2"));
                                dataMap.put("5", messageCounts.getInteger("5"));
                                dataMap.put("all", messageCounts.getInteger("all"));  //总数
                            }
                            // A "0000" response with empty data never reaches this call, so the
                            // view gets neither counts nor a failure.
                            messageView.messageCountData(dataMap);

                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        messageView.resultFail(message);
                    }
                } catch (Exception e) {
                    messageView.resultFail(message);
                }

            }

            @Override
            public void requestFail(String message, String code) {
                if (null == messageView) {
                    return;
                }
                messageView.resultFail(message);

            }
        });

    }

    @Override
    public void onCreate() {
        if (null == basePostRequest) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (null != basePostRequest) {
            basePostRequest = null;
        }
        if (null != messageView) {
            messageView = null;
        }

    }
}
