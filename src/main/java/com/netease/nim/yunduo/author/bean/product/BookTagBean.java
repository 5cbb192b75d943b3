/*
 * Holds one tag as five strings, set through setters after the default constructor runs. Nothing
 * is parsed or checked, so every field reads as null until it is set.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * A book or course tag of a product: name, picture, what it opens (targetType, categoryUrl) and,
 * for a live, its state.
 */
public class BookTagBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String image;
    /**
     * Free text. A caller that branches on it needs a fallback for null or an unknown value.
     */
    private String targetType;
    private String categoryUrl;
    /**
     * Also text, not a number or enum, so compare it with equals.
     */
    private String liveStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }
}
