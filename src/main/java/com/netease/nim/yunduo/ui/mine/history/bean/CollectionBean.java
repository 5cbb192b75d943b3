/*
 * Mutable holder that groups content lists, three of ArticlesBean and one of CollectionProduct,
 * each reached through its own get/set pair. Every list starts as null, and each getter returns
 * the stored reference unchanged.
 */
package com.netease.nim.yunduo.ui.mine.history.bean;

import com.netease.nim.yunduo.ui.mine.collection.module.CollectionProduct;

import java.util.List;

public class CollectionBean {
    //发布3
    private List<ArticlesBean> articles;
    //点赞4
    private List<ArticlesBean> upvoteDataList;
    //浏览历史
    private List<ArticlesBean> images;

    /**
     * Despite its name this holds ArticlesBean items, not image addresses.
     */
    public List<ArticlesBean> getImages() {
        return images;
    }

    public void setImages(List<ArticlesBean> images) {
        this.images = images;
    }

    public List<ArticlesBean> getUpvoteDataList() {
        return upvoteDataList;
    }

    public void setUpvoteDataList(List<ArticlesBean> upvoteDataList) {
        this.upvoteDataList = upvoteDataList;
    }

    /**
     * Placed above the field it writes, which Java allows because a field is visible in the whole
     * class body whatever its position.
     */
    public void setProducts(List<CollectionProduct> products) {
        this.products = products;
    }
    //商品5

    private List<CollectionProduct> products;

    /**
     * Returns null until setProducts has been called.
     */
    public List<CollectionProduct> getProducts() {
        return products;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticlesBean> articles) {
        this.articles = articles;
    }

}
