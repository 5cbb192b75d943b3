/*
 * Holds what opening a live's stream returns: three String fields with plain getters and setters,
 * all null until set.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * The stream opened for a live: its name, push address and the live's state.
 */
public class LiveStartRoomBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String streamName;
    private String pushUrl;
    private String mediaStatus;

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    /**
     * The state comes back as text here, not as the int status of LiveStateBean, so compare it as
     * a String.
     */
    public String getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }
}
