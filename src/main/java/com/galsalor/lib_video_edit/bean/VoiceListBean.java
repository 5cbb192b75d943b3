/*
 * Describes one voice with a sample address and a status, through plain accessors. Nothing is
 * checked, so the strings stay null and status stays 0 until set.
 */
package com.galsalor.lib_video_edit.bean;

import java.io.Serializable;

/**
 * A voice (dubbing) the user can choose, with a sample to listen to.
 */
public class VoiceListBean implements Serializable {

    private String id;
    private String name;
    private String demoAudioUrl;
    /**
     * The numeric state and its display text are separate fields, and the class keeps them in step
     * only if both setters are called.
     */
    private int status;
    private String statusText;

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

    public String getDemoAudioUrl() {
        return demoAudioUrl;
    }

    public void setDemoAudioUrl(String demoAudioUrl) {
        this.demoAudioUrl = demoAudioUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
