/*
 * Mutable data for one product, adding to DeliveryProductInfo its name, image, intro and price, a
 * deal quantity, duration and issue fields, order time and expiry, type and category, an original
 * price, gift details and a list of Tag entries. Each getter and setter reads or writes one field
 * directly, and toString joins a subset of them into one debug string. Primitive fields start at 0
 * or 0.0 and the others at null.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

public class ProductInfo extends DeliveryProductInfo {

    /**
     * productDealQty is a primitive int, so it reads 0 until set and can never be null, unlike the
     * boxed counts in the other order records.
     */
    private int productDealQty;
    private String productImage;
    private String productIntro;
    private String productName;
    /**
     * productPrice is a float while originalProductPrice is a String, so comparing the two needs
     * the String parsed first, for example Float.parseFloat("29.9").
     */
    private float productPrice;
    private String durationType;
    private String durationStatus;
    private String issueNo;

    private String orderTime;
    private String expirationDate;
    private String productUuid;
    private String productType;//产品类型
    private String orderCategory;

    private String originalProductPrice;//订单原价

    //领课人信息
    private String receiverImageUrl;
    //赠课人信息
    private int isGift;
    private String giverImageUrl;
    private String giverMobile;
    /**
     * tag is stored and returned as the same List object, with no copy, and is null until set.
     */
    private List<Tag> tag;

    public String getOriginalProductPrice() {
        return originalProductPrice;
    }

    public void setOriginalProductPrice(String originalProductPrice) {
        this.originalProductPrice = originalProductPrice;
    }

    public String getReceiverImageUrl() {
        return receiverImageUrl;
    }

    public void setReceiverImageUrl(String receiverImageUrl) {
        this.receiverImageUrl = receiverImageUrl;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getIsGift() {
        return isGift;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public String getGiverImageUrl() {
        return giverImageUrl;
    }

    public void setGiverImageUrl(String giverImageUrl) {
        this.giverImageUrl = giverImageUrl;
    }

    public String getGiverMobile() {
        return giverMobile;
    }

    public void setGiverMobile(String giverMobile) {
        this.giverMobile = giverMobile;
    }

    public String getIssueNo() {
        return issueNo;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public String getDurationStatus() {
        return durationStatus;
    }

    public void setDurationStatus(String durationStatus) {
        this.durationStatus = durationStatus;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }


    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public List<Tag> getTag() {
        return tag;
    }

    public void setTag(List<Tag> tag) {
        this.tag = tag;
    }

    public int getProductDealQty() {
        return productDealQty;
    }

    public void setProductDealQty(int productDealQty) {
        this.productDealQty = productDealQty;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductIntro() {
        return productIntro;
    }

    public void setProductIntro(String productIntro) {
        this.productIntro = productIntro;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public float getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(float productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Builds a one-line description from this class's own fields only. It does not call
     * super.toString(), so DeliveryProductInfo's fields are absent, and productType,
     * orderCategory, originalProductPrice, isGift and the receiver and giver fields are also left
     * out. Null Strings print as 'null' inside the quotes, and tag prints through its List
     * toString, or as null. A price of 19.9f appears as productPrice=19.9.
     */
    @Override
    public String toString() {
        return "ProductInfo{" +
                "productDealQty=" + productDealQty +
                ", productImage='" + productImage + '\'' +
                ", productIntro='" + productIntro + '\'' +
                ", productName='" + productName + '\'' +
                ", productPrice=" + productPrice +
                ", durationType='" + durationType + '\'' +
                ", durationStatus='" + durationStatus + '\'' +
                ", issueNo='" + issueNo + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", productUuid='" + productUuid + '\'' +
                ", tag=" + tag +
                '}';
    }
}
