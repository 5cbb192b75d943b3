package com.netease.nim.yunduo.ui.comment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The comment centre: the orders of each store and their products to comment on.
 */
public class CommentInCenter implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<CenterComment> list;

    public static class CenterComment implements Serializable {
        private static final long serialVersionUID = 1L;
        public String storeId;
        public String orderId;
        public List<ProductInfo> productInfo;
    }

    public static class ProductInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        public String productUuid;
        public String productName;
        public String productImage;
        public List<Button> buttons;
    }

    /** What the user can do with a product: comment on it, add to the comment, see it. */
    public static class Button implements Serializable {
        private static final long serialVersionUID = 1L;
        public String id;
        public String name;
        public String state;
    }
}
