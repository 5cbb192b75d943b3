/*
 * Serializable bean where every value, amounts and quantities included, is a String, so nothing
 * here does arithmetic or checks that the delivered and received counts stay within the traded
 * count.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A product of a customer's order: name, picture, intro, amount and the quantities traded,
 * delivered and received.
 */
public class CustomerOrder implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as text; no numeric form is assumed.
     */
    private String productId;
    private String productName;
    private String productImage;
    private String productIntro;
    /**
     * Amount as text, so comparing or summing needs parsing first: as text "10.5" sorts before
     * "9.99" even though it is the larger amount.
     */
    private String dealAmt;
    /**
     * Quantities are strings: tradeQty "5" and deliveQty "3" give a difference of 2 only after
     * Integer.parseInt on both, and a blank or non-numeric value makes parseInt throw
     * NumberFormatException.
     */
    private String tradeQty;
    private String deliveQty;
    private String recvQty;
    private String deliveryMain;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public String getDealAmt() {
        return dealAmt;
    }

    public void setDealAmt(String dealAmt) {
        this.dealAmt = dealAmt;
    }

    public String getTradeQty() {
        return tradeQty;
    }

    public void setTradeQty(String tradeQty) {
        this.tradeQty = tradeQty;
    }

    public String getDeliveQty() {
        return deliveQty;
    }

    public void setDeliveQty(String deliveQty) {
        this.deliveQty = deliveQty;
    }

    public String getRecvQty() {
        return recvQty;
    }

    public void setRecvQty(String recvQty) {
        this.recvQty = recvQty;
    }

    public String getDeliveryMain() {
        return deliveryMain;
    }

    public void setDeliveryMain(String deliveryMain) {
        this.deliveryMain = deliveryMain;
    }
}
