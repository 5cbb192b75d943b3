package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * An order to deliver: where to and its products.
 */
public class ToDeliveryData implements Serializable {
    private static final long serialVersionUID = 1L;

    private AddressData to;
    private List<CustomerOrder> productInfo;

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
