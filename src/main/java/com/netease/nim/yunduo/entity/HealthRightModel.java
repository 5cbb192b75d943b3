/*
 * Plain Serializable container of four lists with public fields and no logic. The lists hold
 * banners, named category groups whose children carry a uuid, name and picture, a short
 * top-product list, and full product entries. Every nested class is Serializable with its own
 * serialVersionUID, which Java serialization of the outer object requires.
 */
package com.netease.nim.yunduo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The right side of the health page for a category: banners, sub-categories, top products and
 * products.
 */
public class HealthRightModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<AdModel> adList;
    public List<CategoryListModel> categoryList;
    public List<RecommandProductModel> topProductList;
    public List<ProductModel> productList;

    /** A banner: its picture and the page it opens. */
    public static class AdModel implements Serializable {
        private static final long serialVersionUID = 1L;
        public String imgUrl;
        public String url;
    }

    public static class CategoryListModel implements Serializable {
        private static final long serialVersionUID = 1L;
        public String categoryName;
        /**
         * The children of one group. Each child has its own uuid, while the group itself has only
         * a name.
         */
        public List<CategoryListChildModel> childList;
    }

    public static class CategoryListChildModel implements Serializable {
        private static final long serialVersionUID = 1L;
        public String uuid;
        public String categoryName;
        public String imgUrl;
    }

    public static class RecommandProductModel implements Serializable {
        private static final long serialVersionUID = 1L;
        public String uuid;
        public String name;
        public String pic;
        /**
         * The price is kept as a string, so any formatting comes from the source data.
         */
        public String price;
    }

    public static class ProductModel implements Serializable {
        private static final long serialVersionUID = 1L;
        public String uuid;
        public String name;
        public String pic;
        public String price;
        public String efficacy;
        public String usages;
        public String sex;
    }
}
