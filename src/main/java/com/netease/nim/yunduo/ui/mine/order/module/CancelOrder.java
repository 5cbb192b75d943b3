/*
 * Wraps a single list of CancelOrderInfo; the list is held by reference and stays null until
 * setProductInfo is called.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * The products of an order that can be cancelled.
 */
public class CancelOrder implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<CancelOrderInfo> productInfo;

    public List<CancelOrderInfo> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<CancelOrderInfo> productInfo) {
        this.productInfo = productInfo;
    }
}
