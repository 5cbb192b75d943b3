/*
 * Holds one cart line's display data as strings plus a selection flag; its getters and setters
 * pass values through with no parsing or checks.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A product in the cart: name, picture, price, number, age group, whether it is selected.
 */
public class ShopCartBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String imgUrl;
    /**
     * Price and number stay as text, so any total or count must parse them and handle null or
     * non-numeric values itself.
     */
    private String price;
    private String num;
    private String age;
    /**
     * Starts false, so a new line is unselected until setSelect(true) is called.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
