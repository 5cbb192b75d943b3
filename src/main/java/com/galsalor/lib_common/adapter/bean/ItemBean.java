package com.galsalor.lib_common.adapter.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One row of a BaseRecyclerAdapter list: item_type picks the row's holder (-1 empty, -2 no more
 * data), object carries the row's data, type and index tell apart rows that share a holder, and
 * values holds extra flags set on a row.
 */
public class ItemBean<T> implements Serializable {
    private int item_type;
    private T object;
    private int index;
    private String type;
    private Map<String, Object> values = new HashMap<>();

    public ItemBean() {
    }

    public ItemBean(int item_type) {
        this.item_type = item_type;
    }

    public ItemBean(int item_type, T object) {
        this.item_type = item_type;
        this.object = object;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }
}
