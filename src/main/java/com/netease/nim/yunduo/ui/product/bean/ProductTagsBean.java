/*
 * Holds one selectable spec of a product as read from a reply, with its name, its selection flag
 * and the uuids that place it under its categories. The same type nests through thirdTags, so a
 * tag can carry its own list of lower tags and a tree of any depth fits in this one class.
 */
package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A tag (spec) of a product to choose: its name and categories, whether it is chosen ("true"), and
 * its third-level tags.
 */
public class ProductTagsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String tagName;
    /**
     * Kept as text rather than a boolean, so code that tests it has to compare strings instead of
     * reading a flag.
     */
    private String checked;
    private String parentUuid;
    private String secondCategoryUuid;
    private String thirdCategoryUuid;
    /**
     * Stays null until set, so code walking the tree must check it before iterating.
     */
    private List<ProductTagsBean> thirdTags;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public String getSecondCategoryUuid() {
        return secondCategoryUuid;
    }

    public void setSecondCategoryUuid(String secondCategoryUuid) {
        this.secondCategoryUuid = secondCategoryUuid;
    }

    public String getThirdCategoryUuid() {
        return thirdCategoryUuid;
    }

    public void setThirdCategoryUuid(String thirdCategoryUuid) {
        this.thirdCategoryUuid = thirdCategoryUuid;
    }

    public List<ProductTagsBean> getThirdTags() {
        return thirdTags;
    }

    public void setThirdTags(List<ProductTagsBean> thirdTags) {
        this.thirdTags = thirdTags;
    }
}
