/*
 * Holds one category from the prepare-image responses: an optional image URL plus child categories
 * of the same shape, which together form a tree of any depth.
 */
package com.galsalor.lib_common.utils.prepare;

import java.util.List;

public class PrepareImgBean {
    private List<PrepareImgBean> subCategoryList;
    private String imgUrl;

    public List<PrepareImgBean> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<PrepareImgBean> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
