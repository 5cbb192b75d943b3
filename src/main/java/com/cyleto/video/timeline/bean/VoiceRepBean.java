package com.cyleto.video.timeline.bean;

import java.io.Serializable;

/**
 * A voice the subtitle text can be read with.
 */
public class VoiceRepBean implements Serializable {

    private String id;
    private String name;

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
