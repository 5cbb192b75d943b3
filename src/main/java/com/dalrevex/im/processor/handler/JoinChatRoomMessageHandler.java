/*
 * Logs a join-chat-room message and dispatches its payload to CEventCenter under
 * "chat_JoinChatRoom_message", with both integer arguments set to 0.
 */
package com.dalrevex.im.processor.handler;

import android.util.Log;

import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.bean.AppMessage;

public class JoinChatRoomMessageHandler extends AbstractMessageHandler {
    private static final String TAG = "ftx";
    @Override
    protected void action(final AppMessage message) {
        Log.d(TAG, "转发消息，message=" + message);
        CEventCenter.dispatchEvent("chat_JoinChatRoom_message", 0, 0,
                message.getPayload());
    }

}
