/*
 * Holds one product comment. Every field except the like count is a String, and all are set
 * through setters after the default constructor runs. Unset text fields therefore read as null,
 * while goodNumber reads as 0.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * A comment on a product: who wrote it, text, pictures, the sku bought, time, and its likes
 * (goodNumber; goodState "1" when the user liked it).
 */
public class ProdCommentDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String customerName;
    private String textContent;
    /**
     * A single String. Whatever format it holds is not parsed here.
     */
    private String picture;
    /**
     * Kept as text describing the sku bought. It is not linked to any sku object.
     */
    private String productSku;
    private String time;
    /**
     * An int, so it starts at 0 and is never null. The setters are independent, so a like toggle
     * that changes this count must keep it consistent with goodState itself.
     */
    private int goodNumber;
    private String goodState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getProductSku() {
        return productSku;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getGoodNumber() {
        return goodNumber;
    }

    public void setGoodNumber(int goodNumber) {
        this.goodNumber = goodNumber;
    }

    public String getGoodState() {
        return goodState;
    }

    public void setGoodState(String goodState) {
        this.goodState = goodState;
    }
}
