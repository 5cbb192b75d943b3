/*
 * Describes an invoice of an order with three groups of fields. The first covers the invoice
 * itself: type, header, content type and amount. The second holds the company billing fields and a
 * contact person with phone and email. The last carries the issuing method, a status code with its
 * display name, the invoice number, a download link and a remark. Every field is a String stored
 * and returned as given, so a missing value simply reads null.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * An invoice of an order: its type, header, content, amount, company, contact, how it is issued,
 * state, number and download page.
 */
public class InvoiceDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type;
    private String header;
    private String contentType;
    /**
     * A String, so the amount is shown as sent and must be parsed before any sum or comparison;
     * parsed with BigDecimal, "0.10" stays exact, while a double holds only an approximation of
     * it.
     */
    private String amount;
    private String companyName;
    private String taxCode;
    private String companyAddress;
    private String companyTel;
    private String companyBank;
    private String companyBankCode;
    private String contactPerson;
    private String contactTel;
    private String email;
    /**
     * Stored as any string; no set of allowed issuing methods is checked here.
     */
    private String issuingMethod;
    /**
     * The raw status and its readable name are set separately, so code that changes one must also
     * change the other, or the label will disagree with the code.
     */
    private String status;
    private String statusName;
    private String invoiceNumber;
    /**
     * May be null if never set, so check it before use.
     */
    private String downloadUrl;
    /**
     * Free text, with no length limit enforced here.
     */
    private String remark;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getCompanyBank() {
        return companyBank;
    }

    public void setCompanyBank(String companyBank) {
        this.companyBank = companyBank;
    }

    public String getCompanyBankCode() {
        return companyBankCode;
    }

    public void setCompanyBankCode(String companyBankCode) {
        this.companyBankCode = companyBankCode;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIssuingMethod() {
        return issuingMethod;
    }

    public void setIssuingMethod(String issuingMethod) {
        this.issuingMethod = issuingMethod;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
