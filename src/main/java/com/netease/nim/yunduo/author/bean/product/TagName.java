/*
 * Wraps one String that starts null and is replaced wholesale by its setter.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * A tag shown before a product's name.
 */
public class TagName implements Serializable {
    private static final long serialVersionUID = 1L;

    private String tagName;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
