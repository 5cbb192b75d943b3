/*
 * Holds a width and height pair as plain ints with no checks, so zero or negative values are kept
 * as given.
 */
package com.frank.ffmpeg.bean;

import java.io.Serializable;

/**
 * A picture ratio w:h (0:0 is the original).
 */
public class ScaleTypeBean implements Serializable {

    private int w;
    private int h;

    public ScaleTypeBean(int w, int h) {
        this.w = w;
        this.h = h;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }
}
