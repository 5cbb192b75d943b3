/*
 * Stores one headline entry as plain values: eight strings and two lists of picture links. No
 * field is derived from another, so imageCount is not computed from either list and may differ
 * from their sizes; keeping them in step is up to whoever fills the bean.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;
import java.util.List;

/**
 * An entry of the health headlines: title, text, pictures (image; imgUrls as the list sends them),
 * views, reading count and times.
 */
public class ReportHealthTopBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String title;
    private String content;
    /**
     * imgUrls and image are two independent lists; filling one leaves the other null.
     */
    private List<String> imgUrls;
    private List<String> image;
    /**
     * Stored as text, so a caller that needs a number must parse it.
     */
    private String imageCount;
    private String views;
    private String readingNumber;
    /**
     * time and nowTime are kept as raw strings; any difference between them has to be computed by
     * the caller after parsing.
     */
    private String time;
    private String nowTime;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getImageCount() {
        return imageCount;
    }

    public void setImageCount(String imageCount) {
        this.imageCount = imageCount;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getReadingNumber() {
        return readingNumber;
    }

    public void setReadingNumber(String readingNumber) {
        this.readingNumber = readingNumber;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }
}
