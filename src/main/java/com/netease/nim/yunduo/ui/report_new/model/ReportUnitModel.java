/*
 * Holds one part listed in an appliance's report: an image as an int resource id and four display
 * strings, all set at once by the constructor and each open to a plain getter and setter.
 */
package com.netease.nim.yunduo.ui.report_new.model;

import java.io.Serializable;

/**
 * A part of an appliance in its report: picture (a drawable), name, price, note and model.
 */
public class ReportUnitModel implements Serializable {
    /**
     * Kept fixed so serialized copies stay compatible; change it only when the fields change in a
     * way old copies cannot load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * An int, so it holds a drawable resource id rather than a url.
     */
    private int imageUrl;
    private String name;
    private String price;
    private String desc;
    private String num;

    public ReportUnitModel(int imageUrl, String name, String price, String desc, String num) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.price = price;
        this.desc = desc;
        this.num = num;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
