/*
 * Holds one product's data for the live-video screens as a mutable bean, with a plain getter and
 * setter for each field and no constructor or validation. Object fields therefore start as null,
 * and the single int field starts at 0. Prices, counts and flags are kept as Strings, so any
 * arithmetic or comparison is left to the caller after parsing. The one getter with logic is
 * getUnityPrice, which prefers memberPrice over the stored unityPrice, so the price a caller reads
 * depends on two fields rather than one.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import android.text.TextUtils;

import java.util.List;

/*
 * 云朵商品类
 * */
public class LiveProductBean {

    private String description;
    private String priceType;
    private String productBuyCount;
    private String productImg;
    private String productName;
    private String productUuid;
    /**
     * The wildcard element type lets callers read elements only as Object, and they cannot add
     * anything except null without a cast, so whoever fills the list decides what it holds.
     */
    private List<?> promotions;
    private String staffPrice;
    /**
     * This is the only primitive field, so unlike the String flags it can never be null and reads
     * 0 until it is set.
     */
    private int subscriptionAlreadyFlag;
    /**
     * Raw value stored by setUnityPrice; getUnityPrice returns it only when memberPrice is null or
     * empty.
     */
    private String unityPrice;
    private String unityPriceMark;
    private String unityPriceState;
    private String wishOrderFlag;
    private String wishSubscriptionFlag;


    private String division;    //分类
    private String author;  //作者
    private String bookIntroduction;    //内容简介
    private String commission;  //佣金
    private String commissionMark;  //%/笔
    private String detailType;  //详情类型
    private String haveVideoFlag;
    private String historyType; //记录类型
    private String issueNo; //编号
    private String liveStatus;
    /**
     * When non-empty, this value takes the place of unityPrice in getUnityPrice, so setting it
     * changes what both getMemberPrice and getUnityPrice report.
     */
    private String memberPrice; //会员价
    private String memberPriceMark; //圆/笔
    private String newspaperNextExpectFlag;
    private String orderAlreadyFlag;
    private String orgUuid;
    private String press;
    /**
     * Typed as Object, so any value can be stored here, and callers must check the runtime type
     * before casting.
     */
    private Object pressModel;
    private String publicationType;
    private String publishedDate;   //出版（发布）时间
    private String specialPriceMark;
    private String voucherPrice;    //优惠券金额

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBookIntroduction() {
        return bookIntroduction;
    }

    public void setBookIntroduction(String bookIntroduction) {
        this.bookIntroduction = bookIntroduction;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommissionMark() {
        return commissionMark;
    }

    public void setCommissionMark(String commissionMark) {
        this.commissionMark = commissionMark;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getHaveVideoFlag() {
        return haveVideoFlag;
    }

    public void setHaveVideoFlag(String haveVideoFlag) {
        this.haveVideoFlag = haveVideoFlag;
    }

    public String getHistoryType() {
        return historyType;
    }

    public void setHistoryType(String historyType) {
        this.historyType = historyType;
    }

    public String getIssueNo() {
        return issueNo;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getMemberPriceMark() {
        return memberPriceMark;
    }

    public void setMemberPriceMark(String memberPriceMark) {
        this.memberPriceMark = memberPriceMark;
    }

    public String getNewspaperNextExpectFlag() {
        return newspaperNextExpectFlag;
    }

    public void setNewspaperNextExpectFlag(String newspaperNextExpectFlag) {
        this.newspaperNextExpectFlag = newspaperNextExpectFlag;
    }

    public String getOrderAlreadyFlag() {
        return orderAlreadyFlag;
    }

    public void setOrderAlreadyFlag(String orderAlreadyFlag) {
        this.orderAlreadyFlag = orderAlreadyFlag;
    }

    public String getOrgUuid() {
        return orgUuid;
    }

    public void setOrgUuid(String orgUuid) {
        this.orgUuid = orgUuid;
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public Object getPressModel() {
        return pressModel;
    }

    public void setPressModel(Object pressModel) {
        this.pressModel = pressModel;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getProductBuyCount() {
        return productBuyCount;
    }

    public void setProductBuyCount(String productBuyCount) {
        this.productBuyCount = productBuyCount;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    /**
     * Returns the held reference itself, so changes made through it reach this bean's list; it is
     * null until setPromotions is called.
     */
    public List<?> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<?> promotions) {
        this.promotions = promotions;
    }

    public String getPublicationType() {
        return publicationType;
    }

    public void setPublicationType(String publicationType) {
        this.publicationType = publicationType;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getSpecialPriceMark() {
        return specialPriceMark;
    }

    public void setSpecialPriceMark(String specialPriceMark) {
        this.specialPriceMark = specialPriceMark;
    }

    public String getStaffPrice() {
        return staffPrice;
    }

    public void setStaffPrice(String staffPrice) {
        this.staffPrice = staffPrice;
    }

    public int getSubscriptionAlreadyFlag() {
        return subscriptionAlreadyFlag;
    }

    public void setSubscriptionAlreadyFlag(int subscriptionAlreadyFlag) {
        this.subscriptionAlreadyFlag = subscriptionAlreadyFlag;
    }

    /**
     * Picks the price to show. TextUtils.isEmpty is true for null or zero-length text, so a null
     * or "" memberPrice falls through to the stored field. For example, memberPrice "19.9" with
     * unityPrice "29.9" gives "19.9", and memberPrice "" with unityPrice "29.9" gives "29.9". When
     * both are null the result is null. A whitespace-only memberPrice such as " " is not empty, so
     * it is returned as is.
     */
    public String getUnityPrice() {
        if (!TextUtils.isEmpty(getMemberPrice())) {
            return getMemberPrice();
        }
        return unityPrice;
    }

    /**
     * Stores the value as given, but while memberPrice is non-empty this raw value cannot be read
     * back through getUnityPrice.
     */
    public void setUnityPrice(String unityPrice) {
        this.unityPrice = unityPrice;
    }

    /**
     * Not part of the fallback: this returns unityPriceMark even when getUnityPrice has switched
     * to memberPrice, whose own mark is held in memberPriceMark.
     */
    public String getUnityPriceMark() {
        return unityPriceMark;
    }

    public void setUnityPriceMark(String unityPriceMark) {
        this.unityPriceMark = unityPriceMark;
    }

    public String getUnityPriceState() {
        return unityPriceState;
    }

    public void setUnityPriceState(String unityPriceState) {
        this.unityPriceState = unityPriceState;
    }

    public String getVoucherPrice() {
        return voucherPrice;
    }

    public void setVoucherPrice(String voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    public String getWishOrderFlag() {
        return wishOrderFlag;
    }

    public void setWishOrderFlag(String wishOrderFlag) {
        this.wishOrderFlag = wishOrderFlag;
    }

    public String getWishSubscriptionFlag() {
        return wishSubscriptionFlag;
    }

    public void setWishSubscriptionFlag(String wishSubscriptionFlag) {
        this.wishSubscriptionFlag = wishSubscriptionFlag;
    }


}
