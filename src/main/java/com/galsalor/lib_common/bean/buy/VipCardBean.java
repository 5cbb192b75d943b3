/*
 * Holds one membership card offer as plain mutable fields behind getters and setters, with a
 * nested PageTextBean for its page texts. All amounts (price, newPrice, vchAmt, payAmt,
 * voucherTotal and canNotUseVoucherPrice) are kept as String. This class does no arithmetic on
 * them and derives none from another, so any sum or comparison needs the caller to parse them
 * first. The strings and pageText start null, and select starts false.
 */
package com.galsalor.lib_common.bean.buy;

import java.io.Serializable;

/**
 * A membership card offer with its prices, service period and page texts.
 */
public class VipCardBean implements Serializable {
    private String uuid;
    private String goodId;
    private String product;
    private String division;
    private String detailType;
    /**
     * price and newPrice are independent; setting newPrice leaves price as it was, and nothing
     * here picks which one to show.
     */
    private String price;
    private String newPrice;
    private String vchAmt;
    /**
     * payAmt is not computed from price and vchAmt here, so a caller must set all three together
     * to keep them consistent.
     */
    private String payAmt;
    private String voucherTotal;
    private String canNotUseVoucherPrice;
    private String priceType;
    /**
     * dateType and dateTypeName are separate strings; changing one does not update the other.
     */
    private String dateType;
    private String dateTypeName;
    private String usageMethod;
    private String cardImage;
    /**
     * Held as a reference and returned as the same object; it is null until setPageText runs.
     */
    private PageTextBean pageText;
    /**
     * False until setSelect runs; nothing here clears it on the other cards when one is selected.
     */
    private boolean select;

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

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getVchAmt() {
        return vchAmt;
    }

    public void setVchAmt(String vchAmt) {
        this.vchAmt = vchAmt;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getVoucherTotal() {
        return voucherTotal;
    }

    public void setVoucherTotal(String voucherTotal) {
        this.voucherTotal = voucherTotal;
    }

    public String getCanNotUseVoucherPrice() {
        return canNotUseVoucherPrice;
    }

    public void setCanNotUseVoucherPrice(String canNotUseVoucherPrice) {
        this.canNotUseVoucherPrice = canNotUseVoucherPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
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

    public String getUsageMethod() {
        return usageMethod;
    }

    public void setUsageMethod(String usageMethod) {
        this.usageMethod = usageMethod;
    }

    public String getCardImage() {
        return cardImage;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public PageTextBean getPageText() {
        return pageText;
    }

    public void setPageText(PageTextBean pageText) {
        this.pageText = pageText;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
