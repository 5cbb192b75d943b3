package com.dalrevex.im.processor.handler;

import android.util.Log;

import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.bean.AppMessage;

/**
 * The server's receipt for a message we sent: hands the updated message to the screens. A receipt
 * for a message not stored here carries nothing and is dropped.
 */
public class ServerReportMessageHandler extends AbstractMessageHandler {
    private static final String TAG = "ftx";

    @Override
    protected void action(AppMessage message) {
        Log.d(TAG, "消息回执，message=" + message);
        if (message.getPayload() == null) {
            return;
        }
        CEventCenter.dispatchEvent("chat_report_message", 0, 0, message.getPayload());
    }
}
