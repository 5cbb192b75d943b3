/*
 * Holds one video's title, date and URL as plain text. Each field is null until set, and nothing
 * here validates the date or the URL.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A video of a family doctor: title, date and address.
 */
public class FamilyDoctorVideoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String date;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
