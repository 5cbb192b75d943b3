/*
 * Holds one news entry as four strings, filled through setters after the default constructor runs.
 * Each stays null until set, and none is parsed or checked.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * A news item recommended with a product: title, page, time and views.
 */
public class NewsDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String url;
    private String time;
    /**
     * Kept as text, so ordering entries by views requires parsing it into a number first.
     */
    private String views;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
