package com.netease.nim.yunduo.ui.home.bean;

/**
 * A book advertised on the home page: its picture and name.
 */
public class HomeBookBean {
    private String imageUrl;
    private String imageName;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageName() {
        return imageName;
    }
}
