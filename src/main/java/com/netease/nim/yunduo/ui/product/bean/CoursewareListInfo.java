/*
 * Holds the four strings of one courseware entry behind getters and setters, with no checks or
 * conversion.
 */
package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;

/**
 * A courseware of a product: title, picture, time and the page that shows it.
 */
public class CoursewareListInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String thumbnailUrl;
    /**
     * Kept as a string, so any formatting or parsing of the time is up to the caller.
     */
    private String opeTime;
    /**
     * A second address next to the thumbnail's; the bean does not relate the two.
     */
    private String showDocumentUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getShowDocumentUrl() {
        return showDocumentUrl;
    }

    public void setShowDocumentUrl(String showDocumentUrl) {
        this.showDocumentUrl = showDocumentUrl;
    }
}
