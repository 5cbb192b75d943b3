/*
 * Pairs a brand identifier with its display name; both strings start null and change only through
 * their setters.
 */
package com.netease.nim.yunduo.author.bean.search;

import java.io.Serializable;

/**
 * A brand to filter the search by.
 */
public class BrandBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Not checked, so an empty or null uuid is stored as is.
     */
    private String brandUuid;
    private String brandName;

    public String getBrandUuid() {
        return brandUuid;
    }

    public void setBrandUuid(String brandUuid) {
        this.brandUuid = brandUuid;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
