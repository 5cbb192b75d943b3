package com.dalrevex.im.processor.handler;

import android.util.Log;

import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.bean.AppMessage;

/**
 * The server signed this device out (the account logged in elsewhere): the screens are told.
 */
public class KitOutMessageHandler extends AbstractMessageHandler {
    private static final String TAG = "ftx";

    @Override
    protected void action(AppMessage message) {
        Log.d(TAG, "被踢下线，message=" + message);
        CEventCenter.dispatchEvent("chat_kit_out", 0, 0, message.getPayload());
    }
}
