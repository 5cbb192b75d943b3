/*
 * Pairs a category name with a list of GoodCategoryTitleBean entries from the home package, which
 * ties the search filter beans to that type.
 */
package com.netease.nim.yunduo.author.bean.search;

import com.netease.nim.yunduo.ui.home.bean.GoodCategoryTitleBean;
import java.io.Serializable;
import java.util.List;

/**
 * A category to filter the search by, with its third-level categories.
 */
public class CategoryTagBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String categoryName;
    /**
     * Held by reference and null until set; its elements must themselves be Serializable for this
     * bean to serialize while the list holds any.
     */
    private List<GoodCategoryTitleBean> levelThreeCategoryList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<GoodCategoryTitleBean> getLevelThreeCategoryList() {
        return levelThreeCategoryList;
    }

    public void setLevelThreeCategoryList(List<GoodCategoryTitleBean> levelThreeCategoryList) {
        this.levelThreeCategoryList = levelThreeCategoryList;
    }
}
