/*
 * Serializable holder for the top categories, each with a uuid, a name and a showType string. The
 * nested entries are also Serializable, as Java serialization of the outer object needs.
 */
package com.netease.nim.yunduo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The categories of the health page.
 */
public class HealthCategoryModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<CategoryModel> parentCategory;

    public static class CategoryModel implements Serializable {
        private static final long serialVersionUID = 1L;
        public String uuid;
        public String categoryName;
        public String showType;
    }
}
