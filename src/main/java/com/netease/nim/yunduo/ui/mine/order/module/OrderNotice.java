/*
 * Pairs a string code with a boxed Integer value.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A notice of an order: its code and text.
 */
public class OrderNotice implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    /**
     * Integer, not int: it is null until set, and unboxing a null value into an int throws a
     * NullPointerException.
     */
    private Integer value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
