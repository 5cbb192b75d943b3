package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The promotions a product takes part in, as public fields.
 */
public class ProductActivityBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<ProductActivity> promotions;

    /** A promotion: its id, type and name, the titles shown, the ids of its items, and its items to choose (p, the products; c, the gifts) laid out in a style. */
    public static class ProductActivity implements Serializable {
        private static final long serialVersionUID = 1L;
        public String pid;
        public String type;
        public String typeName;
        public String groupTitle;
        public String groupSubTitle;
        public String ids;
        public ItemGroup itemGroup;
    }

    public static class ItemGroup implements Serializable {
        private static final long serialVersionUID = 1L;
        public String style;
        public List<Item> p;
        public List<Item> c;
    }

    /** An item of a promotion: id, name, picture, price, count and its check code. */
    public static class Item implements Serializable {
        private static final long serialVersionUID = 1L;
        public String id;
        public String name;
        public String image;
        public String price;
        public String count;
        public String check;
    }
}
