package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

/**
 * A product line sent with a refund or a return: the order line or delivery line, and the
 * quantity.
 */
public class OrderDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderDetail;
    private String deliveryDetail;
    private int quantity;

    public String getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    public String getDeliveryDetail() {
        return deliveryDetail;
    }

    public void setDeliveryDetail(String deliveryDetail) {
        this.deliveryDetail = deliveryDetail;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
