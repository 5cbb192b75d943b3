package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;

/**
 * An accessory taken with a purchase: its type and product.
 */
public class RequestAccessory implements Serializable {
    private static final long serialVersionUID = 1L;

    public String type;
    public String id;

    public RequestAccessory(String type, String id) {
        this.type = type;
        this.id = id;
    }
}
