/*
 * Serializable base that DetailsBean extends, holding pay, price, subscription and issue fields as
 * strings so one object carries both the article and its paid state.
 */
package com.galsalor.lib_details.bean.detail;

import java.io.Serializable;

/**
 * What a paid detail page shares: price, pay type, subscription state and, for newspapers, the
 * issue (electronicPeriods). An answer without them is a free, non-newspaper article
 * (subscriptionAlreadyFlag "0", no payType).
 */
public class BaseDetailBean implements Serializable {

    private String author;
    private String electronicPeriods;
    /**
     * Starts as "" so payType reads empty rather than null when the data never sets it; a setter
     * call or an explicit JSON null can still replace it.
     */
    private String payType = "";
    /**
     * price and subscriptionExpiration are text and are never parsed here; callers parse or show
     * them as given.
     */
    private String price;
    private String subscriptionAlreadyFlag = "0";
    private String subscriptionExpiration;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getElectronicPeriods() {
        return electronicPeriods;
    }

    public void setElectronicPeriods(String electronicPeriods) {
        this.electronicPeriods = electronicPeriods;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSubscriptionAlreadyFlag() {
        return subscriptionAlreadyFlag;
    }

    public void setSubscriptionAlreadyFlag(String subscriptionAlreadyFlag) {
        this.subscriptionAlreadyFlag = subscriptionAlreadyFlag;
    }

    public String getSubscriptionExpiration() {
        return subscriptionExpiration;
    }

    public void setSubscriptionExpiration(String subscriptionExpiration) {
        this.subscriptionExpiration = subscriptionExpiration;
    }
}
