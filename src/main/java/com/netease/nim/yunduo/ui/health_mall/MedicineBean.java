/*
 * A two-level medicine category: the outer bean has a name and a child list, each child a name,
 * icon path and page url. Both levels are Serializable, and serializing a whole category also
 * needs the child list itself to be a serializable list type.
 */
package com.netease.nim.yunduo.ui.health_mall;

import java.io.Serializable;
import java.util.List;

/**
 * A medicine category of the health mall, with its sub-categories (each with name, icon and page).
 */
public class MedicineBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String categoryName;
    /**
     * Null until set; getChildList returns it as is, with no empty-list fallback.
     */
    private List<ChildListBean> childList;

    /**
     * Static, so children exist without an outer MedicineBean instance.
     */
    public static class ChildListBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String categoryName;
        private String iconPath;
        private String categoryUrl;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getIconPath() {
            return iconPath;
        }

        public void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }

        public String getCategoryUrl() {
            return categoryUrl;
        }

        public void setCategoryUrl(String categoryUrl) {
            this.categoryUrl = categoryUrl;
        }
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ChildListBean> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildListBean> childList) {
        this.childList = childList;
    }
}
