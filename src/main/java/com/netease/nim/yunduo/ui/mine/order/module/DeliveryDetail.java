/*
 * Carries one delivered product for display: its name, image, intro text and delivered quantity,
 * all strings read and replaced only through plain getters and setters.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A product of a delivery: name, picture, intro and the quantity delivered.
 */
public class DeliveryDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    private String productName;
    private String productImage;
    private String productIntro;
    /**
     * Kept as a String, unlike the int of the same name in DeliveryProductInfo, so any arithmetic
     * needs parsing first and must cope with null or non-numeric text.
     */
    private String awrQty;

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

    public String getAwrQty() {
        return awrQty;
    }

    public void setAwrQty(String awrQty) {
        this.awrQty = awrQty;
    }
}
