/*
 * Carries the data for the work-log home page: a title, two title-image strings, the top button
 * list and two lists of WorkDashButtonBean, one under buttonMessageCount and one under
 * workDashButtonList. Getters return the stored list itself rather than a copy, so changes a
 * caller makes to it show up in this bean. Each list stays null until its setter is called.
 */
package com.dalrevex.lib_mine.bean;

import java.util.List;

public class WorkLogHomeBean {
    private String pageTitle;
    private String pageTitleDinsImageForPC;
    private String pageTitleDinsImage;
    private List<TopButtonBean> topButtonList;
    /**
     * Holds WorkDashButtonBean entries like workDashButtonList does, but in its own field; nothing
     * here links the two lists.
     */
    private List<WorkDashButtonBean> buttonMessageCount;
    private List<WorkDashButtonBean> workDashButtonList;

    public List<WorkDashButtonBean> getWorkDashButtonList() {
        return workDashButtonList;
    }

    public void setWorkDashButtonList(List<WorkDashButtonBean> workDashButtonList) {
        this.workDashButtonList = workDashButtonList;
    }

    public List<WorkDashButtonBean> getButtonMessageCount() {
        return buttonMessageCount;
    }

    public void setButtonMessageCount(List<WorkDashButtonBean> buttonMessageCount) {
        this.buttonMessageCount = buttonMessageCount;
    }

    public List<TopButtonBean> getTopButtonList() {
        return topButtonList;
    }

    public void setTopButtonList(List<TopButtonBean> topButtonList) {
        this.topButtonList = topButtonList;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageTitleDinsImageForPC() {
        return pageTitleDinsImageForPC;
    }

    public void setPageTitleDinsImageForPC(String pageTitleDinsImageForPC) {
        this.pageTitleDinsImageForPC = pageTitleDinsImageForPC;
    }

    public String getPageTitleDinsImage() {
        return pageTitleDinsImage;
    }

    public void setPageTitleDinsImage(String pageTitleDinsImage) {
        this.pageTitleDinsImage = pageTitleDinsImage;
    }
}
