package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * The cart as the cart page keeps it.
 */
public class ShopInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

}
