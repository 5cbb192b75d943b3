/*
 * Carries one promotion page as read from a reply: the image address and the products listed on
 * it. Each product uses the same SearchProductBean form as the search results. Both fields stay
 * null until set.
 */
package com.netease.nim.yunduo.ui.product.bean;

import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import java.io.Serializable;
import java.util.List;

/**
 * A promotion page: its picture and products.
 */
public class PromotionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String image;
    private List<SearchProductBean> porductList;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<SearchProductBean> getPorductList() {
        return porductList;
    }

    public void setPorductList(List<SearchProductBean> porductList) {
        this.porductList = porductList;
    }
}
