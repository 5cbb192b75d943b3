package com.netease.nim.yunduo.ui.home.bean;

/**
 * The height a home category page measured for its items, so the pager can be sized to it; posted
 * by the page with its category id and position.
 */
public class HomeCategoryHeight {
    private int height;
    private String categoryId;
    private int position;
    public HomeCategoryHeight(int height, String categoryId, int position) {
        this.height = height;
        this.categoryId = categoryId;
        this.position = position;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
