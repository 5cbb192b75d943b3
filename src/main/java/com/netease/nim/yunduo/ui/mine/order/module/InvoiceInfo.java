/*
 * Holds one saved set of invoice details for the user: a personal name, phone and email, the
 * company billing fields and a remark, with an int flag marking the default entry. All fields are
 * plain values behind getters and setters, none checked or derived.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * The invoice details the user keeps: the person or company, tax code, bank, address, phone,
 * email, a remark and whether it is the default (1).
 */
public class InvoiceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String realName;
    private String phone;
    private String email;
    private String companyName;
    private String taxCode;
    private String companyAddress;
    private String companyTel;
    private String companyBank;
    private String companyBankCode;
    private String remark;
    /**
     * An int flag, not a boolean. 1 marks the default entry; any other value, including the 0 that
     * an unset field holds, counts as not default to code that tests for 1.
     */
    private int isDefault;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIsDefault() {
        return isDefault;
    }

    /**
     * Accepts any int, so 2 or -1 is stored unchanged; nothing here clears the flag on other
     * entries when this one becomes the default.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
