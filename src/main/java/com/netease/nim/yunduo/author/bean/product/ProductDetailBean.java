/*
 * A mutable holder of five string fields with matching getters and setters; nothing is checked or
 * converted, so each value is whatever was last set, or null.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * A product's detail as the product page reads it: sku, store and dealer, whether it is collected,
 * its services.
 */
public class ProductDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String skuNo;
    private String storeUuid;
    private String dealerUuid;
    /**
     * A String, not a boolean, so callers compare its text to decide the collected state; it is
     * null when never set.
     */
    private String isCollection;
    /**
     * A single String rather than a list; any structure inside it is for the reader to interpret.
     */
    private String services;

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getDealerUuid() {
        return dealerUuid;
    }

    public void setDealerUuid(String dealerUuid) {
        this.dealerUuid = dealerUuid;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }
}
