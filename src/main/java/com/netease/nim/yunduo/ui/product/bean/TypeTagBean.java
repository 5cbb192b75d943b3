package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;

/**
 * A type to choose, by name, and whether it is chosen.
 */
public class TypeTagBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
