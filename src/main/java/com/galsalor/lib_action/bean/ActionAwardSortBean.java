package com.galsalor.lib_action.bean;

import java.io.Serializable;

/**
 * A sort option of an award's entry list: its label (sort, e.g. "时间"), the sortMethod value it
 * sends, and whether it is chosen.
 */
public class ActionAwardSortBean implements Serializable {
    private String sort;
    private int value;
    private boolean select;

    public String getSort() {
        return sort;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
