package com.cyleto.video.timeline.bean;

import java.io.Serializable;

/**
 * A transition clip the server made between two clips.
 */
public class ToTransitionBean implements Serializable {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
