/*
 * One recursive node type covers every level of the listed-company table: exchanges, industry-tree
 * nodes, columns, filter options and query terms. Because children, columns and filter hold the
 * same type, a tree of any depth is built from this single class. Only id, name, color and
 * sortState have setters, so they are the only fields changed after loading.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 上市公司表格的通用节点：交易所、行业树节点、表格的列、筛选项、查询条件都用它。
 * 行业树节点带 children；查询条件（term）带 value 与它显示的 columns；
 * 交易所带 filter（提交筛选时用它的 id）。sortState：0 不排序，1 降序，2 升序。
 */
public class ListedBean implements Serializable {

    private String id;
    private String name;
    private String value;
    /**
     * 列的文字颜色，如 "#D6000F"
     */
    private String color;
    /**
     * 列是否可排序
     */
    private boolean sortable;
    /**
     * Holds 0, 1 or 2 as listed in the class comment; the setter does not check the range, so any
     * int is stored.
     */
    private int sortState;
    /**
     * A nested node of the same type; it stays null unless the response supplies it.
     */
    private ListedBean filter;
    /**
     * Children and columns are both lists of ListedBean, so a node can carry a subtree, a column
     * set, or both.
     */
    private List<ListedBean> children;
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

    public String getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }

    /**
     * Stores any string as given; nothing parses or checks the colour value.
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Only marks whether a column may sort; the current direction is kept separately in sortState.
     */
    public boolean isSortable() {
        return sortable;
    }

    public int getSortState() {
        return sortState;
    }

    public void setSortState(int sortState) {
        this.sortState = sortState;
    }

    public ListedBean getFilter() {
        return filter;
    }

    public List<ListedBean> getChildren() {
        return children;
    }

    public List<ListedBean> getColumns() {
        return columns;
    }
}
