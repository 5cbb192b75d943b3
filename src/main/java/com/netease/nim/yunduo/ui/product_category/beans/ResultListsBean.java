/*
 * Wraps one page of a category's product results in the same SearchProductBean form the search
 * uses; the list stays null until set, so callers check it before showing rows.
 */
package com.netease.nim.yunduo.ui.product_category.beans;

import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import java.io.Serializable;
import java.util.List;

/**
 * A page of products of a category.
 */
public class ResultListsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<SearchProductBean> list;

    public List<SearchProductBean> getList() {
        return list;
    }

    public void setList(List<SearchProductBean> list) {
        this.list = list;
    }
}
