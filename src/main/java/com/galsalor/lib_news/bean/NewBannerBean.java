/*
 * One carousel item for the top of a channel, holding image, link target, link type and live
 * status. All codes are kept as strings, so any check such as inside equal to "1" or adLinkType
 * equal to "5" must use string equality, not numbers. Title, image path and link type have
 * setters, which lets an item be changed in place after loading.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * 频道顶部轮播图的一项。
 * inside 为 "1" 时在应用内按 adLinkType 跳转（"5" 为视频），否则用外部浏览器打开 imageUrl；
 * mediaStatus 为直播状态（ONLINE_LIVE、REPLAY、RESERVE、END_LIVE）。
 */
public class NewBannerBean implements Serializable {

    private String id;
    private String uuid;
    private String title;
    /**
     * 图片地址
     */
    private String imagePath;
    /**
     * 外链地址
     */
    private String imageUrl;
    /**
     * Stays null when the response omits it, unless set through the setter below.
     */
    private String adLinkType;
    private String inside;
    /**
     * Kept as the raw status string; callers compare it with the status names the class comment
     * lists.
     */
    private String mediaStatus;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAdLinkType() {
        return adLinkType;
    }

    /**
     * The placeholder subclass in this package calls this from its constructor with an empty
     * string.
     */
    public void setAdLinkType(String adLinkType) {
        this.adLinkType = adLinkType;
    }

    public String getInside() {
        return inside;
    }

    public String getMediaStatus() {
        return mediaStatus;
    }
}
