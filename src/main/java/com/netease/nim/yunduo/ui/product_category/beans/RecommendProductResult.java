/*
 * Wraps the list of recommended product cards that a category reply returns; each entry is one
 * RecommendProductBean, and the list stays null until set.
 */
package com.netease.nim.yunduo.ui.product_category.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The products recommended for a category.
 */
public class RecommendProductResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<RecommendProductBean> list;

    public List<RecommendProductBean> getList() {
        return list;
    }

    public void setList(List<RecommendProductBean> list) {
        this.list = list;
    }
}
