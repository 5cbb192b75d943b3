/*
 * Serializable wrapper whose public list may be null or empty.
 */
package com.netease.nim.yunduo.ui.nearby.model;

import java.io.Serializable;
import java.util.List;

/**
 * The products of a store.
 */
public class StoreAllProductResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<StoreAllProductModel> supplierProductList;
}
