// Stand-in for the TCL casting SDK's TCLOnlineVideoPlayerProxy (com.tcl.tcastsdk.mediacontroller):
// plays an online video on the connected TV. No TV can be connected here.
package com.tcl.tcastsdk.mediacontroller;

import android.util.Log;

public class TCLOnlineVideoPlayerProxy {
    private static final TCLOnlineVideoPlayerProxy INSTANCE = new TCLOnlineVideoPlayerProxy();

    public static TCLOnlineVideoPlayerProxy getInstance() {
        return INSTANCE;
    }

    public void playOnlineVideo(String url) {
        if (!TCLDeviceManager.getInstance().isConnected()) {
            Log.w("TCLOnlineVideoPlayer", "no TV connected, " + url + " not cast");
        }
    }
}
