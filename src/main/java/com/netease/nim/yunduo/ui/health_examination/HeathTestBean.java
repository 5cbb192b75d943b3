package com.netease.nim.yunduo.ui.health_examination;

/**
 * A category or item of the health examination: its uuid and name.
 */
public class HeathTestBean {
    private String uuid;
    private String name;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
