// Stand-in for the blood pressure monitor driver's receive buffer, which reports finished readings to the screen
// (none arrive here, see DeviceChatService).
package com.netease.nim.yunduo.bluetooth.contec08a;

import com.netease.nim.yunduo.author.bean.ICallBack;

public class MtBuf {
    private final ICallBack mCall;

    public MtBuf(ICallBack call) {
        mCall = call;
    }
}
