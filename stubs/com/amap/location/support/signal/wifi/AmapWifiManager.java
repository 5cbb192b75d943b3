// Stand-in for the AMap location support SDK's Wi-Fi manager (com.amap.location.support.signal.wifi):
// hands on to the platform's WifiManager, and tells listeners (on their looper) when scan results or
// the connection change.
package com.amap.location.support.signal.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.location.support.bean.wifi.AmapWifi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AmapWifiManager {
    private final Context context;
    private final WifiManager wifi;
    private final Map<WifiStatusListener, BroadcastReceiver> receivers = new HashMap<>();

    public AmapWifiManager(Context context) {
        this.context = context;
        this.wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiEnabled() {
        return wifi != null && wifi.isWifiEnabled();
    }

    public boolean isScanAlwaysAvailable() {
        return wifi != null && wifi.isScanAlwaysAvailable();
    }

    @SuppressWarnings("deprecation")
    public void startScan() {
        if (wifi != null) wifi.startScan();
    }

    public AmapWifi getConnectionInfo() {
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        if (info == null || info.getBSSID() == null) return null;
        return new AmapWifi(AmapWifi.macToLong(info.getBSSID()), info.getSSID(), info.getRssi());
    }

    public List<AmapWifi> getScanResults() {
        List<AmapWifi> result = new ArrayList<>();
        List<ScanResult> scans = wifi == null ? null : wifi.getScanResults();
        if (scans == null) return result;
        for (ScanResult scan : scans) {
            result.add(new AmapWifi(AmapWifi.macToLong(scan.BSSID), scan.SSID, scan.level));
        }
        return result;
    }

    public synchronized void addListener(final WifiStatusListener listener, Looper looper) {
        if (receivers.containsKey(listener)) return;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                listener.onWifiInfoChanged(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction()));
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        context.registerReceiver(receiver, filter, null, new Handler(looper));
        receivers.put(listener, receiver);
    }

    public synchronized void removeListener(WifiStatusListener listener) {
        BroadcastReceiver receiver = receivers.remove(listener);
        if (receiver != null) context.unregisterReceiver(receiver);
    }
}
