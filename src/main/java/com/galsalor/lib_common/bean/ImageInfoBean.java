package com.galsalor.lib_common.bean;

import java.io.Serializable;

/**
 * Size of an image, and its scale to the view it shows in.
 */
public class ImageInfoBean implements Serializable {
    private int width;
    private int height;
    private double scale;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }
}
