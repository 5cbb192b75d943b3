/*
 * Carries out casting by pairing a MultiPointController, which sends play and stop commands, with
 * the DLNADeviceManager singleton, which holds the selected device. init must run before play or
 * stop because it creates the controller. play and stop read the device from the manager on each
 * call, so setCurrentSelectDevice changes where later commands go. Only play success and failure
 * reach the registered PlayStateListener; the monitor does nothing on other controller events.
 */
package com.android.dlna.service;

import android.content.Context;
import android.util.Log;

import com.android.dlna.manager.DLNADeviceManager;
import com.android.dlna.player.control.IController;
import com.android.dlna.player.control.MultiPointController;

import org.cybergarage.upnp.Device;

public class DLNAServiceImpl implements DLNAService {
    private IController mController;
    private PlayStateListener mListener;


    @Override
    public void resetDLNA() {
        DLNADeviceManager.setDLNADeviceManager();
    }

    @Override
    public void init(Context context) {
        IController controller = new MultiPointController();
        this.mController = controller;
        // The monitor reads mListener when an event fires, so a listener set after init still gets
        // events, and while it is null the events are dropped.
        controller.setPlayMonitor(new IController.PlayerMonitor() {
            @Override
            public void onPreparing() {
            }

            @Override
            public void onVolumeChanged(int volume) {
            }

            @Override
            public void onProgressUpdated(int progress) {
            }

            @Override
            public void onMuteStatusChanged(boolean mute) {
            }

            @Override
            public void onGetMaxVolume(int maxVolume) {
            }

            @Override
            public void onGetMediaDuration(int duration) {
            }

            @Override
            public void onPlay() {
                Log.w("ftx", "投屏成功");
                if(mListener != null) mListener.onPlay();
            }

            @Override
            public void onPlayError() {
                Log.w("ftx", "投屏失败请检查连接设备");
                if(mListener != null) mListener.onPlayError();
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStop() {

            }

            @Override
            public void onError() {
            }

            @Override
            public void onSeekComplete() {
            }

            @Override
            public void onPlayItemChanged() {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void setCurrentSelectDevice(Device device) {
        DLNADeviceManager.getInstance().setCurrentDevice(device);
    }

    @Override
    public void play(String videoPath) {
        mController.play(DLNADeviceManager.getInstance().getCurrentDevice(), videoPath);
    }

    @Override
    public void stop() {
        mController.stop(DLNADeviceManager.getInstance().getCurrentDevice());
    }

    @Override
    public void startSearch(MediaRenderDeviceChangeListener deviceChangeListener) {
        // Stops discovery on the current manager, calls setDLNADeviceManager, then starts
        // discovery with the given listener on whatever getInstance returns afterwards.
        DLNADeviceManager.getInstance().stopDiscovery();
        DLNADeviceManager.setDLNADeviceManager();
        DLNADeviceManager.getInstance().startDiscovery(deviceChangeListener);
    }

    @Override
    public void setPlayListener(PlayStateListener playStateListener) {
        mListener = playStateListener;
    }

    @Override
    public boolean isConnectDevice() {
        // True once any device has been selected; this makes no network check of the device.
        return DLNADeviceManager.getInstance().getCurrentDevice() != null;
    }

    @Override
    public String deviceName() {
        // With no selected device, a fixed Chinese placeholder string is returned instead of a
        // name.
        if (DLNADeviceManager.getInstance().getCurrentDevice() != null) {
            return DLNADeviceManager.getInstance().getCurrentDevice().getFriendlyName();
        }
        return "设备名称未知";
    }
}
