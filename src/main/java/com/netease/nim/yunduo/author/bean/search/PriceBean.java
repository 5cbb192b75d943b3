/*
 * Holds the two ends of a price range as strings; nothing enforces that minPrice is below
 * maxPrice, and either may be null.
 */
package com.netease.nim.yunduo.author.bean.search;

import java.io.Serializable;

/**
 * A price range to filter the search by.
 */
public class PriceBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Text, so prices must be parsed before comparing: as strings "10" sorts before "9", though it
     * is the larger number.
     */
    private String minPrice;
    private String maxPrice;

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }
}
