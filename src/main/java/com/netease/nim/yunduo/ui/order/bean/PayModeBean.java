package com.netease.nim.yunduo.ui.order.bean;

import java.io.Serializable;

/**
 * A way to pay an order (its label and value) and whether it is chosen.
 */
public class PayModeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String label;
    public String value;
    public boolean isSelect;
}
