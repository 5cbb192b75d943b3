/*
 * Holds two separate lists of OrderRefund lines; no line is moved between them here, and either
 * list can be null or empty.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * The products to refund: those received and those not yet.
 */
public class OrderRefundData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both getters return the stored lists themselves, not copies.
     */
    private List<OrderRefund> recved;
    private List<OrderRefund> unrecv;

    public List<OrderRefund> getRecved() {
        return recved;
    }

    public void setRecved(List<OrderRefund> recved) {
        this.recved = recved;
    }

    public List<OrderRefund> getUnrecv() {
        return unrecv;
    }

    public void setUnrecv(List<OrderRefund> unrecv) {
        this.unrecv = unrecv;
    }
}
