/*
 * Describes one parcel of an order: a title and value pair for display, a delivery reference, and
 * the list of LogisticsListProduct entries packed in it, all stored as given.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * A parcel of an order: its title and number, the delivery and its products.
 */
public class LogisticsListData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A display pair of free strings; nothing here checks that the value belongs with the title.
     */
    private String title;
    private String value;
    private String deliveryMain;
    /**
     * Null until set; the setter stores the given list itself, not a copy, so later changes to it
     * show through the getter.
     */
    private List<LogisticsListProduct> productInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDeliveryMain() {
        return deliveryMain;
    }

    public void setDeliveryMain(String deliveryMain) {
        this.deliveryMain = deliveryMain;
    }

    public List<LogisticsListProduct> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<LogisticsListProduct> productInfo) {
        this.productInfo = productInfo;
    }
}
