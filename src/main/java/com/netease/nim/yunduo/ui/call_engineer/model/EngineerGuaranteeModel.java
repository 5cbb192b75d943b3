/*
 * A plain serializable holder for one warranty card offer, filled by the constructor and read or
 * changed through its getters and setters.
 */
package com.netease.nim.yunduo.ui.call_engineer.model;

import java.io.Serializable;

/**
 * A warranty card an engineer offers: name, price, what it covers and its picture (a drawable).
 */
public class EngineerGuaranteeModel implements Serializable {
    /**
     * Fixed so that serialized copies stay readable after the class changes.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * Kept as text, so any formatting of the price is left to the caller.
     */
    private String price;
    private String desc;
    /**
     * A drawable resource id, not a URL.
     */
    private int imgRes;

    public EngineerGuaranteeModel(String name, String price, String desc, int imgRes) {
        this.name = name;
        this.price = price;
        this.desc = desc;
        this.imgRes = imgRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }
}
