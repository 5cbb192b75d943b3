package com.netease.nim.yunduo.ui.order.bean;

import java.io.Serializable;

/**
 * A label to put on an address (home, office ...) and whether it is chosen.
 */
public class Label implements Serializable {
    private static final long serialVersionUID = 1L;

    public String text;
    public boolean isSelect;
}
