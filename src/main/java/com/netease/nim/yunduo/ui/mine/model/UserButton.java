/*
 * Serializable holder of the flags and links that decide which buttons the personal-center screens
 * show. The fields are grouped by screen: home account, viewer account and collaborator account. A
 * workbench switch and the workbench button's name and link sit alongside them. Every field is a
 * String with a plain getter and setter and no checks or defaults, so a value that is never set
 * stays null.
 */
package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be put into Intent extras or a Bundle. All of its
 * fields are Strings, which are serializable as well.
 */
public class UserButton implements Serializable {//个人中心设置按钮是否展示
    private String homeAccountMark;//首页我的
    private String homeAccountUrl;
    /**
     * Settings link kept next to the home-account pair. The name is used as spelled, and its
     * getter and setter carry the same spelling.
     */
    private String settringUrl;


    private String viewAccountMark;//看客我的
    private String viewAccountUrl;


    private String workAccountMark;//协作人我的
    private String workAccountUrl;

    /**
     * Held as a String rather than a boolean, so an absent value is null rather than false.
     */
    private String showWorkDashFlag;//是否显示工作台

    public String getShowWorkDashFlag() {
        return showWorkDashFlag;
    }

    public void setShowWorkDashFlag(String showWorkDashFlag) {
        this.showWorkDashFlag = showWorkDashFlag;
    }

    //看客我的-工作台按钮名称
    private String gongzuotaiButtonName;
    private String gongzuotaiButtonUrl;

    public String getGongzuotaiButtonName() {
        return gongzuotaiButtonName;
    }

    public void setGongzuotaiButtonName(String gongzuotaiButtonName) {
        this.gongzuotaiButtonName = gongzuotaiButtonName;
    }

    public String getGongzuotaiButtonUrl() {
        return gongzuotaiButtonUrl;
    }

    public void setGongzuotaiButtonUrl(String gongzuotaiButtonUrl) {
        this.gongzuotaiButtonUrl = gongzuotaiButtonUrl;
    }

    public String getHomeAccountMark() {
        return homeAccountMark;
    }

    public void setHomeAccountMark(String homeAccountMark) {
        this.homeAccountMark = homeAccountMark;
    }

    public String getHomeAccountUrl() {
        return homeAccountUrl;
    }

    public void setHomeAccountUrl(String homeAccountUrl) {
        this.homeAccountUrl = homeAccountUrl;
    }

    public String getSettringUrl() {
        return settringUrl;
    }

    public void setSettringUrl(String settringUrl) {
        this.settringUrl = settringUrl;
    }

    public String getViewAccountMark() {
        return viewAccountMark;
    }

    public void setViewAccountMark(String viewAccountMark) {
        this.viewAccountMark = viewAccountMark;
    }

    public String getViewAccountUrl() {
        return viewAccountUrl;
    }

    public void setViewAccountUrl(String viewAccountUrl) {
        this.viewAccountUrl = viewAccountUrl;
    }

    public String getWorkAccountMark() {
        return workAccountMark;
    }

    public void setWorkAccountMark(String workAccountMark) {
        this.workAccountMark = workAccountMark;
    }

    public String getWorkAccountUrl() {
        return workAccountUrl;
    }

    public void setWorkAccountUrl(String workAccountUrl) {
        this.workAccountUrl = workAccountUrl;
    }

    /**
     * Lists the three account groups and the settings link. It leaves out showWorkDashFlag and the
     * workbench name and link, so those never show up in logged output.
     */
    @Override
    public String toString() {
        return "UserButton{" +
                "homeAccountMark='" + homeAccountMark + '\'' +
                ", homeAccountUrl='" + homeAccountUrl + '\'' +
                ", settringUrl='" + settringUrl + '\'' +
                ", viewAccountMark='" + viewAccountMark + '\'' +
                ", viewAccountUrl='" + viewAccountUrl + '\'' +
                ", workAccountMark='" + workAccountMark + '\'' +
                ", workAccountUrl='" + workAccountUrl + '\'' +
                '}';
    }
}
