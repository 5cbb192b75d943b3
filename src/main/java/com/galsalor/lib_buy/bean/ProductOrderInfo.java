package com.galsalor.lib_buy.bean;

/**
 * A product line of the shopping cart to be ordered: the product and the dealer (division) selling it.
 */
public class ProductOrderInfo {
    private String productUuid;
    private String dealerUuid;

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getDealerUuid() {
        return dealerUuid;
    }

    public void setDealerUuid(String dealerUuid) {
        this.dealerUuid = dealerUuid;
    }
}
