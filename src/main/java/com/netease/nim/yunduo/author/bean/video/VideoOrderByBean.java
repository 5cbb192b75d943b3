/*
 * Serializable pair of a sort-order id and its label for ordering videos; both are plain strings,
 * read and written only through their accessors.
 */
package com.netease.nim.yunduo.author.bean.video;

import java.io.Serializable;

/**
 * An order to sort videos by.
 */
public class VideoOrderByBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderById;
    private String orderBy;

    public String getOrderById() {
        return orderById;
    }

    public void setOrderById(String orderById) {
        this.orderById = orderById;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
