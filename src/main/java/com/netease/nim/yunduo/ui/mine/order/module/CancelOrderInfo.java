/*
 * Serializable bean; the price is a string while quantity and aCancelQty are ints, and nothing
 * here relates aCancelQty to quantity, so either may hold any int value.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A product of an order to cancel: its name, picture, intro, price, the quantity bought, and how
 * many to cancel (aCancelQty).
 */
public class CancelOrderInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderDetail;
    private String productName;
    private String productImage;
    private String productIntro;
    /**
     * Held as text, so arithmetic needs parsing first; for example, a total for 2 units at "9.90"
     * means parsing to a decimal before multiplying.
     */
    private String productPrice;
    /**
     * Defaults to 0 when never set, so an instance that was not filled reads as zero bought.
     */
    private int quantity;
    /**
     * An independent int: 3 bought with aCancelQty 1 is stored as two separate numbers, and
     * nothing here subtracts one from the other.
     */
    private int aCancelQty;

    public String getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductIntro() {
        return productIntro;
    }

    public void setProductIntro(String productIntro) {
        this.productIntro = productIntro;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getaCancelQty() {
        return aCancelQty;
    }

    public void setaCancelQty(int aCancelQty) {
        this.aCancelQty = aCancelQty;
    }
}
