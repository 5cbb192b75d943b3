/*
 * Serializable order bean combining scalar strings with two lists, CustomerOrder products and
 * OrderButton entries. Both lists are stored by reference and are null until set, so code that
 * iterates them needs a null check.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * An order of a customer: id, code, type, state and its products and buttons.
 */
public class CustomerOrderData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * id and code are separate strings, and nothing here ties one to the other.
     */
    private String id;
    private String code;
    private String type;
    /**
     * Only a label string is kept for the state, with no separate status code field in this class.
     */
    private String statusLabel;
    private List<CustomerOrder> productInfo;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public List<CustomerOrder> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<CustomerOrder> productInfo) {
        this.productInfo = productInfo;
    }

    public List<OrderButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<OrderButton> buttons) {
        this.buttons = buttons;
    }
}
