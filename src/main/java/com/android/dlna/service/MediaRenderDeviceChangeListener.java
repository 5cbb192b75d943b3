/*
 * Receives discovery start, finish and each changed list of found renderers.
 */
package com.android.dlna.service;

import java.util.List;

import org.cybergarage.upnp.Device;

public interface MediaRenderDeviceChangeListener {

    void onStarted();

    void onFinished();

    void onDeviceListChanged(List<Device> deviceList);
}
