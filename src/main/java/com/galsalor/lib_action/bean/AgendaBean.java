package com.galsalor.lib_action.bean;

import java.util.List;

/**
 * One item of a day's agenda.
 */
public class AgendaBean {
    private String uuid;
    private String title;
    private String theme;
    private String dateOf;
    private String beginTime;
    private String endTime;
    private String objectUuid; // 关联内容
    private int objectCount; // 关联内容数
    private int objectType; // 1 文章 2 视频 3 直播
    private String queryType;
    private List<GuestBean> guestList;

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

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getDateOf() {
        return dateOf;
    }

    public void setDateOf(String dateOf) {
        this.dateOf = dateOf;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getObjectUuid() {
        return objectUuid;
    }

    public void setObjectUuid(String objectUuid) {
        this.objectUuid = objectUuid;
    }

    public int getObjectCount() {
        return objectCount;
    }

    public void setObjectCount(int objectCount) {
        this.objectCount = objectCount;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public List<GuestBean> getGuestList() {
        return guestList;
    }

    public void setGuestList(List<GuestBean> guestList) {
        this.guestList = guestList;
    }
}
