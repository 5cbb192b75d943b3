// Stand-in for the AMap location support SDK's StatusChangeListener (com.amap.location.support.signal.status):
// is told when the device status it asks for (getAction) changes.
package com.amap.location.support.signal.status;

public interface StatusChangeListener {
    void onChange(int status, boolean isConnected, int type, int mobileToAlter);

    /** The status this listener follows (5: the Wi-Fi connection). */
    int getAction();
}
