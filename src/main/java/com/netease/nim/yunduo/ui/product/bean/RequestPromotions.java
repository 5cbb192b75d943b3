package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;

/**
 * A promotion taken with a purchase: its id, the items and the gifts chosen (ids joined by
 * commas).
 */
public class RequestPromotions implements Serializable {
    private static final long serialVersionUID = 1L;

    public String pid;
    public String itemIds;
    public String childIds;

    public RequestPromotions(String pid, String itemIds, String childIds) {
        this.pid = pid;
        this.itemIds = itemIds;
        this.childIds = childIds;
    }
}
