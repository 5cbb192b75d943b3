/*
 * Holds one row of the award results. The three group titles are set through setters, while the
 * winner's fields arrive together from a CommonBean through commonBeanTo. The two paths write
 * different fields, so they can run in either order.
 */
package com.galsalor.lib_action.bean;

import java.util.List;

/**
 * One row of the award results page: the group titles it sits under (one to three levels) and the
 * winner.
 */
public class ActionRewardBean {
    /**
     * Only the three titles have setters; a level that is never set stays null.
     */
    private String titleOne;
    private String titleTwo;
    private String titleThree;
    private String uuid;
    private String awardsUuid;
    private String title;
    private String subtitle;
    private String image;
    private List<String> images;
    private int imgCount;
    private int authorHeadShowMode;
    private int winnerObjType;
    private int awardsType;

    public String getTitleOne() {
        return titleOne;
    }

    public void setTitleOne(String titleOne) {
        this.titleOne = titleOne;
    }

    public String getTitleTwo() {
        return titleTwo;
    }

    public void setTitleTwo(String titleTwo) {
        this.titleTwo = titleTwo;
    }

    public String getTitleThree() {
        return titleThree;
    }

    public void setTitleThree(String titleThree) {
        this.titleThree = titleThree;
    }

    public String getUuid() {
        return uuid;
    }

    public String getAwardsUuid() {
        return awardsUuid;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImages() {
        return images;
    }

    public int getImgCount() {
        return imgCount;
    }

    public int getAuthorHeadShowMode() {
        return authorHeadShowMode;
    }

    public int getWinnerObjType() {
        return winnerObjType;
    }

    public int getAwardsType() {
        return awardsType;
    }

    /**
     * Takes the winner's fields from a row of the results list.
     */
    public void commonBeanTo(CommonBean commonBean) {
        // commonBean must not be null. Ten fields are assigned here; the titles keep whatever the
        // setters stored, and a second call overwrites all ten with the new row's values.
        this.uuid = commonBean.getUuid();
        this.awardsUuid = commonBean.getAwardsUuid();
        this.title = commonBean.getTitle();
        this.subtitle = commonBean.getSubtitle();
        this.image = commonBean.getImage();
        // Stores whatever getImages returns, which may be null; imgCount is taken separately and
        // is not derived from this list's size.
        this.images = commonBean.getImages();
        this.authorHeadShowMode = commonBean.getAuthorHeadShowMode();
        this.imgCount = commonBean.getImgCount();
        this.winnerObjType = commonBean.getWinnerObjType();
        this.awardsType = commonBean.getAwardsType();
    }
}
