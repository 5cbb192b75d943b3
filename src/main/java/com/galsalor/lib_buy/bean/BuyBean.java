package com.galsalor.lib_buy.bean;

/**
 * Result of putting newspaper products into an order: the order's id.
 */
public class BuyBean {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
