package com.netease.nim.yunduo.ui.cart;

/**
 * Model side of the cart screen. The presenter sends every cart request itself, so the model
 * holds nothing.
 */
public class CartModel {
}
