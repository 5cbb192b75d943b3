/*
 * Describes a live room that can be offered for connection: its ids, room name, title, thumbnail,
 * link status and accpull URL. All are strings, with no checks or derived values.
 */
package com.galsalor.lib_common.bean.live;

import java.io.Serializable;

/**
 * A live room that can be asked to co-host (link mic).
 */
public class ConnectUserBean implements Serializable {
    /**
     * liveId and roomId are two separate ids, and nothing here requires both to be present or
     * keeps them consistent.
     */
    private String liveId;
    private String roomId;
    private String liveRoomName;
    private String title;
    private String thumbnailUrl;
    /**
     * linkStatus is a String whose possible values are decided by whoever reads it, so it is
     * compared as text and may be null.
     */
    private String linkStatus;
    /**
     * The accpull URL is stored as given, with no check that it is present or well formed.
     */
    private String accpullUrl;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getLiveRoomName() {
        return liveRoomName;
    }

    public void setLiveRoomName(String liveRoomName) {
        this.liveRoomName = liveRoomName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getLinkStatus() {
        return linkStatus;
    }

    public void setLinkStatus(String linkStatus) {
        this.linkStatus = linkStatus;
    }

    public String getAccpullUrl() {
        return accpullUrl;
    }

    public void setAccpullUrl(String accpullUrl) {
        this.accpullUrl = accpullUrl;
    }
}
