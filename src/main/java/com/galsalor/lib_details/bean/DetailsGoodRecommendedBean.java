/*
 * Serializable holder for one recommended product, with every field a plain string filled by field
 * name, so nothing here parses, rounds or checks a value; fields the data leaves out stay null.
 */
package com.galsalor.lib_details.bean;

import java.io.Serializable;

/**
 * A product (book, periodical) recommended under the article.
 */
public class DetailsGoodRecommendedBean implements Serializable {

    /**
     * productUuid is the only identifier field of the product.
     */
    private String productUuid;
    private String productName;
    private String productImg;
    /**
     * description and bookIntroduction are separate keys filled independently, so one may be null
     * while the other is set.
     */
    private String description;
    private String bookIntroduction;
    private String author;
    /**
     * The published date is kept as text in whatever form it arrives and is never parsed here.
     */
    private String publishedDate;
    private String press;
    /**
     * Each amount here (commission, unityPrice, memberPrice) sits beside a same-named ...Mark
     * string. All of them are text, so any sum or comparison needs the caller to parse the amount
     * first and to expect a null or non-numeric value.
     */
    private String commission;
    private String commissionMark;
    private String unityPrice;
    private String unityPriceMark;
    private String memberPrice;
    private String memberPriceMark;
    /**
     * priceType is a free string; no value is checked or restricted here.
     */
    private String priceType;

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

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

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

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press;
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

    public String getUnityPrice() {
        return unityPrice;
    }

    public void setUnityPrice(String unityPrice) {
        this.unityPrice = unityPrice;
    }

    public String getUnityPriceMark() {
        return unityPriceMark;
    }

    public void setUnityPriceMark(String unityPriceMark) {
        this.unityPriceMark = unityPriceMark;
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

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }
}
