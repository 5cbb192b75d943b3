/*
 * Gives the app one shared entry point for DLNA casting: callers get the lazily created singleton,
 * call init once with a Context, and every other call is passed to one DLNAServiceImpl held in a
 * static field. Only isConnectDevice checks for a missing service, returning false before init;
 * the other methods use the field directly, so init must come first.
 */
package com.android.dlna.service;

import android.content.Context;

import org.cybergarage.upnp.Device;

public class DLNAProxy implements DLNAService{
    private static DLNAProxy dlnaProxy;

    public static DLNAProxy getInstance() {
        if (dlnaProxy == null) {
            dlnaProxy = new DLNAProxy();
        }
        return dlnaProxy;
    }

    private static DLNAService dlnaService;

    public void resetDLNA(){
        dlnaService.resetDLNA();
    }
    public void init(Context context){
        // Later calls skip creation, so the service and its controller are built only once.
        if (dlnaService == null) {
            dlnaService = new DLNAServiceImpl();
            dlnaService.init(context);
        }
    }
    public void setCurrentSelectDevice(Device device){
        dlnaService.setCurrentSelectDevice(device);
    }
    public void play(String videoPath){
        dlnaService.play(videoPath);
    }
    public void stop(){
        dlnaService.stop();
    }

    public void startSearch(MediaRenderDeviceChangeListener deviceChangeListener) {
        dlnaService.startSearch(deviceChangeListener);
    }
    public void setPlayListener(PlayStateListener playStateListener){
        dlnaService.setPlayListener(playStateListener);
    }

    public boolean isConnectDevice() {
        if (dlnaService == null) {
            return false;
        }
        return dlnaService.isConnectDevice();
    }

    public String deviceName() {
        return dlnaService.deviceName();
    }
}
