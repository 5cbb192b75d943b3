package com.galsalor.lib_common.bean.voice;

import java.io.Serializable;

/**
 * A voice sample to listen to.
 */
public class VoiceAuditionBean implements Serializable {
    private String id;
    private String name;
    private String audioUrl;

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

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
