/*
 * One result page: the product list plus totals, which are stored as given and never computed from
 * the list.
 */
package com.netease.nim.yunduo.author.bean.search;

import java.io.Serializable;
import java.util.List;

/**
 * A page of products found: the products, how many there are and how many pages.
 */
public class SearchResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * total is a String while totalPage is an int that defaults to 0, so an unset page count reads
     * as zero pages.
     */
    private String total;
    private int totalPage;
    /**
     * Null until set, and returned by reference.
     */
    private List<SearchProductBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<SearchProductBean> getList() {
        return list;
    }

    public void setList(List<SearchProductBean> list) {
        this.list = list;
    }
}
