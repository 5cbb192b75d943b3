// Stand-in for the TCL casting SDK's TCLVideoPlayerProxy (com.tcl.tcastsdk.mediacontroller): the code
// only registers it with the device manager.
package com.tcl.tcastsdk.mediacontroller;

public class TCLVideoPlayerProxy {
    private static final TCLVideoPlayerProxy INSTANCE = new TCLVideoPlayerProxy();

    public static TCLVideoPlayerProxy getInstance() {
        return INSTANCE;
    }
}
