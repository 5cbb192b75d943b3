// Stand-in for the pulse oximeter driver's receive buffer, which reports finished readings to the screen
// (none arrive here, see DeviceChatService).
package com.netease.nim.yunduo.bluetooth.cms50ew;

import com.netease.nim.yunduo.author.bean.ICallBack;

public class MtBuf {
    private final ICallBack mCall;

    public MtBuf(ICallBack call) {
        mCall = call;
    }
}
