/*
 * Carries one menu entry as plain mutable fields. It can be built empty and filled through the
 * setters, or filled at once through the four-argument constructor, which stores each argument as
 * given.
 */
package com.galsalor.lib_common.bean;

import java.io.Serializable;

/**
 * An entry of a function menu: its id, name, icon and unread count.
 */
public class FunctionItemBean implements Serializable {
    private String id;
    private String name;
    private int iconRes;
    private int messageCount;

    /**
     * Leaves id and name null and iconRes and messageCount 0 until the setters run.
     */
    public FunctionItemBean() {
    }

    public FunctionItemBean(String id, String name, int iconRes, int messageCount) {
        this.id = id;
        this.name = name;
        this.iconRes = iconRes;
        this.messageCount = messageCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getMessageCount() {
        return messageCount;
    }

    /**
     * Stores the count as given; nothing here keeps it from going negative.
     */
    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }
}
