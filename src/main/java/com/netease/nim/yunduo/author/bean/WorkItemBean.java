package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * An entry of the work account menu: its name and the function it opens.
 */
public class WorkItemBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private int type;

    public WorkItemBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
