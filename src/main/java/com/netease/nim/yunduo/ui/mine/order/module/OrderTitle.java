package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A tab of the order list: its code and name.
 */
public class OrderTitle implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
