/*
 * Maps the active network's transports to one of four labels, which event fields and send checks
 * compare against.
 */
package com.galsaza.analytics.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The phone's network as the events report it: "WIFI", "MOBILE", "ETHERNET" or "NONE".
 */
public class NzCheckNetUtils {

    public static String getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service, no active network or no capabilities all give NONE;
        // getActiveNetwork needs API 23 and the network-state permission.
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return "NONE";
        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "MOBILE";
        }
        // Any other transport, such as ethernet or Bluetooth, is reported as ETHERNET.
        return "ETHERNET";
    }
}
