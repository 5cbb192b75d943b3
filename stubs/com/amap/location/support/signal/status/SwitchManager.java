// Stand-in for the AMap location support SDK's switch manager (com.amap.location.support.signal.status):
// tells listeners when the Wi-Fi connection comes or goes, from the platform's network broadcasts.
package com.amap.location.support.signal.status;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

public class SwitchManager {
    /** The Wi-Fi connection status. */
    private static final int STATUS_WIFI_CONNECTION = 5;
    private static final int TYPE_WIFI = 1;

    private final Context context;
    private final List<StatusChangeListener> listeners = new ArrayList<>();
    private BroadcastReceiver receiver;

    public SwitchManager(Context context) {
        this.context = context;
    }

    public synchronized void addStatusListener(StatusChangeListener listener) {
        if (listeners.contains(listener)) return;
        listeners.add(listener);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    boolean connected = info != null && info.isConnected();
                    for (StatusChangeListener l : snapshot()) {
                        if (l.getAction() == STATUS_WIFI_CONNECTION) {
                            l.onChange(STATUS_WIFI_CONNECTION, connected, TYPE_WIFI, 0);
                        }
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        }
    }

    public synchronized void removeStatusListener(StatusChangeListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private synchronized List<StatusChangeListener> snapshot() {
        return new ArrayList<>(listeners);
    }
}
