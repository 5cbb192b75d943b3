// Stand-in for the urine analyser's Bluetooth driver: see DeviceChatService (no device, no readings).
package com.netease.nim.yunduo.bluetooth.bc401;

import android.content.Context;

import com.netease.nim.yunduo.bluetooth.DeviceChatService;

public class BluetoothChatService extends DeviceChatService {
    private final Context mContext;
    private final CallBack mCallBack;

    public BluetoothChatService(Context context, CallBack callBack) {
        mContext = context;
        mCallBack = callBack;
    }
}
