/*
 * Holds a title and a list of category items as a plain bean; its getters and setters pass values
 * through unchanged.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group of health shop categories under a title.
 */
public class ShopBean implements Serializable {
    /**
     * A fixed serial version keeps the class readable under Java serialization even if a
     * compiler-computed default would change.
     */
    private static final long serialVersionUID = 1L;

    private String title;
    /**
     * Stored by reference, so serializing this bean works only if the list and its items are
     * serializable too.
     */
    private List<HealthShopItemBean> shopItemBeans;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HealthShopItemBean> getShopItemBeans() {
        return shopItemBeans;
    }

    public void setShopItemBeans(List<HealthShopItemBean> shopItemBeans) {
        this.shopItemBeans = shopItemBeans;
    }
}
