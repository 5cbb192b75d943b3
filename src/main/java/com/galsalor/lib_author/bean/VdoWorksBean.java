/*
 * Describes one video of an author. Most fields come only through deserialization, while authorId
 * and playAmount also have setters, so they can be changed after loading, for example to fill in
 * the author or update the play count.
 */
package com.galsalor.lib_author.bean;

import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;

import java.io.Serializable;

/**
 * A video of the author: id, author, file, address, title, cover, duration, how often it was played, and
 * its playing terms (playInfo: free, bought, fee, tags).
 */
public class VdoWorksBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String authorId;
    private String fileId;
    private String title;
    private String coverUrl;
    private String duration;
    /**
     * Duration and play amount are strings rather than numbers, so callers parse them before
     * comparing or counting.
     */
    private String playAmount;
    private String videoUrl;
    /**
     * The playing terms come as a nested VideoPlayInfoBean and stay null when absent.
     */
    private VideoPlayInfoBean playInfo;

    public String getId() {
        return id;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getFileId() {
        return fileId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public VideoPlayInfoBean getPlayInfo() {
        return playInfo;
    }
}
