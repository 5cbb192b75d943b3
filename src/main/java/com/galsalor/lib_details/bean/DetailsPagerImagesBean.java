package com.galsalor.lib_details.bean;

import java.io.Serializable;

/**
 * One page image of a newspaper issue.
 */
public class DetailsPagerImagesBean implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
