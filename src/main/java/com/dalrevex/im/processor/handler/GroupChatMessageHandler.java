package com.dalrevex.im.processor.handler;

import android.util.Log;

import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.bean.AppMessage;

/**
 * A group message from the server: handed to the screens as it is.
 */
public class GroupChatMessageHandler extends AbstractMessageHandler {
    private static final String TAG = "ftx";

    @Override
    protected void action(AppMessage message) {
        Log.d(TAG, "收到群聊消息，message=" + message);
        CEventCenter.dispatchEvent("chat_group_message", 0, 0, message.getPayload());
    }
}
