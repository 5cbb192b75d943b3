package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * The customer service of an order.
 */
public class KefuInfo implements Serializable {
    private static final long serialVersionUID = 1L;

}
