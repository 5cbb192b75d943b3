/*
 * One bean type serves both lists of the insurance presenter: typeList and productList entries
 * both map to it, and any field an entry lacks stays null.
 */
package com.netease.nim.yunduo.ui.health_insurance;

/**
 * A kind of insurance (uuid, name) or an insurance product of a kind (name, picture, price,
 * description and the page it opens).
 */
public class InsuranceBean {
    private String uuid;
    private String name;
    private String imgUrl;
    /**
     * Price is kept as the text sent, so callers parse it before any arithmetic.
     */
    private String price;
    private String description;
    private String returnUrl;

    /**
     * Getters return fields as stored, null when the answer left them out.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
