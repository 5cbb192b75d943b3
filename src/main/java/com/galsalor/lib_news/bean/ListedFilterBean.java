/*
 * A single filter choice that pairs a filter-option id with the chosen value. Both fields have
 * setters, so a caller builds one in code and fills it before the filter is submitted.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * 上市公司表格的一个筛选条件：筛选项 id 与所选的值。
 */
public class ListedFilterBean implements Serializable {

    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    /**
     * The value is kept as a string whatever kind of option it belongs to.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
