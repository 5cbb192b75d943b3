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

    public String getId() {
        return id;
    }

    public WorkMyTitleBean() {
    }

    public WorkMyTitleBean(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
