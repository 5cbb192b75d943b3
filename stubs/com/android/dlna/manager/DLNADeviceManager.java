// Stand-in for the DLNA casting component's DLNADeviceManager (com.android.dlna.manager): searches the
// network for media renderers and keeps the one chosen. No renderer can be found or reached here
// (casting: a plain stand-in), so the search finds none.
package com.android.dlna.manager;

import com.android.dlna.service.MediaRenderDeviceChangeListener;

import org.cybergarage.upnp.Device;

public class DLNADeviceManager {
    private static DLNADeviceManager sInstance;

    private Device currentDevice;
    private MediaRenderDeviceChangeListener listener;

    public static synchronized DLNADeviceManager getInstance() {
        if (sInstance == null) {
            sInstance = new DLNADeviceManager();
        }
        return sInstance;
    }

    /** Drops the manager, its search and its chosen device; the next getInstance starts afresh. */
    public static synchronized void setDLNADeviceManager() {
        if (sInstance != null) sInstance.stopDiscovery();
        sInstance = null;
    }

    public void startDiscovery(MediaRenderDeviceChangeListener listener) {
        this.listener = listener;
    }

    public void stopDiscovery() {
        listener = null;
    }

    public Device getCurrentDevice() {
        return currentDevice;
    }

    public void setCurrentDevice(Device device) {
        currentDevice = device;
    }
}
