/*
 * A mutable holder for one price option, with old and new price, price and date types with their
 * display names, pay and voucher amounts, storage size, good id, page text and display flags. It
 * has no logic beyond its accessors, and every getter returns the field as stored.
 */
package com.galsalor.lib_buy.bean;

import com.galsalor.lib_common.bean.buy.PageTextBean;

public class ElectroniceBean {
    private String uuid;
    /**
     * Prices and amounts are kept as strings, so any arithmetic or comparison needs parsing by the
     * caller, and a parse of a null or empty value has to be handled there.
     */
    private String newPrice;
    private String oldPrice;
    private String priceType;
    private String priceTypeName;
    private String dateType;
    private String dateTypeName;
    private String priceForGB;
    private String effectiveTimeName;
    private String payType;
    private String payAmt;
    private String vchAmt;
    private String voucherTotal;
    private String canNotUseVoucherPrice;
    /**
     * storageSize is also a string, so no unit or numeric form is enforced here.
     */
    private String storageSize;

    public String getStorageSize() {
        return storageSize;
    }

    public void setStorageSize(String storageSize) {
        this.storageSize = storageSize;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * goodId is declared in the middle of the accessors, but it is an ordinary field of this bean
     * like the others.
     */
    private String goodId;

    public String getPriceForGB() {
        return priceForGB;
    }

    public void setPriceForGB(String priceForGB) {
        this.priceForGB = priceForGB;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getCanNotUseVoucherPrice() {
        return canNotUseVoucherPrice;
    }

    public void setCanNotUseVoucherPrice(String canNotUseVoucherPrice) {
        this.canNotUseVoucherPrice = canNotUseVoucherPrice;
    }

    public String getVoucherTotal() {
        return voucherTotal;
    }

    public void setVoucherTotal(String voucherTotal) {
        this.voucherTotal = voucherTotal;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getVchAmt() {
        return vchAmt;
    }

    public void setVchAmt(String vchAmt) {
        this.vchAmt = vchAmt;
    }

    /**
     * pageText holds a nested PageTextBean and stays null until it is set.
     */
    private PageTextBean pageText;
    private String show;
    private String total;
    /**
     * recommend is the only primitive field here: it reads 0 when never set, while the string
     * fields read null.
     */
    private int recommend;

    public PageTextBean getPageText() {
        return pageText;
    }

    public void setPageText(PageTextBean pageText) {
        this.pageText = pageText;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getEffectiveTimeName() {
        return effectiveTimeName;
    }

    public void setEffectiveTimeName(String effectiveTimeName) {
        this.effectiveTimeName = effectiveTimeName;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getDateTypeName() {
        return dateTypeName;
    }

    public void setDateTypeName(String dateTypeName) {
        this.dateTypeName = dateTypeName;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPriceTypeName() {
        return priceTypeName;
    }

    public void setPriceTypeName(String priceTypeName) {
        this.priceTypeName = priceTypeName;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }
}
