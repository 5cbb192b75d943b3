package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * The in-house purchase offer of a product: its label and text.
 */
public class ProdDomesticPurchaseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
