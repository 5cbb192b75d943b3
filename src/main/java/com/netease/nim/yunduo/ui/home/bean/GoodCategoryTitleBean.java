/*
 * Plain serializable holder of a category's uuid and display name, filled through setters and read
 * through getters, with no logic; both fields stay null until set, so readers should expect null.
 */
package com.netease.nim.yunduo.ui.home.bean;

import java.io.Serializable;

/**
 * A category used as a search filter: its name and uuid.
 */
public class GoodCategoryTitleBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String categoryUuid;
    private String categoryName;

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
