/*
 * Describes one product offered for exchange, pairing display fields (name, image, intro, price)
 * with two int counts: the quantity the user picked and aXchgQty. The price stays a String, so
 * nothing here compares or totals amounts. The setters accept any int, so the caller must enforce
 * any bound of quantity against aXchgQty.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A product to exchange: name, picture, intro, price, the quantity chosen and how many can be
 * exchanged (aXchgQty).
 */
public class ExchangeDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    private String detailId;
    private String productName;
    private String productImage;
    private String productIntro;
    private String productPrice;
    /**
     * Both counts default to 0 until set, and negative values are not rejected.
     */
    private int quantity;
    private int aXchgQty;

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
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

    /**
     * The accessors keep the field's lower-case first letter, giving getaXchgQty and setaXchgQty
     * rather than getAXchgQty, so code that finds the property by accessor name must use this
     * exact spelling.
     */
    public int getaXchgQty() {
        return aXchgQty;
    }

    public void setaXchgQty(int aXchgQty) {
        this.aXchgQty = aXchgQty;
    }
}
