/*
 * Holds an outer type and a nested static detail type, both Serializable and neither with any data
 * fields.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * The products recommended on a product page.
 */
public class ProdRecommendProductBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Static nested, so it can be created and serialized without an outer instance.
     */
    public static class RecommendProductDetailBean implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
