/*
 * Serializable record of one listed video: its vid, source id, channel id, title and picture URL,
 * all plain strings with getter and setter pairs and no validation.
 */
package com.netease.nim.yunduo.author.bean.video;

import java.io.Serializable;

/**
 * A video of a list: title, picture, channel, source and video id.
 */
public class VideoDetailBean implements Serializable {
    /**
     * Fixed at 1, so serialized copies stay readable while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No constructor sets any field, so each one stays null until its setter runs.
     */
    private String vid;
    private String sourceId;
    private String channelId;
    private String title;
    private String pictureUrl;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
