/*
 * Wraps a list of CategoryItem entries with two icon-related strings, iconStyle and iconSplit. All
 * three start null, and no method derives one from another.
 */
package com.galsalor.lib_common.bean.news;

import java.io.Serializable;
import java.util.List;

public class CategoryListResult implements Serializable {

    private List<CategoryItem> items;
    private String iconStyle;

    public String getIconStyle() {
        return iconStyle;
    }

    public void setIconStyle(String iconStyle) {
        this.iconStyle = iconStyle;
    }

    public String getIconSplit() {
        return iconSplit;
    }

    public void setIconSplit(String iconSplit) {
        this.iconSplit = iconSplit;
    }

    /**
     * Declared after its accessors. Field order in the source has no effect on how the accessors
     * behave.
     */
    private String iconSplit;

    public List<CategoryItem> getItems() {
        return items;
    }

    public void setItems(List<CategoryItem> items) {
        this.items = items;
    }
}
