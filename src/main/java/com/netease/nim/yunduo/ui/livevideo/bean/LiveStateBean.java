/*
 * Wraps a single int status; an unset bean reads 0, which cannot be told apart from a real status
 * of 0.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * The state of a live.
 */
public class LiveStateBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
