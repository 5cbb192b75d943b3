package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

/**
 * A permission the app asks for, as the permission page lists it: title, what it is for, whether
 * it is granted (1) or not (0).
 */
public class PermissionList implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String content;
    private int havePermission;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getHavePermission() {
        return havePermission;
    }

    public void setHavePermission(int havePermission) {
        this.havePermission = havePermission;
    }
}
