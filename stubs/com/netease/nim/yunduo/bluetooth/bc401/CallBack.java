// Stand-in for the urine analyser driver's callback: hands the readings decoded in its buffer to the screen
// (none arrive here, see DeviceChatService).
package com.netease.nim.yunduo.bluetooth.bc401;

import com.netease.nim.yunduo.author.bean.ICallBack;

public class CallBack {
    private final MtBuf mBuf;
    private final ICallBack mCall;

    public CallBack(MtBuf buf, ICallBack call) {
        mBuf = buf;
        mCall = call;
    }
}
