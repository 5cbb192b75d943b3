/*
 * Wraps one invoice issuing mode as a single String value, read and replaced through its getter
 * and setter with no checks.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A way an invoice is issued.
 */
public class InvoiceModeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
