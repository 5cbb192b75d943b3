// Stand-in for the AMap location collection SDK's RssiManager (com.amap.location.collection.freshness):
// keeps the last signal strength seen for each Wi-Fi access point.
package com.amap.location.collection.freshness;

import com.amap.location.support.bean.wifi.AmapWifi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RssiManager {
    private static final Map<Long, Integer> LAST_RSSI = new HashMap<>();

    public static synchronized void updateWifiList(List<AmapWifi> wifis) {
        if (wifis == null) return;
        for (AmapWifi wifi : wifis) {
            LAST_RSSI.put(wifi.mac, wifi.rssi);
        }
    }
}
