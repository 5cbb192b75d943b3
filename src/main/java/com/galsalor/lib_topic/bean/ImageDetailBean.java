/*
 * Holds the data for one image-and-text detail page: a list of carousel items, titles, a video
 * introduction, a short message, a creation date with its own title, and an integer gap. Every
 * member is a plain field with a getter and setter, and nothing is checked or derived.
 */
package com.galsalor.lib_topic.bean;

import java.util.List;

/*
    图文详情==专题 bean
 */
public class ImageDetailBean {

    /**
     * 轮播图
     */
    private List<ImageListBean> fileList;


    /**
     * 标题
     */

    private String title;

    private String videoIntroduced;
    /**
     * 简介
     */
    private String shortMsg;

    /**
     * Returns 0 when nothing has set the gap, since an int field starts at 0.
     */
    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    private int gap;

    public String getShortMsg() {
        return shortMsg;
    }

    public void setShortMsg(String shortMsg) {
        this.shortMsg = shortMsg;
    }

    /**
     * 图文解读
     */
    private String creationDateTitle;
    /**
     * 创建时间
     */
    private String creationDate;


    public String getCreationDateTitle() {
        return creationDateTitle;
    }

    public void setCreationDateTitle(String creationDateTitle) {
        this.creationDateTitle = creationDateTitle;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoIntroduced() {
        return videoIntroduced;
    }

    public void setVideoIntroduced(String videoIntroduced) {
        this.videoIntroduced = videoIntroduced;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean; it is
     * null until set.
     */
    public List<ImageListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<ImageListBean> fileList) {
        this.fileList = fileList;
    }


}
