package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A product to deliver: name, picture, intro, quantity traded and still to deliver (awrQty).
 */
public class DeliveryProductInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    // Transient for Gson, which reads an order's ProductInfo (a DeliveryProductInfo with fields of
    // these names of its own); set through the setters when a delivery is read.
    private transient String productName;
    private transient String productImage;
    private transient String productIntro;
    private String tradeQty;
    private int awrQty;
    private String deliveryMain;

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

    public int getAwrQty() {
        return awrQty;
    }

    public void setAwrQty(int awrQty) {
        this.awrQty = awrQty;
    }

    public String getDeliveryMain() {
        return deliveryMain;
    }

    public void setDeliveryMain(String deliveryMain) {
        this.deliveryMain = deliveryMain;
    }
}
