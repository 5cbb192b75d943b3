package com.galsalor.lib_action.bean;

/**
 * A tab of "my works": its name and the id sent as the filter (works type or audit status).
 */
public class WorkMyTitleBean {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public WorkMyTitleBean() {
    }

    public WorkMyTitleBean(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
