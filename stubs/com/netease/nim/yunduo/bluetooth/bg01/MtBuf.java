// Stand-in for the blood glucose meter driver's receive buffer, which reports finished readings to the screen
// (none arrive here, see DeviceChatService).
package com.netease.nim.yunduo.bluetooth.bg01;

import com.netease.nim.yunduo.author.bean.ICallBack;

public class MtBuf {
    private final ICallBack mCall;

    public MtBuf(ICallBack call) {
        mCall = call;
    }
}
