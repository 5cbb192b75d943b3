/*
 * Pairs a product's own data with its per-store relation through public nested serializable
 * classes that have no accessors. Either part may be null, so readers check before use.
 */
package com.netease.nim.yunduo.ui.nearby.model;

import java.io.Serializable;

/**
 * A product of a store, and its price there.
 */
public class StoreAllProductModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public Product product;
    public ProductStoreRel productStoreRel;

    public static class Product implements Serializable {
        private static final long serialVersionUID = 1L;
        public String uuid;
        public String name;
        public String imgUrl;
        public String efficacy;
    }

    public static class ProductStoreRel implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Stored as text and never parsed here.
         */
        public String price;
    }
}
