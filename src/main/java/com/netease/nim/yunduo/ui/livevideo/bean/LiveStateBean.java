package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * The state of a live.
 */
public class LiveStateBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
