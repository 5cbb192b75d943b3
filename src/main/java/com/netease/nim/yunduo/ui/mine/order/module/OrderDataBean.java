/*
 * Keeps three strings for the head of an order detail, each stored as given and null until its
 * setter runs; NewOrderDetail holds one of these.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * An order as its detail heads it: id, state and store.
 */
public class OrderDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * orderStatus is text, not an enum, so whatever value the sender uses is kept.
     */
    private String orderStatus;
    private String storeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
