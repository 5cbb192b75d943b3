/*
 * Holds a live room's reply to a connection request: an accept value, the other room's name and
 * its accpull URL, all as strings.
 */
package com.galsalor.lib_common.bean.live;

import java.io.Serializable;

/**
 * Answer of a live room to a co-host invitation.
 */
public class ConnectAcceptBean implements Serializable {
    /**
     * accept is a String rather than a boolean, so callers compare its text, and null means no
     * value was given.
     */
    private String accept;
    private String toLiveRoomName;
    private String toLiveAccpullUrl;

    public String getAccept() {
        return accept;
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }

    public String getToLiveRoomName() {
        return toLiveRoomName;
    }

    public void setToLiveRoomName(String toLiveRoomName) {
        this.toLiveRoomName = toLiveRoomName;
    }

    public String getToLiveAccpullUrl() {
        return toLiveAccpullUrl;
    }

    public void setToLiveAccpullUrl(String toLiveAccpullUrl) {
        this.toLiveAccpullUrl = toLiveAccpullUrl;
    }
}
