package com.netease.nim.yunduo.ui.home;

import java.io.Serializable;

/**
 * A start-screen ad: its picture (imagePath), the link it opens (imageUrl; in-app when inside is
 * "1", through adLinkType and id), and imageName, the picture's size "width*height". ratio is
 * not sent: it is the gap between the picture's and the screen's aspect, worked out to choose the
 * ad that fits the screen best.
 */
public class SplashAdvertisementBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String id;
    private String title;
    private String imageName;
    private String imageUrl;
    private String imagePath;
    private String adLinkType;
    private String inside;
    private float ratio;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getAdLinkType() {
        return adLinkType;
    }

    public void setAdLinkType(String adLinkType) {
        this.adLinkType = adLinkType;
    }

    public String getInside() {
        return inside;
    }

    public void setInside(String inside) {
        this.inside = inside;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
