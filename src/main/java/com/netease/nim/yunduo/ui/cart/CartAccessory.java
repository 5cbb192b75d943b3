package com.netease.nim.yunduo.ui.cart;

import java.io.Serializable;

/**
 * An accessory bought with a product in the cart, as public fields: its name, price and count.
 */
public class CartAccessory implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String price;
    public String count;
}
