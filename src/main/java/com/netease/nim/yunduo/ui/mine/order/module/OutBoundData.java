package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * Goods sent out: where to.
 */
public class OutBoundData implements Serializable {
    private static final long serialVersionUID = 1L;

    private AddressData to;

    public AddressData getTo() {
        return to;
    }

    public void setTo(AddressData to) {
        this.to = to;
    }
}
