/*
 * Wraps one list of NewsDetailBean items; the getter returns the stored list itself, so edits made
 * through it change this bean.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;
import java.util.List;

/**
 * The news recommended with a product.
 */
public class RecommendNewsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Must hold a serializable List implementation, such as ArrayList, for the bean to serialize.
     */
    private List<NewsDetailBean> recommendedNews;

    public List<NewsDetailBean> getRecommendedNews() {
        return recommendedNews;
    }

    public void setRecommendedNews(List<NewsDetailBean> recommendedNews) {
        this.recommendedNews = recommendedNews;
    }
}
