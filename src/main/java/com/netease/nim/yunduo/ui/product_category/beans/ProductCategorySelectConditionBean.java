/*
 * Models a tree of sub-category choices. Each node has a uuid, a name and a picture, and
 * subCategoryList holds children of the same type, so a group and its entries are both read with
 * this one class.
 */
package com.netease.nim.yunduo.ui.product_category.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A group of sub-categories to choose from on a category page, with the way it shows (pageType:
 * "0" none, "1" pictures and text, "2" keywords, "3" pictures only) and its sub-categories.
 */
public class ProductCategorySelectConditionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String categoryUuid;
    private String categoryName;
    private String imgUrl;
    /**
     * Stored as text, so a layout choice made on it compares strings such as "2", not numbers.
     */
    private String pageType;
    /**
     * Stays null until set, so code walking the tree must check it before iterating.
     */
    private List<ProductCategorySelectConditionBean> subCategoryList;

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public List<ProductCategorySelectConditionBean> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<ProductCategorySelectConditionBean> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }
}
