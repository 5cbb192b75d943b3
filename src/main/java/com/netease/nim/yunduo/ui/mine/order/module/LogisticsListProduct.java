/*
 * Describes one product packed in a parcel for display: name, image, intro and traded quantity,
 * all strings stored and returned as given.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A product in a parcel: name, picture, intro and quantity.
 */
public class LogisticsListProduct implements Serializable {
    private static final long serialVersionUID = 1L;

    private String productName;
    private String productImage;
    private String productIntro;
    /**
     * The quantity is text, so it must be parsed before arithmetic; tradeQty is also a String in
     * DeliveryProductInfo, while awrQty there is an int.
     */
    private String tradeQty;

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

    public String getTradeQty() {
        return tradeQty;
    }

    public void setTradeQty(String tradeQty) {
        this.tradeQty = tradeQty;
    }
}
