/*
 * Mutable record of one after-sale order, with identifiers and labels as Strings, money as boxed
 * Float and counts as boxed Integer. Each getter/setter pair returns or stores its field
 * unchanged. No method computes, validates or links one field to another, so any agreement between
 * amounts or quantities rests with whoever fills the object. Every field is a reference type and
 * starts as null.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

public class AfterSaleOrderData {

    /**
     * Money fields use boxed Float, so each can be null, and unboxing a null one, as in float a =
     * getAmount(), throws NullPointerException. A float keeps only about seven significant digits,
     * so 1234567.89 is held as 1234567.875 and the cents are lost at that size.
     */
    private Float amount;
    private String appComment;
    private String appTime;
    private String code;
    /**
     * Count fields are boxed Integer and null until set. Compare them with equals or after
     * unboxing, since == on two Integer objects compares identity outside the cached range of -128
     * to 127.
     */
    private Integer dealQty;
    private Integer deliveQty;
    private String description;
    private Float disAmt;
    private String oldCode;
    private String orderCode;
    private String orderId;

    private Float payFreight;
    private String stockOrderMain;
    private Float payAmt;
    private String reasonLabel;
    private Integer quantity;
    private Integer recvQty;
    /**
     * retiredAmount is an Integer, unlike the Float money fields, so it cannot hold a fractional
     * value. retiredNumber is likewise an Integer.
     */
    private Integer retiredAmount;
    private Integer retiredNumber;
    private String statusLabel;
    private String time;
    private String typeCode;
    private String typeLabel;
    private Float vchAmt;


    public String getStockOrderMain() {
        return stockOrderMain;
    }

    public void setStockOrderMain(String stockOrderMain) {
        this.stockOrderMain = stockOrderMain;
    }

    /**
     * Returns the stored reference as is. A null means the value was never set or was set to null,
     * and nothing here tells the two apart.
     */
    public Float getPayFreight() {
        return payFreight;
    }

    public void setPayFreight(Float payFreight) {
        this.payFreight = payFreight;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public Float getDisAmt() {
        return disAmt;
    }

    public void setDisAmt(Float disAmt) {
        this.disAmt = disAmt;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getRetiredAmount() {
        return retiredAmount;
    }

    public void setRetiredAmount(Integer retiredAmount) {
        this.retiredAmount = retiredAmount;
    }

    public Integer getRetiredNumber() {
        return retiredNumber;
    }

    public void setRetiredNumber(Integer retiredNumber) {
        this.retiredNumber = retiredNumber;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getAppComment() {
        return this.appComment;
    }

    public void setAppComment(String appComment) {
        this.appComment = appComment;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAppTime() {
        return this.appTime;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getDealQty() {
        return this.dealQty;
    }

    public void setDealQty(Integer dealQty) {
        this.dealQty = dealQty;
    }

    public Integer getDeliveQty() {
        return this.deliveQty;
    }

    public void setDeliveQty(Integer deliveQty) {
        this.deliveQty = deliveQty;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOldCode() {
        return this.oldCode;
    }

    public void setOldCode(String oldCode) {
        this.oldCode = oldCode;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Float getPayAmt() {
        return this.payAmt;
    }

    public void setPayAmt(Float payAmt) {
        this.payAmt = payAmt;
    }

    public String getReasonLabel() {
        return reasonLabel;
    }

    public void setReasonLabel(String reasonLabel) {
        this.reasonLabel = reasonLabel;
    }

    public Integer getRecvQty() {
        return this.recvQty;
    }

    public void setRecvQty(Integer recvQty) {
        this.recvQty = recvQty;
    }

    public String getStatusLabel() {
        return this.statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTypeLabel() {
        return this.typeLabel;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public Float getVchAmt() {
        return this.vchAmt;
    }

    public void setVchAmt(Float vchAmt) {
        this.vchAmt = vchAmt;
    }
}
