/*
 * Holds one category tab as read from a reply; every field is text and stays null until set. uuid
 * and categoryUuid are kept apart, so code that loads a tab's content has to read the one its
 * request expects.
 */
package com.netease.nim.yunduo.ui.product_category.beans;

import java.io.Serializable;

/**
 * A tab of the product categories: its name, category uuid and the way its page shows (showType).
 */
public class ProductCategoryNamesBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String categoryUuid;
    private String categoryName;
    private String showType;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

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

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }
}
