/*
 * Carries one AI video as six strings, read and written through plain accessors, with nothing
 * checked or derived; unset fields stay null. Its fields match AiCreateVideoListBean except that
 * introduce takes the place of content.
 */
package com.galsalor.lib_video_edit.bean;

import java.io.Serializable;

/**
 * A video of the user's AI video list: title, introduction, length, picture and the video itself.
 */
public class AiVideoListBean implements Serializable {

    private String uuid;
    private String title;
    private String introduce;
    /**
     * Length is stored as a string and never parsed here, so a caller that needs a number must
     * convert it.
     */
    private String duration;
    /**
     * The underscore spelling is repeated in the accessor names.
     */
    private String thumbnail_url;
    private String vidUrl;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public String getVidUrl() {
        return vidUrl;
    }

    public void setVidUrl(String vidUrl) {
        this.vidUrl = vidUrl;
    }
}
