/*
 * Holds a product's prices as four PriceItem objects plus a ProdCommissionPriceBean, with an int
 * type beside them. Every part starts unset and is filled through setters, so each PriceItem and
 * the commission can be null. PriceItem pairs a label with an amount, both Strings. It is
 * Serializable so that the whole price object can be written with Java serialization.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * The prices of a product: retail, member, in-house purchase and the highest voucher, each a label
 * and an amount (text); the commission; type says which price shows.
 */
public class ProdPriceBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * An int, so an unset type reads as 0. Which numbers select which price is not decided in this
     * class.
     */
    private int type;
    private PriceItem retailPrice;
    private PriceItem memberPrice;
    private PriceItem domesticPurchasePrice;
    /**
     * Same PriceItem shape as the prices above: a label plus an amount.
     */
    private PriceItem maxVchAmt;
    private ProdCommissionPriceBean commission;

    public static class PriceItem implements Serializable {
        private static final long serialVersionUID = 1L;
        private String name;
        /**
         * Text as received. Arithmetic or comparison between prices needs parsing first.
         */
        private String price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PriceItem getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(PriceItem retailPrice) {
        this.retailPrice = retailPrice;
    }

    public PriceItem getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(PriceItem memberPrice) {
        this.memberPrice = memberPrice;
    }

    public PriceItem getDomesticPurchasePrice() {
        return domesticPurchasePrice;
    }

    public void setDomesticPurchasePrice(PriceItem domesticPurchasePrice) {
        this.domesticPurchasePrice = domesticPurchasePrice;
    }

    public PriceItem getMaxVchAmt() {
        return maxVchAmt;
    }

    public void setMaxVchAmt(PriceItem maxVchAmt) {
        this.maxVchAmt = maxVchAmt;
    }

    public ProdCommissionPriceBean getCommission() {
        return commission;
    }

    public void setCommission(ProdCommissionPriceBean commission) {
        this.commission = commission;
    }
}
