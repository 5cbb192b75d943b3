/*
 * Holds one category entry (identifier, name, link, two image paths and an int iconSplit), each
 * exposed through direct accessors. Unlike BaseCategoryBean, this type carries no child list.
 */
package com.galsalor.lib_common.bean.news;

import java.io.Serializable;

/**
 * A category entry (tab or icon) with its link.
 */
public class CategoryItem implements Serializable {
    private String categoryUuid;
    private String categoryName;
    /**
     * categoryUrl, iconPath and imgUrl are separate strings; nothing here picks between iconPath
     * and imgUrl or checks either one for null.
     */
    private String categoryUrl;
    private String iconPath;
    private String imgUrl;
    /**
     * iconSplit is an int that reads 0 until set, and no range check is made here.
     */
    private int iconSplit;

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

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIconSplit() {
        return iconSplit;
    }

    public void setIconSplit(int iconSplit) {
        this.iconSplit = iconSplit;
    }
}
