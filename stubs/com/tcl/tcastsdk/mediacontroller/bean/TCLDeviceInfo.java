// Stand-in for the TCL casting SDK's TCLDeviceInfo (com.tcl.tcastsdk.mediacontroller.bean): one TV.
package com.tcl.tcastsdk.mediacontroller.bean;

public class TCLDeviceInfo {
    private String ip;
    private String name;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getName() {
        return name;
    }
}
