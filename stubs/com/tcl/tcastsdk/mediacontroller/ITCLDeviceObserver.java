// Stand-in for the TCL casting SDK's ITCLDeviceObserver (com.tcl.tcastsdk.mediacontroller): the TV
// search and connection events.
package com.tcl.tcastsdk.mediacontroller;

import com.tcl.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

public interface ITCLDeviceObserver {
    void onFindDevice(TCLDeviceInfo device);

    void onLostDevice(TCLDeviceInfo device);

    void onDeviceConnecting(TCLDeviceInfo device);

    void onDeviceConnected(TCLDeviceInfo device);

    void onDeviceDisConnect(TCLDeviceInfo device);

    void onDeviceConnectFailed(TCLDeviceInfo device, int code, String errorMsg);

    void onDeviceInfoChanged(TCLDeviceInfo device);

    void onDeviceNotice(TCLDeviceInfo device);
}
