/*
 * Holds one image post as plain mutable fields behind getter and setter pairs, with no validation
 * and no derived values. The six strings start null and the four ints start 0, so a post read
 * before its setters run has zero gap and height.
 */
package com.galsalor.lib_common.bean;

import java.io.Serializable;

/**
 * An image post (picture set) with its text, author and layout values.
 */
public class ImageCommunityBean implements Serializable {
    private String uuid;
    private String title;
    private String introduce;
    private String author;
    /**
     * Kept as text; nothing here parses or formats it.
     */
    private String publishTime;
    private String image;
    /**
     * showDetail and flag are raw ints stored as given; nothing here limits them to particular
     * values.
     */
    private int showDetail;
    private int flag;
    /**
     * gap and height are plain ints, and no unit or range is enforced here.
     */
    private int gap;
    private int height;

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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getShowDetail() {
        return showDetail;
    }

    public void setShowDetail(int showDetail) {
        this.showDetail = showDetail;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
