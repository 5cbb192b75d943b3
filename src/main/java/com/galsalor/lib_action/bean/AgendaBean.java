/*
 * Holds one agenda item: its time span on a day, the linked content described by objectUuid,
 * objectCount and objectType, and its guest list, all exposed through getters only.
 */
package com.galsalor.lib_action.bean;

import java.util.List;

/**
 * One item of a day's agenda.
 */
public class AgendaBean {
    private String uuid;
    private String title;
    private String theme;
    /**
     * The day and the begin and end times are separate strings; nothing here parses or combines
     * them.
     */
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

    public String getTitle() {
        return title;
    }

    public String getTheme() {
        return theme;
    }

    public String getDateOf() {
        return dateOf;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getObjectUuid() {
        return objectUuid;
    }

    public int getObjectCount() {
        return objectCount;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getQueryType() {
        return queryType;
    }

    public List<GuestBean> getGuestList() {
        return guestList;
    }
}
