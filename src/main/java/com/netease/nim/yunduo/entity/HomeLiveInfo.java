package com.netease.nim.yunduo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The live shown on the home page: its cover and the pictures of the products sold in it.
 */
public class HomeLiveInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String liveImage;
    private List<String> productImages;

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<String> productImages) {
        this.productImages = productImages;
    }
}
