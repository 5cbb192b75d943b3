package com.netease.nim.yunduo.ui.order.bean;

import java.io.Serializable;

/**
 * An option of a pick-one list (its label and value) and whether it is chosen.
 */
public class CommonData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String label;
    public String value;
    public boolean isSelect;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
