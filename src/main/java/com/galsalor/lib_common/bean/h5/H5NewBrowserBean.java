/*
 * Carries a target page's title and URL plus share text, image and an action string, all as plain
 * strings with no checks.
 */
package com.galsalor.lib_common.bean.h5;

import java.io.Serializable;

/**
 * Page an H5 page asks to open in a new browser screen, with its share data.
 */
public class H5NewBrowserBean implements Serializable {
    private String title;
    private String url;
    /**
     * titleText is a separate field from title, so the displayed title and the share text can
     * differ; setting one leaves the other untouched.
     */
    private String titleText;
    private String imgUrl;
    /**
     * action is free text whose values are interpreted by the reader, not here.
     */
    private String action;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
