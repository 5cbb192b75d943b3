/*
 * Holds two purchase links as strings, passed through the accessors unchanged.
 */
package com.netease.nim.yunduo.author.bean.cart;

import java.io.Serializable;

/**
 * Where to buy a product: for oneself or for a customer.
 */
public class ShopUrlBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Either link may be null until it is set; the bean neither checks nor builds the URLs.
     */
    private String toBuyForSelfUrl;
    private String toBuyForCustomerUrl;

    public String getToBuyForSelfUrl() {
        return toBuyForSelfUrl;
    }

    public void setToBuyForSelfUrl(String toBuyForSelfUrl) {
        this.toBuyForSelfUrl = toBuyForSelfUrl;
    }

    public String getToBuyForCustomerUrl() {
        return toBuyForCustomerUrl;
    }

    public void setToBuyForCustomerUrl(String toBuyForCustomerUrl) {
        this.toBuyForCustomerUrl = toBuyForCustomerUrl;
    }
}
