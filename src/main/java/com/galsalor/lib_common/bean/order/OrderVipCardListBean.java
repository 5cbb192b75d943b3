/*
 * Wraps one page of membership cards with a total count.
 */
package com.galsalor.lib_common.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * The membership cards of an order.
 */
public class OrderVipCardListBean implements Serializable {
    /**
     * Stored as given and not derived from list.size(), so it can differ from the number of items
     * in list.
     */
    private int total;
    /**
     * Null until setList is called; the list passed in is stored as is.
     */
    private List<OrderVipCardBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OrderVipCardBean> getList() {
        return list;
    }

    public void setList(List<OrderVipCardBean> list) {
        this.list = list;
    }
}
