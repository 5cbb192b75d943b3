/*
 * Wraps a single delivery company code string, comCode, behind a getter and setter that store the
 * value exactly as given.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * The code of a delivery company.
 */
public class LogisCodeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String comCode;

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }
}
