package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

/**
 * The details of an order of "mine".
 */
public class OrderDetails implements Serializable {
    private static final long serialVersionUID = 1L;

}
