package com.galsalor.lib_author.bean;

import java.io.Serializable;

/**
 * A live or recorded video of the swiping video pager: its room/video id, author, file, title,
 * state ("2" recorded, "3" booked, else live), audience and play counts, group id, pull URL and
 * the booked start time.
 */
public class AllVideoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String authorId;
    private String fileId;
    private String playAmount;
    private String title;
    private String videoState;
    private String audienceAmount;
    private String liveId;
    private String rtmppullUrl;
    private String beginTime;

    public String getId() {
        return id;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getFileId() {
        return fileId;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoState() {
        return videoState;
    }

    public String getAudienceAmount() {
        return audienceAmount;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getRtmppullUrl() {
        return rtmppullUrl;
    }

    public String getBeginTime() {
        return beginTime;
    }
}
