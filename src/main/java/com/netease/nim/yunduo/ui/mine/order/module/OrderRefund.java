/*
 * Holds one refundable line of an order as strings for display, floats for money and ints for
 * counts, with no rule tying them together. Setters store what they are given: nothing keeps
 * quantity within maxQuantity or aRefQty, or checks a difference amount against diffLimit.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A product to refund: name, picture, intro, price, amounts (goods, voucher, difference and its
 * limit), the quantity chosen and how many can be refunded (aRefQty), the freight paid, and the
 * order's state.
 */
public class OrderRefund implements Serializable {
    private static final long serialVersionUID = 1L;

    private String detailId;
    private String productName;
    private String productImage;
    private String productIntro;
    /**
     * productPrice is text while the amounts below are floats; the price is not parsed into any of
     * them.
     */
    private String productPrice;
    /**
     * float fields start at 0 rather than null, so an amount never set reads the same as a real
     * zero.
     */
    private float amt;
    private float vchAmt;
    private float diffAmt;
    /**
     * diffLimit is an int while diffAmt is a float, so a fractional limit cannot be stored.
     */
    private int diffLimit;
    /**
     * The three counts default to 0 when unset and are not clamped, so a negative or oversized
     * count is kept as given.
     */
    private int quantity;
    private int maxQuantity;
    private int aRefQty;
    private float payFreight;
    /**
     * orderState is a string kept apart from the counts; nothing here makes a refund depend on it.
     */
    private String orderState;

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

    public float getAmt() {
        return amt;
    }

    public void setAmt(float amt) {
        this.amt = amt;
    }

    public float getVchAmt() {
        return vchAmt;
    }

    public void setVchAmt(float vchAmt) {
        this.vchAmt = vchAmt;
    }

    public float getDiffAmt() {
        return diffAmt;
    }

    public void setDiffAmt(float diffAmt) {
        this.diffAmt = diffAmt;
    }

    public int getDiffLimit() {
        return diffLimit;
    }

    public void setDiffLimit(int diffLimit) {
        this.diffLimit = diffLimit;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public int getaRefQty() {
        return aRefQty;
    }

    public void setaRefQty(int aRefQty) {
        this.aRefQty = aRefQty;
    }

    public float getPayFreight() {
        return payFreight;
    }

    public void setPayFreight(float payFreight) {
        this.payFreight = payFreight;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }
}
