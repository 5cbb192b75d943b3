/*
 * Loads one page of messages of a given mail type, and marks either one message or all messages of
 * a type as read. Each action sends one request through the shared basePostRequest. Results go
 * back through MessageListContract.view as resultMessageList with parsed beans, resultReadMessage,
 * resultReadAllMessage or resultFail. onCreate must run before any request because it creates the
 * request helper, and onDestroy drops the model, the helper and the view. Success callbacks treat
 * code "0000" as success and show a long toast before reporting most failures.
 */
package com.netease.nim.yunduo.ui.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.message.MessaeDetailsBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息列表
 */
public class MessageListPresenter implements MessageListContract.presenter {

    private MessageModel model = new MessageModel();
    private MessageListContract.view mView;
    private BasePostRequest basePostRequest;             //这是一个普通的请求实体
    /**
     * Toast text shown when a "0000" response has no data or cannot be parsed. Server-side failure
     * codes toast the server's own message instead.
     */
    String networkError = "网络异常";

    public MessageListPresenter(MessageListContract.view mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        // Creates the helper only once, so repeated onCreate calls reuse the same instance.
        if (null == basePostRequest) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the model, the request helper and the view. onCreate only recreates the helper,
        // so the view is not restored after this.
        if (model != null) {
            model = null;
        }
        if (null != basePostRequest) {
            basePostRequest = null;
        }
        if (null != mView) {
            mView = null;
        }
    }

    //查询消息列表
    @Override
    public void requestMessageData(String mailType, int pageNum, int pageSize) {
        // Page number and size are sent as strings because the helper takes a String map. For
        // example, pageNum 2 and pageSize 10 become "2" and "10".
        Map<String, String> map = new HashMap<>();
        map.put("mailType", mailType);//消息类型
        map.put("pageNo", pageNum + "");//页码
        map.put("pageShow", pageSize + "");//条数

        basePostRequest.requestString("https://api.mall.example/api/appinteface/innerMessageNew/getMessageList", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                try {
                    // Checks run in order: the code must be "0000", then data must be non-empty,
                    // then messageList is inspected. An absent or "[]" messageList gives the view
                    // an empty ArrayList, so an empty page is reported as a normal result rather
                    // than a failure.
                    if ("0000".equals(code)) {
                        if (StringUtil.isNotNull(data)) {
                            JSONObject object = JSON.parseObject(data);
                            if (StringUtil.isNotNull(object.getString("messageList")) && !object.getString("messageList").equals("[]")) {
                                List<MessaeDetailsBean> messaeDetailsBeanList = GsonUtil.changeGsonToList(object.getString("messageList"), MessaeDetailsBean.class);
                                // A list that parses to null or to zero items is reported as a
                                // failure with the network-error toast, unlike the literal "[]"
                                // case.
                                if (messaeDetailsBeanList != null && messaeDetailsBeanList.size() > 0) {
                                    mView.resultMessageList(messaeDetailsBeanList);
                                } else {
                                    ToastUtils.showLong(AppGlobals.getsApplication(), networkError);
                                    mView.resultFail(message);
                                }
                            } else {
                                mView.resultMessageList(new ArrayList<>());
                            }
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), networkError);
                            mView.resultFail(message);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        mView.resultFail(message);
                    }
                } catch (Exception e) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), networkError);
                    mView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // Transport failures skip the toast and only pass the message to the view.
                mView.resultFail(message);
            }
        });
    }

    //单个消息已读
    @Override
    public void readMessage(String mailType, String messageUuid) {
        // The message is identified by its type together with its uuid.
        Map<String, String> map = new HashMap<>();
        map.put("mailType", mailType);//消息类型
        map.put("messageUuid", messageUuid);//消息uuid

        basePostRequest.requestString("https://api.mall.example/api/appinteface/innerMessageNew/readMessage", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                try {
                    if ("0000".equals(code)) {
                        if (StringUtil.isNotNull(data)) {
                            JSONObject object = JSON.parseObject(data);
                            // Only a flag equal to "success" notifies the view, and it passes an
                            // empty string. Any other flag ends with no callback at all. A missing
                            // flag makes equals throw, and the catch below reports that as a
                            // network error.
                            if (object.getString("flag").equals("success")) {
                                mView.resultReadMessage("");
                            }
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), networkError);
                            mView.resultFail(message);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        mView.resultFail(message);
                    }
                } catch (Exception e) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), networkError);
                    mView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.resultFail(message);
            }
        });
    }

    //列表所有消息已读
    @Override
    public void readAllMessage(String mailType) {
        Map<String, String> map = new HashMap<>();
        map.put("mailType", mailType);//消息类型

        basePostRequest.requestString("https://api.mall.example/api/appinteface/innerMessageNew/readAllMessage", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                try {
                    if ("0000".equals(code)) {
                        if (StringUtil.isNotNull(data)) {
                            JSONObject object = JSON.parseObject(data);
                            // Unlike readMessage, the flag is null-checked first, so a missing
                            // flag ends silently instead of reaching the catch. On success the
                            // view receives the literal "success".
                            if (StringUtil.isNotNull(object.getString("flag")) && object.getString("flag").equals("success")) {
                                mView.resultReadAllMessage(object.getString("flag"));
                            }
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), networkError);
                            mView.resultFail(message);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        mView.resultFail(message);
                    }
                } catch (Exception e) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), networkError);
                    mView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.resultFail(message);
            }
        });
    }
}
