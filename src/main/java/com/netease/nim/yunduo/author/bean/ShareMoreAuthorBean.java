/*
 * Holds three string identifiers in a plain Serializable bean with getters and setters. Nothing is
 * validated, so each field stays null until its setter runs or a deserializer fills it.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

public class ShareMoreAuthorBean implements Serializable {
    private String uuid;

    private String guestUuid;

    private String activityUuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGuestUuid() {
        return guestUuid;
    }

    public void setGuestUuid(String guestUuid) {
        this.guestUuid = guestUuid;
    }

    public String getActivityUuid() {
        return activityUuid;
    }

    public void setActivityUuid(String activityUuid) {
        this.activityUuid = activityUuid;
    }
}
