/*
 * Aggregates other module types by reference: AfterSaleOrderData, AuditInfoBean, and lists of
 * ProductInfo and OrderButton. Every nested object must itself be Serializable, or Java
 * serialization of this object throws NotSerializableException.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * An after-sale request: the order, its review, products and buttons.
 */
public class AfterSaleDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    private AfterSaleOrderData orderData;
    private AuditInfoBean auditInfo;
    private List<ProductInfo> productInfo;
    /**
     * The getter returns the stored list itself, which is null when it was never set.
     */
    private List<OrderButton> buttons;

    public AfterSaleOrderData getOrderData() {
        return orderData;
    }

    public void setOrderData(AfterSaleOrderData orderData) {
        this.orderData = orderData;
    }

    public AuditInfoBean getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(AuditInfoBean auditInfo) {
        this.auditInfo = auditInfo;
    }

    public List<ProductInfo> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<ProductInfo> productInfo) {
        this.productInfo = productInfo;
    }

    public List<OrderButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<OrderButton> buttons) {
        this.buttons = buttons;
    }
}
