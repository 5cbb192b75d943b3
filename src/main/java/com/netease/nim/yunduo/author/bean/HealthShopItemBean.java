/*
 * Describes one shop category entry as a serializable object with a getter and setter per field
 * and no logic.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A category of the health shop: name, icon and the category (and its parent) it opens.
 */
public class HealthShopItemBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * url is the icon address, stored as given.
     */
    private String url;
    /**
     * categoryUuid and parentUuid are independent fields; nothing here checks that they belong
     * together.
     */
    private String categoryUuid;
    private String parentUuid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }
}
