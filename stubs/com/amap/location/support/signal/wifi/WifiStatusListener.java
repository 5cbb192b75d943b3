// Stand-in for the AMap location support SDK's WifiStatusListener (com.amap.location.support.signal.wifi):
// is told when Wi-Fi information changes; isScanInfo says new scan results are there.
package com.amap.location.support.signal.wifi;

public interface WifiStatusListener {
    void onWifiInfoChanged(boolean isScanInfo);
}
