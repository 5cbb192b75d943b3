// Stand-in for the TCL casting SDK's TCLRemoteControlProxy (com.tcl.tcastsdk.mediacontroller): sends
// remote-control keys to the connected TV. No TV can be connected here, so no key reaches one.
package com.tcl.tcastsdk.mediacontroller;

import android.util.Log;

public class TCLRemoteControlProxy {
    private static final TCLRemoteControlProxy INSTANCE = new TCLRemoteControlProxy();

    public static TCLRemoteControlProxy getInstance() {
        return INSTANCE;
    }

    private void send(String key) {
        if (!TCLDeviceManager.getInstance().isConnected()) {
            Log.w("TCLRemoteControlProxy", "no TV connected, key " + key + " not sent");
        }
    }

    public void dirUpKeyAction() {
        send("up");
    }

    public void dirDownKeyAction() {
        send("down");
    }

    public void dirLeftKeyAction() {
        send("left");
    }

    public void dirRightKeyAction() {
        send("right");
    }

    public void okKeyAction() {
        send("ok");
    }

    public void backKeyAction() {
        send("back");
    }

    public void homeKeyAction() {
        send("home");
    }

    public void menuKeyAction() {
        send("menu");
    }

    public void powerKeyAction() {
        send("power");
    }

    public void volUpKeyAction() {
        send("volume_up");
    }

    public void volDownKeyAction() {
        send("volume_down");
    }
}
