/*
 * Mutable record of one order: identity and status text, contact and store details, money amounts
 * as boxed Float, several quantities as boxed Integer, and one nested ExtInfo object. Every member
 * is a getter or setter that returns or stores a field unchanged. Nothing validates or relates
 * fields, so amount, disAmt and payAmt, for example, are never checked against each other. All
 * fields are reference types and start as null.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

public class OrderData {
    private String address;
    /**
     * Money is boxed Float, so a null amount unboxed into a float throws NullPointerException. A
     * float keeps only about seven significant digits, so a value like 1234567.89 is held as
     * 1234567.875.
     */
    private Float amount;
    private String appComment;
    private String appTime;
    /**
     * Quantities are boxed Integer and null until set. An expression such as getDealQty() +
     * getRecvQty() throws NullPointerException if either one is null.
     */
    private Integer cancelQty;
    private String code;
    private String contactPerson;
    private Integer dealQty;
    private Integer deliveQty;
    private String description;
    /**
     * extInfo holds a reference to another object, and the getter hands back that same object, so
     * changes made through it are seen by every holder of this OrderData.
     */
    private ExtInfo extInfo;
    private Float disAmt;
    private String divisionUuid;
    private Float freight;
    private String orderCategory;
    private String orderId;
    private Float payAmt;
    private String payMethod;
    private Integer quantity;
    private Integer recvQty;
    private Integer refQty;
    private Integer rejQty;
    /**
     * remark is free text with no length or content check.
     */
    private String remark;
    private Integer retQty;
    /**
     * status and statusLabel are independent fields, so setting one leaves the other as it was.
     */
    private String status;
    private String statusLabel;
    private String storeName;
    private String time;
    private Float vchAmt;

    public String getDivisionUuid() {
        return divisionUuid;
    }

    public void setDivisionUuid(String divisionUuid) {
        this.divisionUuid = divisionUuid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ExtInfo getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(ExtInfo extInfo) {
        this.extInfo = extInfo;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    /**
     * The getters from here to getAppComment are declared as one group and their setters follow as
     * another. Each pair still reads and writes the same field.
     */
    public String getPayMethod() {
        return payMethod;
    }

    public Float getFreight() {
        return freight;
    }

    public Integer getCancelQty() {
        return cancelQty;
    }

    public Integer getRefQty() {
        return refQty;
    }

    public Integer getRejQty() {
        return rejQty;
    }

    public Integer getRetQty() {
        return retQty;
    }

    public String getDescription() {
        return description;
    }

    public String getAppTime() {
        return appTime;
    }

    public String getAppComment() {
        return appComment;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setFreight(Float freight) {
        this.freight = freight;
    }

    public void setCancelQty(Integer cancelQty) {
        this.cancelQty = cancelQty;
    }

    public void setRefQty(Integer refQty) {
        this.refQty = refQty;
    }

    public void setRejQty(Integer rejQty) {
        this.rejQty = rejQty;
    }

    public void setRetQty(Integer retQty) {
        this.retQty = retQty;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public void setAppComment(String appComment) {
        this.appComment = appComment;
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

    /**
     * orderId and code are separate fields with separate accessors, and neither is derived from
     * the other.
     */
    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContactPerson() {
        return this.contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getStatusLabel() {
        return this.statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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

    public Float getPayAmt() {
        return this.payAmt;
    }

    public void setPayAmt(Float payAmt) {
        this.payAmt = payAmt;
    }

    public Integer getRecvQty() {
        return this.recvQty;
    }

    public void setRecvQty(Integer recvQty) {
        this.recvQty = recvQty;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Float getVchAmt() {
        return this.vchAmt;
    }

    public void setVchAmt(Float vchAmt) {
        this.vchAmt = vchAmt;
    }
}
