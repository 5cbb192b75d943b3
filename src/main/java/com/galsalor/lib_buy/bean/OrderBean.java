/*
 * Holds one past subscription order as plain strings, with getters and setters and no checks. Any
 * field stays null until it is set, and each value is returned exactly as it was stored.
 */
package com.galsalor.lib_buy.bean;

/**
 * A past subscription order: product, duration type, order and expiration time.
 */
public class OrderBean {
    private String orderId;
    private String productName;
    private String durationType;
    private String orderTime;
    /**
     * The dates and the duration type stay as text and are never parsed here, so a caller that
     * needs a real date or period must parse the string itself.
     */
    private String expirationDate;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
