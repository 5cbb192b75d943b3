/*
 * Holds a group's id and name; the one-argument constructor sets only the name.
 */
package com.galsalor.lib_video_edit.bean;

import java.io.Serializable;

/**
 * A titled group of materials.
 */
public class VideoSubTitleBean implements Serializable {

    private String id;
    private String name;

    public VideoSubTitleBean() {
    }

    /**
     * Leaves id null, so a group made this way has no id until setId is called.
     */
    public VideoSubTitleBean(String name) {
        this.name = name;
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
}
