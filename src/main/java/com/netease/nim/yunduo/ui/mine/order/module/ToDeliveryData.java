/*
 * Describes one order awaiting delivery: text for code, product state, remark and time, a
 * Distribution object, an AddressData destination and CustomerOrder product lines. Each field is
 * null until set, and nothing is checked.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * An order to deliver: its number, the state of the goods, remark, time, how it is delivered,
 * where to and its products.
 */
public class ToDeliveryData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String productState;
    private String remark;
    /**
     * time is a string, so no parsing or time zone is applied.
     */
    private String time;
    /**
     * Only a destination is kept; unlike OutBoundData there is no from address or warehouse.
     */
    private Distribution distribution;
    private AddressData to;
    /**
     * The same CustomerOrder item type that OutBoundData uses, returned as the stored list, not a
     * copy.
     */
    private List<CustomerOrder> productInfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProductState() {
        return productState;
    }

    public void setProductState(String productState) {
        this.productState = productState;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Distribution getDistribution() {
        return distribution;
    }

    public void setDistribution(Distribution distribution) {
        this.distribution = distribution;
    }

    public AddressData getTo() {
        return to;
    }

    public void setTo(AddressData to) {
        this.to = to;
    }

    public List<CustomerOrder> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<CustomerOrder> productInfo) {
        this.productInfo = productInfo;
    }
}
