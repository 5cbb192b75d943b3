/*
 * Holds the fields for one banner entry: four image URLs, a name, an int previewType, a video URL
 * with its transcode status and cover image, and a nested VideoPlayInfoBean. All fields are
 * private with plain getters and setters. Nothing is validated or tied together.
 */
package com.netease.nim.yunduo.author.bean.product;

import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;

public class ProdBannerBean {
    private String bigImageUrl;
    private String centerImageUrl;
    /**
     * The getter and setter use the same spelling as this field, so a rename must change all three
     * together to keep the property name consistent.
     */
    private String bsicImageUrl;
    private String name;
    /**
     * Being an int, an absent value reads as 0, and no value is checked against a set of allowed
     * types.
     */
    private int previewType;
    private String smallImageUrl;
    private String videoUrl;
    /**
     * Stored as a string next to videoUrl. Nothing here checks the status or keeps it in step with
     * the URL.
     */
    private String transcodeStatus;
    private String videoCoverImage;
    private VideoPlayInfoBean videoPlayInfo;

    /**
     * Returns the nested object reference itself, or null if none was set, so callers must check
     * for null before reading play details.
     */
    public VideoPlayInfoBean getVideoPlayInfo() {
        return videoPlayInfo;
    }

    public void setVideoPlayInfo(VideoPlayInfoBean videoPlayInfo) {
        this.videoPlayInfo = videoPlayInfo;
    }


    public String getVideoCoverImage() {
        return videoCoverImage;
    }

    public void setVideoCoverImage(String videoCoverImage) {
        this.videoCoverImage = videoCoverImage;
    }

    public String getTranscodeStatus() {
        return transcodeStatus;
    }

    public void setTranscodeStatus(String transcodeStatus) {
        this.transcodeStatus = transcodeStatus;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getPreviewType() {
        return previewType;
    }

    public void setPreviewType(int previewType) {
        this.previewType = previewType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBsicImageUrl() {
        return bsicImageUrl;
    }

    public void setBsicImageUrl(String bsicImageUrl) {
        this.bsicImageUrl = bsicImageUrl;
    }

    public String getCenterImageUrl() {
        return centerImageUrl;
    }

    public void setCenterImageUrl(String centerImageUrl) {
        this.centerImageUrl = centerImageUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }
}
