/*
 * Plain serializable holder for a name and four string identifiers. Getters and setters pass
 * values through unchecked, and every field stays null until its setter is called.
 */
package com.netease.nim.yunduo.ui.nearby.model;

import java.io.Serializable;

/**
 * The customer service of a store.
 */
public class KefuInfo implements Serializable {
    /**
     * A fixed version number lets serialized instances read back as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String userId;
    private String siteId;
    private String sellerId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
}
