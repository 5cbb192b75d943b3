/*
 * Describes one outbound shipment record: text fields for its code, type, time and product state,
 * an int count, an address record and a warehouse record for each end, and the product lines as
 * CustomerOrder items. The nested Warehouse keeps each value next to a title string, so a label
 * and its content travel together. Nothing is derived or checked; each reference is null until
 * set.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * Goods sent out of a warehouse: the order number and type, from and to whom, the warehouses,
 * time, the state of the goods, the quantity and the products.
 */
public class OutBoundData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String type;
    private String time;
    private String productState;
    /**
     * dealQty is a primitive int, so it reads 0 when never set and cannot show a missing count.
     */
    private int dealQty;
    /**
     * from and to are AddressData, while fromWarehouse and toWarehouse are the nested Warehouse
     * type; the two pairs are set separately and may disagree or be partly null.
     */
    private AddressData from;
    private AddressData to;
    private Warehouse fromWarehouse;
    private Warehouse toWarehouse;
    /**
     * Product lines reuse CustomerOrder, the same item type ToDeliveryData holds.
     */
    private List<CustomerOrder> productInfo;

    /**
     * Static nested, so a Warehouse needs no enclosing OutBoundData and serializes on its own.
     */
    public static class Warehouse implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Each title string pairs with the value after it: titleContactPerson with contactPerson,
         * titleAddress with address.
         */
        private String titleContactPerson;
        private String contactPerson;
        private String titleAddress;
        private String address;

        public String getTitleContactPerson() {
            return titleContactPerson;
        }

        public void setTitleContactPerson(String titleContactPerson) {
            this.titleContactPerson = titleContactPerson;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getTitleAddress() {
            return titleAddress;
        }

        public void setTitleAddress(String titleAddress) {
            this.titleAddress = titleAddress;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getProductState() {
        return productState;
    }

    public void setProductState(String productState) {
        this.productState = productState;
    }

    public int getDealQty() {
        return dealQty;
    }

    public void setDealQty(int dealQty) {
        this.dealQty = dealQty;
    }

    public AddressData getFrom() {
        return from;
    }

    public void setFrom(AddressData from) {
        this.from = from;
    }

    public AddressData getTo() {
        return to;
    }

    public void setTo(AddressData to) {
        this.to = to;
    }

    public Warehouse getFromWarehouse() {
        return fromWarehouse;
    }

    public void setFromWarehouse(Warehouse fromWarehouse) {
        this.fromWarehouse = fromWarehouse;
    }

    public Warehouse getToWarehouse() {
        return toWarehouse;
    }

    public void setToWarehouse(Warehouse toWarehouse) {
        this.toWarehouse = toWarehouse;
    }

    public List<CustomerOrder> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<CustomerOrder> productInfo) {
        this.productInfo = productInfo;
    }
}
