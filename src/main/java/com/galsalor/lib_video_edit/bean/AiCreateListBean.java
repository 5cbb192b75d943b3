/*
 * Holds one AI creation task as three strings with plain getters and setters. The fields stay null
 * until they are set, and because the class is Serializable the whole object can go through Java
 * serialization.
 */
package com.galsalor.lib_video_edit.bean;

import java.io.Serializable;

/**
 * An AI creation task in the list: its title and text.
 */
public class AiCreateListBean implements Serializable {

    private String uuid;
    private String title;
    private String content;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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
}
