/*
 * Holds one delivery of an order as a plain serializable bean: an id and code, a status label to
 * show, the products in the delivery and the buttons that go with it. Each getter returns exactly
 * what its setter last stored, with no checks or copies.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * A delivery of an order: id, code, state, products and buttons.
 */
public class DeliveryData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String code;
    private String statusLabel;
    /**
     * Both lists are null until set; each setter keeps the caller's list itself, not a copy, so
     * later changes to that list show through the getter.
     */
    private List<DeliveryProductInfo> productInfo;
    private List<OrderButton> buttons;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public List<DeliveryProductInfo> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<DeliveryProductInfo> productInfo) {
        this.productInfo = productInfo;
    }

    public List<OrderButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<OrderButton> buttons) {
        this.buttons = buttons;
    }
}
