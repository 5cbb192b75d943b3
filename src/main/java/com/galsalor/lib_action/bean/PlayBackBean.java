package com.galsalor.lib_action.bean;

/**
 * A course replay of the activity (playbackList).
 */
public class PlayBackBean {
    private String uuid;
    private String title;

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
}
