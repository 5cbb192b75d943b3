package com.galsalor.lib_common.bean.h5;

import java.io.Serializable;

/**
 * Subtitle text an H5 page hands over (title, text), and for the video editor whether to
 * regenerate (changeType "1").
 */
public class H5SubtitleBean implements Serializable {
    private String title;
    private String text;
    private String changeType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }
}
