package com.netease.nim.yunduo.ui.home.bean;

import android.graphics.drawable.Drawable;
import java.io.Serializable;

/**
 * A health service category of the home page. drawable is the local icon the page gives a
 * category; it is not sent.
 */
public class HomeCategory implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String parentUuid;
    private String categoryName;
    /** Page a service entry opens; empty when the service has none. */
    private String categoryUrl;
    private transient Drawable drawable;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
