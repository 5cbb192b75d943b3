package com.netease.nim.yunduo.ui.cart;

import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;

import java.util.List;

/**
 * One store of the cart list: the store, its totals and its product groups. A group is a
 * promotion (type PMJ, PZP, PJJG, PYH, PTC for a bundle) or DEFAULT, with its products and the
 * extra items (gifts, add-on buys) the promotion offers. The data_ fields of a group are copied
 * from its store by the cart page.
 */
public class CartProductListBean2 {
    private String id;
    private String flag;
    private String icon;
    private String name;
    private String type;
    /** Amount of the checked products of the store. */
    public String totalAmt;
    public String discountAmt;
    public String voucherAmt;
    public List<Item> groups;

    public String getId() {
        return id;
    }

    public String getFlag() {
        return flag;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public static class Item {
        public String id;
        public String type;
        private String typeName;
        private String groupTitle;
        private String groupSubTitle;
        /** Bundle (PTC) price and the number of bundles bought. */
        public String groupBuyAmt;
        private String groupBuyCount;
        public List<ProductDetailBean> products;
        public List<ExtraItem> itemList;
        /** All products of the group are checked. */
        public boolean isCheck;
        /** Last group of the whole list. */
        public boolean lastFlag;
        private String data_id;
        private String data_flag;
        private String data_icon;
        private String data_name;
        private String data_type;

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getGroupTitle() {
            return groupTitle;
        }

        public String getGroupSubTitle() {
            return groupSubTitle;
        }

        public String getGroupBuyCount() {
            return groupBuyCount;
        }

        public List<ProductDetailBean> getProducts() {
            return products;
        }

        public String getData_id() {
            return data_id;
        }

        public void setData_id(String data_id) {
            this.data_id = data_id;
        }

        public String getData_flag() {
            return data_flag;
        }

        public void setData_flag(String data_flag) {
            this.data_flag = data_flag;
        }

        public String getData_icon() {
            return data_icon;
        }

        public void setData_icon(String data_icon) {
            this.data_icon = data_icon;
        }

        public String getData_name() {
            return data_name;
        }

        public void setData_name(String data_name) {
            this.data_name = data_name;
        }

        public void setData_type(String data_type) {
            this.data_type = data_type;
        }
    }

    /**
     * An extra item a promotion group offers. check is "0" to "4" (checked, shown, changeable: see
     * the extra items adapter); parentId and type are copied from the group by the cart page.
     */
    public static class ExtraItem {
        public String id;
        public String name;
        public String image;
        public String price;
        public String check;
        public String parentId;
        public String type;
    }
}
