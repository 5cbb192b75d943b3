/*
 * Carries the six strings a share needs, each set and read on its own; no field depends on
 * another, and none has a default beyond null.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * What a product is shared with: link, title, text, picture and the product.
 */
public class ShareInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String productUuid;
    /**
     * The target link of the share, kept as raw text with no check that it is a well-formed URL.
     */
    private String toUrl;
    /**
     * titleText and titleCon are two separate strings; nothing here ties one to the other or
     * limits their length.
     */
    private String titleText;
    private String titleCon;
    /**
     * The picture link for the share, likewise stored unchecked as text.
     */
    private String imgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getToUrl() {
        return toUrl;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getTitleCon() {
        return titleCon;
    }

    public void setTitleCon(String titleCon) {
        this.titleCon = titleCon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
