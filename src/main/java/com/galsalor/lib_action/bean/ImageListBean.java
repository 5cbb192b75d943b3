package com.galsalor.lib_action.bean;

/**
 * An icon picture of the detail page (imageList).
 */
public class ImageListBean {
    private String image;

    public String getImage() {
        return image;
    }
}
