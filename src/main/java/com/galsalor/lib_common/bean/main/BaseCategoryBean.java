/*
 * Models a category tree. Each node carries an identifier, a name, an image link and two int
 * settings, and nests child nodes of the same type through subCategoryList, so a whole tree is
 * built and walked through these accessors.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * A category with its subcategories, as the category screens show it.
 */
public class BaseCategoryBean implements Serializable {
    private String categoryUuid;
    private String categoryName;
    private String imgUrl;
    /**
     * select and showLineNumber are ints that read 0 until set, and no range check is made here.
     */
    private int select;
    private int showLineNumber;
    /**
     * Holds children of this same type. It is null when unset, so code that walks the tree must
     * test it before iterating; the list is stored and returned by reference.
     */
    private List<BaseCategoryBean> subCategoryList;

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

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getShowLineNumber() {
        return showLineNumber;
    }

    public void setShowLineNumber(int showLineNumber) {
        this.showLineNumber = showLineNumber;
    }

    public List<BaseCategoryBean> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<BaseCategoryBean> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }
}
