// Stand-in for the TCL casting SDK's TCLDeviceManager (com.tcl.tcastsdk.mediacontroller), which no
// registry serves. No TV can be found or reached here (casting: a plain stand-in): the search finds
// nothing, devices announced by hand are listed, and a connection attempt reports that it failed.
package com.tcl.tcastsdk.mediacontroller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.tcl.tcastsdk.mediacontroller.bean.TCLDeviceInfo;
import com.tcl.tcastsdk.util.CheckPkgListener;

import java.util.ArrayList;
import java.util.List;

public class TCLDeviceManager {
    private static final int ERROR_CONNECT_FAILED = -1;
    private static final TCLDeviceManager INSTANCE = new TCLDeviceManager();

    private final List<ITCLDeviceObserver> observers = new ArrayList<>();
    private final List<TCLDeviceInfo> devices = new ArrayList<>();
    private final List<Object> proxies = new ArrayList<>();
    private TCLDeviceInfo connected;
    private boolean monitoring;

    public static TCLDeviceManager getInstance() {
        return INSTANCE;
    }

    /** Initialises the SDK; answers whether the phone is on Wi-Fi, which casting needs. */
    public boolean init(Context context, String appKey, CheckPkgListener listener) {
        if (listener != null) listener.onCallBackComplete(true);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public void addProxy(Object proxy) {
        if (!proxies.contains(proxy)) proxies.add(proxy);
    }

    public void register(ITCLDeviceObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void unRegister(ITCLDeviceObserver observer) {
        observers.remove(observer);
    }

    /** Searches the network for TVs (for the given number of seconds per round); none can be found here. */
    public void startMonitorDevice(int seconds) {
        monitoring = true;
    }

    public void stopMonitorDevice() {
        monitoring = false;
    }

    public List<TCLDeviceInfo> getDeviceInfoList() {
        return new ArrayList<>(devices);
    }

    /** Lists a TV known by other means (its address from a scanned code). */
    public void onlineDevice(TCLDeviceInfo device) {
        for (TCLDeviceInfo known : devices) {
            if (known.getIp() != null && known.getIp().equalsIgnoreCase(device.getIp())) return;
        }
        devices.add(device);
        for (ITCLDeviceObserver observer : new ArrayList<>(observers)) observer.onFindDevice(device);
    }

    public void connectDevice(TCLDeviceInfo device, int timeoutMs) {
        for (ITCLDeviceObserver observer : new ArrayList<>(observers)) observer.onDeviceConnecting(device);
        for (ITCLDeviceObserver observer : new ArrayList<>(observers)) {
            observer.onDeviceConnectFailed(device, ERROR_CONNECT_FAILED, "无法连接电视");
        }
    }

    public boolean isConnected() {
        return connected != null;
    }

    public void disConnectDevice() {
        TCLDeviceInfo device = connected;
        connected = null;
        if (device == null) return;
        for (ITCLDeviceObserver observer : new ArrayList<>(observers)) observer.onDeviceDisConnect(device);
    }
}
