package com.netease.nim.yunduo.ui.home;

import java.io.Serializable;

/**
 * A new product shown on the home / mall page: its picture and the link it opens.
 */
public class HomeNewProductReleaseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String imageUrl;
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
