// Stand-in for the AMap location support SDK's AmapContext (com.amap.location.support), the rest of
// which no registry serves: the SDK's shared managers, made on first use for the running application.
package com.amap.location.support;

import android.annotation.SuppressLint;
import android.content.Context;

import com.amap.location.support.signal.status.SwitchManager;
import com.amap.location.support.signal.wifi.AmapWifiManager;

public class AmapContext {
    private static AmapWifiManager wifiManager;
    private static SwitchManager switchManager;

    public static synchronized AmapWifiManager getWifiManager() {
        if (wifiManager == null) wifiManager = new AmapWifiManager(application());
        return wifiManager;
    }

    public static synchronized SwitchManager getSwitchManager() {
        if (switchManager == null) switchManager = new SwitchManager(application());
        return switchManager;
    }

    /** The running application, found through the framework's current-application hook. */
    @SuppressLint("PrivateApi")
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
