/*
 * Holds one page of collected products as a serializable list; HistoryContract also delivers
 * browse history in this same type.
 */
package com.netease.nim.yunduo.ui.mine.collection.module;

import java.io.Serializable;
import java.util.List;

/**
 * A page of collected products.
 */
public class CollectionList implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until setList is called, so a page can hold null rather than an empty list.
     */
    private List<CollectionProduct> list;

    public List<CollectionProduct> getList() {
        return list;
    }

    public void setList(List<CollectionProduct> list) {
        this.list = list;
    }
}
