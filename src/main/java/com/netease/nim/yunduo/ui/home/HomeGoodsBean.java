/*
 * Holds one home page product with getters only for its private fields, so the class itself never
 * writes them; promotions is a public field with no getter. Every price, amount and mark is text.
 */
package com.netease.nim.yunduo.ui.home;

import java.io.Serializable;
import java.util.List;

/**
 * A product of the home page's goods sections: its name and pictures, prices and price marks, the
 * voucher amount and the commission range a member earns, the user's standing (member, staff,
 * administrator) and the product's promotions.
 */
public class HomeGoodsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both uuid and id are kept, each with its own getter.
     */
    private String uuid;
    private String id;
    private String name;
    private String title;
    private String pic;
    private String imgUrl;
    private String efficacy;
    /**
     * Prices are strings, so callers parse them before comparing or adding.
     */
    private String unityPrice;
    private String price;
    private String domesticPurchasePrice;
    private String specialPriceMark;
    private String maxVchAmt;
    /**
     * Min and max commission are separate text fields, not one range value.
     */
    private String commissionMinIncomeAmt;
    private String commissionMaxIncomeAmt;
    private String separator;
    /**
     * Booleans read false when never set; isMember keeps its prefix in both the field and the
     * getter name.
     */
    private boolean isMember;
    private boolean staff;
    private boolean administrators;
    /**
     * Public and with no getter; null when never set.
     */
    public List<GoodPromotion> promotions;

    public String getUuid() {
        return uuid;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getEfficacy() {
        return efficacy;
    }

    public String getUnityPrice() {
        return unityPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getDomesticPurchasePrice() {
        return domesticPurchasePrice;
    }

    public String getSpecialPriceMark() {
        return specialPriceMark;
    }

    public String getMaxVchAmt() {
        return maxVchAmt;
    }

    public String getCommissionMinIncomeAmt() {
        return commissionMinIncomeAmt;
    }

    public String getCommissionMaxIncomeAmt() {
        return commissionMaxIncomeAmt;
    }

    public String getSeparator() {
        return separator;
    }

    public boolean isMember() {
        return isMember;
    }

    public boolean isStaff() {
        return staff;
    }

    public boolean isAdministrators() {
        return administrators;
    }
}
