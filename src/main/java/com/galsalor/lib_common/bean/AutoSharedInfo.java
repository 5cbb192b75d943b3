/*
 * A serializable holder of the strings for one share: a target url, a title, titleCon and an image
 * url. All four are null until set. Being Serializable lets it be put into a Bundle or Intent
 * extra.
 */
package com.galsalor.lib_common.bean;

import java.io.Serializable;

/**
 * Share content for a share started without the share sheet.
 */
public class AutoSharedInfo implements Serializable {
    /**
     * The link the share points to.
     */
    private String toUrl;
    private String title;
    private String titleCon;
    /**
     * An image url for the share.
     */
    private String imgUrl;

    public String getToUrl() {
        return toUrl;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleCon() {
        return titleCon;
    }

    public void setTitleCon(String titleCon) {
        this.titleCon = titleCon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
