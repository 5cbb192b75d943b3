/*
 * A plain mutable pair of strings, both null until set; ProdSummariesBean keeps a list of these as
 * its groups.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * A part of a product's story: its label and text.
 */
public class ProdStoryPersonBean implements Serializable {
    /**
     * Fixed at 1, so serialized copies made from an earlier shape of this class still deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String label;
    private String text;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
