/*
 * Serializable holder of one year-range value used to filter videos, kept as a plain string with a
 * getter and setter.
 */
package com.netease.nim.yunduo.author.bean.video;

import java.io.Serializable;

/**
 * A year range to filter videos by.
 */
public class VideoAgeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String yearrange;

    public String getYearrange() {
        return yearrange;
    }

    public void setYearrange(String yearrange) {
        this.yearrange = yearrange;
    }
}
