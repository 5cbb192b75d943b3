// Stand-in for the AMap location support SDK's AmapWifi (com.amap.location.support.bean.wifi): one
// Wi-Fi access point, its MAC as a number.
package com.amap.location.support.bean.wifi;

public class AmapWifi {
    public long mac;
    public String ssid;
    public int rssi;

    public AmapWifi(long mac, String ssid, int rssi) {
        this.mac = mac;
        this.ssid = ssid;
        this.rssi = rssi;
    }

    /** "aa:bb:cc:dd:ee:ff" as a number; -1 when it can't be read. */
    public static long macToLong(String bssid) {
        if (bssid == null) return -1L;
        try {
            return Long.parseLong(bssid.replace(":", ""), 16);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
