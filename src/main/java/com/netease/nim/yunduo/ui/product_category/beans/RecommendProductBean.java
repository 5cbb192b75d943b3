/*
 * Carries one product card of a category page as read from a reply. Prices, the voucher ceiling
 * and the commission bounds are all kept as strings, so any arithmetic or comparison has to parse
 * them first. Three booleans carry the viewer's standing alongside the product data. promotions is
 * a public field that is read and written directly, with no accessor.
 */
package com.netease.nim.yunduo.ui.product_category.beans;

import com.netease.nim.yunduo.ui.home.GoodPromotion;
import java.io.Serializable;
import java.util.List;

/**
 * A recommended product of a category page: name, picture, efficacy, the prices (sale, member,
 * domestic purchase; prices are text), the highest voucher amount, the commission range a staff
 * member earns, and the user's standing (member, staff, administrator). promotions are the
 * product's promotions.
 */
public class RecommendProductBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String name;
    private String pic;
    private String efficacy;
    private String unityPrice;
    private String price;
    private String domesticPurchasePrice;
    private String specialPriceMark;
    /**
     * The largest voucher amount as text; it stays null when the reply leaves it out.
     */
    private String maxVchAmt;
    /**
     * Lower and upper ends of the staff commission range, each kept as a separate string, so a
     * card that shows the range needs both values.
     */
    private String commissionMinIncomeAmt;
    private String commissionMaxIncomeAmt;
    private String separator;
    /**
     * Read by both getIsMember and isMember, which return the same value; setMember is the only
     * method that writes it.
     */
    private boolean isMember;
    private boolean staff;
    private boolean administrators;
    /**
     * Public and without accessors, so it is set and read directly; it stays null until set.
     */
    public List<GoodPromotion> promotions;
    /**
     * Returns the same field as isMember().
     */
    public boolean getIsMember() {
        return isMember;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getEfficacy() {
        return efficacy;
    }

    public void setEfficacy(String efficacy) {
        this.efficacy = efficacy;
    }

    public String getUnityPrice() {
        return unityPrice;
    }

    public void setUnityPrice(String unityPrice) {
        this.unityPrice = unityPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDomesticPurchasePrice() {
        return domesticPurchasePrice;
    }

    public void setDomesticPurchasePrice(String domesticPurchasePrice) {
        this.domesticPurchasePrice = domesticPurchasePrice;
    }

    public String getSpecialPriceMark() {
        return specialPriceMark;
    }

    public void setSpecialPriceMark(String specialPriceMark) {
        this.specialPriceMark = specialPriceMark;
    }

    public String getMaxVchAmt() {
        return maxVchAmt;
    }

    public void setMaxVchAmt(String maxVchAmt) {
        this.maxVchAmt = maxVchAmt;
    }

    public String getCommissionMinIncomeAmt() {
        return commissionMinIncomeAmt;
    }

    public void setCommissionMinIncomeAmt(String commissionMinIncomeAmt) {
        this.commissionMinIncomeAmt = commissionMinIncomeAmt;
    }

    public String getCommissionMaxIncomeAmt() {
        return commissionMaxIncomeAmt;
    }

    public void setCommissionMaxIncomeAmt(String commissionMaxIncomeAmt) {
        this.commissionMaxIncomeAmt = commissionMaxIncomeAmt;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean isMember) {
        this.isMember = isMember;
    }

    public boolean isStaff() {
        return staff;
    }

    public void setStaff(boolean staff) {
        this.staff = staff;
    }

    public boolean isAdministrators() {
        return administrators;
    }

    public void setAdministrators(boolean administrators) {
        this.administrators = administrators;
    }
}
