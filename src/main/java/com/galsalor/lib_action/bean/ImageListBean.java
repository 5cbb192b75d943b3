package com.galsalor.lib_action.bean;

/**
 * An icon picture of the detail page (imageList).
 */
public class ImageListBean {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
