/*
 * Holds one product's display data as serializable state: identifiers, name, description, image,
 * several price strings with mark strings, book details, live and video flags, a list of
 * GoodPromotion entries and a list of name tags. Most accessors store or return the field
 * unchanged; getHaveVideoFlag and getLiveStatus turn null into "0", and getPublishedDate turns
 * null or empty into "", so callers of those three never get null. Prices are kept as strings, so
 * any arithmetic needs parsing by the caller. The promotions field is public, so it can be read or
 * replaced without its accessors.
 */
package com.galsalor.lib_common.bean.ad;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {


    /**
     * The tag-list accessors appear before the field they use; the list is stored and returned as
     * given and is null until set.
     */
    public List<ProductNameTags> getProductNameTags() {
        return productNameTags;
    }

    public void setProductNameTags(List<ProductNameTags> productNameTags) {
        this.productNameTags = productNameTags;
    }

    //商品协议号
    private String productUuid;
    //标签协议
    private List<ProductNameTags> productNameTags;

    public String getBookIntroduction() {
        return bookIntroduction;
    }

    public void setBookIntroduction(String bookIntroduction) {
        this.bookIntroduction = bookIntroduction;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getPriceMsg() {
        return priceMsg;
    }

    public void setPriceMsg(String priceMsg) {
        this.priceMsg = priceMsg;
    }

    /**
     * Returns the public field itself, so changes a caller makes to the returned list are seen by
     * this bean.
     */
    public List<GoodPromotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<GoodPromotion> promotions) {
        this.promotions = promotions;
    }

    //图书简介
    private String bookIntroduction;
    //作者
    private String author;
    //出版日期
    private String publishedDate;
    //出版社
    private String press;
    //商品类型
    private String detailType;
    //商品金额描述
    private String priceMsg;
    //商品促销信息
    public List<GoodPromotion> promotions;
    //商品名称
    private String productName;
    //商品简介
    private String description;
    //商品图片
    private String productImg;
    //价格状态 是否显示专享价
    private String unityPriceState;

    /**
     * Like every price here, held as a String exactly as set; no accessor parses, formats or
     * compares the amounts.
     */
    private String unityPrice;
    //会员价
    private String memberPrice;
    //付款方式；0、不可积分付款；1、可积分付款
    private String priceType;
    private String voucherPrice;
    //教职优惠价
    private String staffPrice;
    // 可提佣金
    private String commission;

    /**
     * The four mark fields are plain strings with no default; only specialPriceMark has no price
     * field of the same prefix in this class.
     */
    private String unityPriceMark;


    private String memberPriceMark;


    private String specialPriceMark;

    private String commissionMark;
    //是否直播; 0：未直播, 1：直播中
    private String liveStatus;

    //有视频标识，0: 无视频支持, 1: 有视频支持
    private String haveVideoFlag;

    /**
     * Only null is replaced with "0"; an empty string is returned as it is, so a caller testing
     * for "0" still sees "" when the field was set empty.
     */
    public String getHaveVideoFlag() {
        return haveVideoFlag==null?"0":haveVideoFlag;
    }

    public void setHaveVideoFlag(String haveVideoFlag) {
        this.haveVideoFlag = haveVideoFlag;
    }

    /**
     * Same rule as getHaveVideoFlag: null reads as "0", so an unset status compares equal to "0",
     * while any other stored value, empty included, is returned unchanged.
     */
    public String getLiveStatus() {
        return liveStatus==null?"0":liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so either case returns "";
     * for example a null field yields "" rather than null.
     */
    public String getPublishedDate() {
        if(TextUtils.isEmpty(publishedDate))
            return "";
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getUnityPriceState() {
        return unityPriceState;
    }

    public void setUnityPriceState(String unityPriceState) {
        this.unityPriceState = unityPriceState;
    }

    public String getUnityPrice() {
        return unityPrice;
    }

    public void setUnityPrice(String unityPrice) {
        this.unityPrice = unityPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getVoucherPrice() {
        return voucherPrice;
    }

    public void setVoucherPrice(String voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    public String getStaffPrice() {
        return staffPrice;
    }

    public void setStaffPrice(String staffPrice) {
        this.staffPrice = staffPrice;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getUnityPriceMark() {
        return unityPriceMark;
    }

    public void setUnityPriceMark(String unityPriceMark) {
        this.unityPriceMark = unityPriceMark;
    }

    public String getMemberPriceMark() {
        return memberPriceMark;
    }

    public void setMemberPriceMark(String memberPriceMark) {
        this.memberPriceMark = memberPriceMark;
    }

    public String getSpecialPriceMark() {
        return specialPriceMark;
    }

    public void setSpecialPriceMark(String specialPriceMark) {
        this.specialPriceMark = specialPriceMark;
    }

    public String getCommissionMark() {
        return commissionMark;
    }

    public void setCommissionMark(String commissionMark) {
        this.commissionMark = commissionMark;
    }

    /**
     * Prints every field except productNameTags; promotions is appended through List.toString,
     * which calls toString on each GoodPromotion, and that class defines none of its own, so those
     * entries print as class name and hash.
     */
    @Override
    public String toString() {
        return "ProductBean{" +
                "productUuid='" + productUuid + '\'' +
                ", productName='" + productName + '\'' +
                ", description='" + description + '\'' +
                ", productImg='" + productImg + '\'' +
                ", unityPriceState='" + unityPriceState + '\'' +
                ", unityPrice='" + unityPrice + '\'' +
                ", memberPrice='" + memberPrice + '\'' +
                ", priceType='" + priceType + '\'' +
                ", voucherPrice='" + voucherPrice + '\'' +
                ", staffPrice='" + staffPrice + '\'' +
                ", commission='" + commission + '\'' +
                ", unityPriceMark='" + unityPriceMark + '\'' +
                ", memberPriceMark='" + memberPriceMark + '\'' +
                ", specialPriceMark='" + specialPriceMark + '\'' +
                ", commissionMark='" + commissionMark + '\'' +
                ", bookIntroduction='" + bookIntroduction + '\'' +
                ", author='" + author + '\'' +
                ", publishedDate='" + publishedDate + '\'' +
                ", press='" + press + '\'' +
                ", detailType='" + detailType + '\'' +
                ", priceMsg='" + priceMsg + '\'' +
                ", promotions=" + promotions +
                ", liveStatus='" + liveStatus + '\'' +
                ", haveVideoFlag='" + haveVideoFlag + '\'' +
                '}';
    }

    /**
     * A non-static inner class, so each tag can only be created through an enclosing ProductBean
     * and keeps a hidden reference to it; serializing a tag with Java serialization therefore
     * writes that product too.
     */
    public class ProductNameTags implements Serializable{
        private String tagName;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
