// Stand-in for the blood pressure monitor's Bluetooth driver: see DeviceChatService (no device, no readings).
package com.netease.nim.yunduo.bluetooth.contec08a;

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
