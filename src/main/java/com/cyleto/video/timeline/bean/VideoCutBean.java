/*
 * Server answer pairing a status string with the project data; both are plain fields, and data
 * stays null until set.
 */
package com.cyleto.video.timeline.bean;

import java.io.Serializable;

/**
 * Cut data of a video as the server answers it.
 */
public class VideoCutBean implements Serializable {

    private String currentStatus;
    private VideoCutData data;

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public VideoCutData getData() {
        return data;
    }

    public void setData(VideoCutData data) {
        this.data = data;
    }
}
