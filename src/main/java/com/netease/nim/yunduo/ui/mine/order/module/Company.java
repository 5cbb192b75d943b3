/*
 * Seven-string serializable bean with plain setters and getters; every field stays null until set
 * and is stored without format checks.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A company the user made invoices out to: name, tax code, bank, address, phone and id.
 */
public class Company implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Nothing here guarantees that this id is unique across instances.
     */
    private String companyId;
    private String companyName;
    /**
     * Kept as a string, so letters and leading zeros are preserved; no length or checksum test
     * happens here.
     */
    private String taxCode;
    private String bankName;
    /**
     * A string rather than a number, which keeps long digit runs exact; a long cannot hold 20 or
     * more digits.
     */
    private String bankcard;
    private String companyAddress;
    private String companyTel;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankcard() {
        return bankcard;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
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
}
