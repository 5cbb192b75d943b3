// Stand-in for the urine analyser driver's receive buffer, which reports finished readings to the screen
// (none arrive here, see DeviceChatService).
package com.netease.nim.yunduo.bluetooth.bc401;

import com.netease.nim.yunduo.author.bean.ICallBack;

public class MtBuf {
    private final ICallBack mCall;

    public MtBuf(ICallBack call) {
        mCall = call;
    }
}
