package com.galsalor.lib_common.view.live;

/**
 * State of a live stream as the live-status endpoint reports it (6 live, 7 paused, 8 ended).
 */
public class LiveStateBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
