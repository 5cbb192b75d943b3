package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What can be bought with a product, as public fields: its division and the accessories to choose.
 */
public class ProductBuyOption implements Serializable {
    private static final long serialVersionUID = 1L;

    public String division;
    public List<Acccessory> accessory;

    /** A group of accessories: its type, name, layout style and items. */
    public static class Acccessory implements Serializable {
        private static final long serialVersionUID = 1L;
        public String type;
        public String itemName;
        public String style;
        public List<AccessoryItem> items;
    }

    /** An accessory: the product, its name, picture, price, and whether it starts chosen ("true"). */
    public static class AccessoryItem implements Serializable {
        private static final long serialVersionUID = 1L;
        public String productId;
        public String name;
        public String image;
        public String price;
        public String isChecked;
    }
}
