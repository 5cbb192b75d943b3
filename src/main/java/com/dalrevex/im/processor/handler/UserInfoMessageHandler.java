package com.dalrevex.im.processor.handler;

import android.util.Log;

import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.bean.AppMessage;

/**
 * A conversation's details from the server (stored while the message was read): hands them to
 * the screens.
 */
public class UserInfoMessageHandler extends AbstractMessageHandler {
    private static final String TAG = "ftx";

    @Override
    protected void action(AppMessage message) {
        Log.d(TAG, "会话信息，message=" + message);
        CEventCenter.dispatchEvent("chat_user_info", 0, 0, message.getPayload());
    }
}
