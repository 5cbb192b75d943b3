package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A product of a delivery as it is sent: the stock order line, the product and the quantity.
 */
public class DeliveryDataSubmit implements Serializable {
    private static final long serialVersionUID = 1L;

    private String stockOrderDetail;
    private String product;
    private String quantity;

    public String getStockOrderDetail() {
        return stockOrderDetail;
    }

    public void setStockOrderDetail(String stockOrderDetail) {
        this.stockOrderDetail = stockOrderDetail;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
