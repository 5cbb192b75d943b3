package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * The promotions of a product; the in-house purchase offer among them.
 */
public class PromotionsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private ProdDomesticPurchaseBean domesticPurchase;

    public ProdDomesticPurchaseBean getDomesticPurchase() {
        return domesticPurchase;
    }

    public void setDomesticPurchase(ProdDomesticPurchaseBean domesticPurchase) {
        this.domesticPurchase = domesticPurchase;
    }
}
