/*
 * Holds one award group's title, identifier and an int enable value, each with a plain accessor
 * pair.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;

/**
 * An award group whose entry limit is reached.
 */
public class FormOverrunBean implements Serializable {
    private String title;
    /**
     * enable is an int that reads 0 until set, and no range check is made here.
     */
    private int enable;
    private String uuid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
