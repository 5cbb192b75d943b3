// Stand-in for the DLNA casting component's IController (com.android.dlna.player.control): plays media
// on a renderer and reports its state.
package com.android.dlna.player.control;

import org.cybergarage.upnp.Device;

public interface IController {

    void setPlayMonitor(PlayerMonitor monitor);

    void play(Device device, String url);

    void stop(Device device);

    interface PlayerMonitor {
        void onPreparing();

        void onVolumeChanged(int volume);

        void onProgressUpdated(int progress);

        void onMuteStatusChanged(boolean mute);

        void onGetMaxVolume(int maxVolume);

        void onGetMediaDuration(int duration);

        void onPlay();

        void onPlayError();

        void onPause();

        void onStop();

        void onError();

        void onSeekComplete();

        void onPlayItemChanged();

        void onComplete();
    }
}
