/*
 * Groups the parts of one order's detail in one serializable object: the order head, an address
 * record for the member, the product and button lists, and an invoice holder whose two nested
 * tickets each carry only an issuing method. Every instance field is null until its setter runs,
 * and nothing is checked or copied.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * An order's detail: the order, the buyer's address, products, buttons and invoice.
 */
public class NewOrderDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    private OrderDataBean orderData;
    /**
     * memberInfo reuses the pick-up address type, so its id, name, contact, mobile and coordinate
     * fields are the ones available here.
     */
    private OrderMyselfAddressBean memberInfo;
    private List<ProductInfo> productInfo;
    private List<OrderButton> buttons;
    private InvoiceObject invoiceObject;

    /**
     * Static nested, so an invoice holder can be built and serialized without an enclosing
     * NewOrderDetail; OrderDetail uses this same type.
     */
    public static class InvoiceObject implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Either ticket may be null; nothing here requires both or either.
         */
        private Ticket specialTicket;
        private Ticket generalTicket;

        public Ticket getSpecialTicket() {
            return specialTicket;
        }

        public void setSpecialTicket(Ticket specialTicket) {
            this.specialTicket = specialTicket;
        }

        public Ticket getGeneralTicket() {
            return generalTicket;
        }

        public void setGeneralTicket(Ticket generalTicket) {
            this.generalTicket = generalTicket;
        }
    }

    public static class Ticket implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Kept as the raw string received; no set of allowed values is checked.
         */
        private String issuingMethod;

        public String getIssuingMethod() {
            return issuingMethod;
        }

        public void setIssuingMethod(String issuingMethod) {
            this.issuingMethod = issuingMethod;
        }
    }

    public OrderDataBean getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderDataBean orderData) {
        this.orderData = orderData;
    }

    public OrderMyselfAddressBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(OrderMyselfAddressBean memberInfo) {
        this.memberInfo = memberInfo;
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

    public InvoiceObject getInvoiceObject() {
        return invoiceObject;
    }

    public void setInvoiceObject(InvoiceObject invoiceObject) {
        this.invoiceObject = invoiceObject;
    }
}
