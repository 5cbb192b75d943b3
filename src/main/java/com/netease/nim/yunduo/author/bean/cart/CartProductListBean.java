/*
 * Groups cart products under one shop, with display data and a check flag; the accessors store and
 * return values unchanged, and no method ties the flag to the products.
 */
package com.netease.nim.yunduo.author.bean.cart;

import java.io.Serializable;
import java.util.List;

/**
 * A shop's group in the cart: name, icon, type and flag, its products, whether it is checked.
 */
public class CartProductListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * id and itemId are two separate strings, both held as given, with no link between them
     * checked.
     */
    private String id;
    private String itemId;
    private String name;
    private String icon;
    private String type;
    private String flag;
    /**
     * Starts false; setting it changes nothing in products, so a caller who checks a whole group
     * must update the products itself.
     */
    private boolean check;
    /**
     * Held by reference and may be null until set; serializing the group also needs
     * ProductDetailBean to be serializable.
     */
    private List<ProductDetailBean> products;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<ProductDetailBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductDetailBean> products) {
        this.products = products;
    }
}
