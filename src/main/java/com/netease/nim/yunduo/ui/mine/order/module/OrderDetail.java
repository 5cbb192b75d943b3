/*
 * Bundles an order's detail much as NewOrderDetail does, but with an OrderData head and a list of
 * pick-up places in place of a single member address. Its invoice field reuses
 * NewOrderDetail.InvoiceObject, so both detail types share one invoice shape; each field stays
 * null until set.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * An order's detail: the order, products, buttons, invoice and the places to pick it up.
 */
public class OrderDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * OrderData, not the OrderDataBean that NewOrderDetail uses; the two heads are separate types.
     */
    private OrderData orderData;
    private List<ProductInfo> productInfo;
    private List<OrderButton> buttons;
    private NewOrderDetail.InvoiceObject invoiceObject;
    /**
     * An empty list and null are both possible here and are not told apart by this class.
     */
    private List<OrderMyselfAddressBean> selfList;

    public OrderData getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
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

    public NewOrderDetail.InvoiceObject getInvoiceObject() {
        return invoiceObject;
    }

    public void setInvoiceObject(NewOrderDetail.InvoiceObject invoiceObject) {
        this.invoiceObject = invoiceObject;
    }

    public List<OrderMyselfAddressBean> getSelfList() {
        return selfList;
    }

    public void setSelfList(List<OrderMyselfAddressBean> selfList) {
        this.selfList = selfList;
    }
}
