package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;

/**
 * The promotion worked out again for the quantity and items chosen.
 */
public class ProductPromoteInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public ProductActivityBean.ProductActivity promotion;
}
