package com.cyleto.video.timeline.bean;

import java.io.Serializable;

/**
 * Answer of the cut-data request before its data is read: currentStatus "0" while the server is still preparing it.
 */
public class BaseCutBean implements Serializable {

    private String currentStatus;

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }
}
