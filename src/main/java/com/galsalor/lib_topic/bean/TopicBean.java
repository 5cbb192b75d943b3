package com.galsalor.lib_topic.bean;

import java.io.Serializable;

/**
 * A topic of the topic list: uuid opens its detail page, visualImg is the cover, name may hold
 * HTML. Serializable because the list is kept in the local cache.
 */
public class TopicBean implements Serializable {
    private String uuid;
    private String name;
    private String visualImg;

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

    public String getVisualImg() {
        return visualImg;
    }

    public void setVisualImg(String visualImg) {
        this.visualImg = visualImg;
    }
}
