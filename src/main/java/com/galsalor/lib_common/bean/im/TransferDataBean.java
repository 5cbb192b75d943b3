/*
 * Wraps the data for a chat transfer: an int type plus optional supplier, order and product
 * objects. Nothing here ties type to which of the three is filled, so readers must null-check the
 * one they use.
 */
package com.galsalor.lib_common.bean.im;

import java.io.Serializable;

/**
 * Data handed over when a chat is transferred: type and the supplier, order or product.
 */
public class TransferDataBean implements Serializable {
    /**
     * type defaults to 0 when absent.
     */
    private int type;
    /**
     * All three references start as null, and any combination of them may be set; the class
     * enforces none.
     */
    private SupplierInfoBean supplierInfo;
    private OrderCard orderInfo;
    private ProductCard productInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SupplierInfoBean getSupplierInfo() {
        return supplierInfo;
    }

    public void setSupplierInfo(SupplierInfoBean supplierInfo) {
        this.supplierInfo = supplierInfo;
    }

    public OrderCard getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderCard orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ProductCard getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductCard productInfo) {
        this.productInfo = productInfo;
    }
}
