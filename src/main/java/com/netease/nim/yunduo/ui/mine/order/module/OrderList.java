/*
 * Wraps one page of order entries in a single list field, null until set and returned as the same
 * list object.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * A page of orders.
 */
public class OrderList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<OrderItem> list;

    public List<OrderItem> getList() {
        return list;
    }

    public void setList(List<OrderItem> list) {
        this.list = list;
    }
}
