/*
 * Holds one product row of the favourites or history list. Instances reach the fragment inside the
 * CollectionBean that GsonUtil parses from the reply, and the fragment reads productUuid from them
 * when a row is deleted. Prices, marks and states are kept as raw strings, with no parsing or
 * checks here, so a key missing from the reply stays null. Only getLiveStatus supplies a default.
 * isShow is a flag that the reply does not need to carry. toString prints the price and naming
 * fields but not liveStatus, tags, isShow, historyType or orgUuid.
 */
package com.netease.nim.yunduo.ui.mine.collection.module;

import java.io.Serializable;
import java.util.List;

public class CollectionProduct {

    private String liveStatus;
    public String getLiveStatus() {
        // A missing status reads as "0", so callers never get null here.
        return liveStatus == null ? "0" : liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    private List<ProductNameTags> productNameTags;

    /**
     * Returned as stored; it may be null when the reply has no tags.
     */
    public List<ProductNameTags> getProductNameTags() {
        return productNameTags;
    }

    public void setProductNameTags(List<ProductNameTags> productNameTags) {
        this.productNameTags = productNameTags;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing CollectionProduct. It
     * implements Serializable, while the outer class does not.
     */
    public class ProductNameTags implements Serializable {
        private String tagName;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * A boolean field, so it is false until setShow is called or the reply sets it.
     */
    private boolean isShow;
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    private String historyType;//浏览历史所属类型
    public String getHistoryType() {
        return historyType;
    }

    public void setHistoryType(String historyType) {
        this.historyType = historyType;
    }

    private String orgUuid;
    public String getOrgUuid() {
        return orgUuid;
    }

    public void setOrgUuid(String orgUuid) {
        this.orgUuid = orgUuid;
    }

    /**
     * Kept as text; no number format is enforced here.
     */
    private String commission;

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    private String commissionMark;//佣金标识
    public String getCommissionMark() {
        return commissionMark;
    }

    public void setCommissionMark(String commissionMark) {
        this.commissionMark = commissionMark;
    }

    private String description;
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String memberPrice;
    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    private String memberPriceMark;//会员标识
    public String getMemberPriceMark() {
        return memberPriceMark;
    }

    public void setMemberPriceMark(String memberPriceMark) {
        this.memberPriceMark = memberPriceMark;
    }
    private String priceType;
    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    private String productImg;
    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    private String productName;
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * The fragment sends this value as productUuid when it asks to cancel or delete the row.
     */
    private String productUuid;
    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    private String specialPriceMark;//内购标识
    public String getSpecialPriceMark() {
        return specialPriceMark;
    }

    public void setSpecialPriceMark(String specialPriceMark) {
        this.specialPriceMark = specialPriceMark;
    }

    /**
     * Like the other price fields, the value is stored exactly as received.
     */
    private String staffPrice;
    public String getStaffPrice() {
        return staffPrice;
    }

    public void setStaffPrice(String staffPrice) {
        this.staffPrice = staffPrice;
    }

    private String unityPrice;
    public String getUnityPrice() {
        return unityPrice;
    }

    public void setUnityPrice(String unityPrice) {
        this.unityPrice = unityPrice;
    }

    private String unityPriceMark;
    public String getUnityPriceMark() {
        return unityPriceMark;
    }

    public void setUnityPriceMark(String unityPriceMark) {
        this.unityPriceMark = unityPriceMark;
    }
    private String unityPriceState;
    public String getUnityPriceState() {
        return unityPriceState;
    }

    public void setUnityPriceState(String unityPriceState) {
        this.unityPriceState = unityPriceState;
    }

    private String voucherPrice;//优惠券
    public String getVoucherPrice() {
        return voucherPrice;
    }

    public void setVoucherPrice(String voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    /**
     * Prints the price and naming fields in a fixed order; a null field prints as 'null' inside
     * the quotes.
     */
    @Override
    public String toString() {
        return "CollectionProduct{" +
                "commission='" + commission + '\'' +
                ", commissionMark='" + commissionMark + '\'' +
                ", description='" + description + '\'' +
                ", memberPrice='" + memberPrice + '\'' +
                ", memberPriceMark='" + memberPriceMark + '\'' +
                ", priceType='" + priceType + '\'' +
                ", productImg='" + productImg + '\'' +
                ", productName='" + productName + '\'' +
                ", productUuid='" + productUuid + '\'' +
                ", specialPriceMark='" + specialPriceMark + '\'' +
                ", staffPrice='" + staffPrice + '\'' +
                ", unityPrice='" + unityPrice + '\'' +
                ", unityPriceMark='" + unityPriceMark + '\'' +
                ", unityPriceState='" + unityPriceState + '\'' +
                ", voucherPrice='" + voucherPrice + '\'' +
                '}';
    }
}
