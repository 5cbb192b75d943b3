/*
 * Defines one table: an id and name, a single main filter, and lists of filter terms and columns,
 * all built from ListedBean. Because it implements Serializable, writing an instance fails with
 * NotSerializableException if a non-null ListedBean reached from it is not serializable.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;
import java.util.List;

public class ListedTablesBean implements Serializable {
    private String id;
    private String name;
    private ListedBean mainFilter;
    private List<ListedBean> terms;
    private List<ListedBean> columns;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ListedBean getMainFilter() {
        return mainFilter;
    }

    public void setMainFilter(ListedBean mainFilter) {
        this.mainFilter = mainFilter;
    }

    public List<ListedBean> getTerms() {
        return terms;
    }

    public void setTerms(List<ListedBean> terms) {
        this.terms = terms;
    }

    public List<ListedBean> getColumns() {
        return columns;
    }

    public void setColumns(List<ListedBean> columns) {
        this.columns = columns;
    }
}
