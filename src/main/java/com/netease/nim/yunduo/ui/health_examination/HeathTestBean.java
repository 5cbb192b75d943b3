package com.netease.nim.yunduo.ui.health_examination;

import java.util.ArrayList;
import java.util.List;

/**
 * A category or item of the health examination: its uuid and name, and a category's items.
 */
public class HeathTestBean {
    private String uuid;
    private String name;
    private List<ChildListBean> childList = new ArrayList<>();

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

    public List<ChildListBean> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildListBean> childList) {
        this.childList = childList;
    }
}
