/*
 * Declares the DLNA casting operations: resetting and searching for renderers, choosing the
 * current device, playing or stopping a video on it, and reporting playback and connection state.
 */
package com.android.dlna.service;

import android.content.Context;

import org.cybergarage.upnp.Device;

public interface DLNAService {

    void resetDLNA();
    void init(Context context);
    void setCurrentSelectDevice(Device device);
    void play(String videoPath);
    /**
     * 停止当前正在显示的视频
     */
    void stop();

    void startSearch(MediaRenderDeviceChangeListener deviceChangeListener);
    void setPlayListener(PlayStateListener playStateListener);
    boolean isConnectDevice();
    String deviceName();
}
