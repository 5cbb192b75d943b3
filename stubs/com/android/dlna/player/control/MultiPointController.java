// Stand-in for the DLNA casting component's MultiPointController (com.android.dlna.player.control).
// No renderer can be reached here (casting: a plain stand-in): playing reports an error.
package com.android.dlna.player.control;

import org.cybergarage.upnp.Device;

public class MultiPointController implements IController {
    private PlayerMonitor monitor;

    @Override
    public void setPlayMonitor(PlayerMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void play(Device device, String url) {
        if (monitor == null) return;
        monitor.onPreparing();
        monitor.onPlayError();
    }

    @Override
    public void stop(Device device) {
        if (monitor != null) monitor.onStop();
    }
}
