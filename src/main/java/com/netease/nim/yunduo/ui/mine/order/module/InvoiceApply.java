/*
 * Records one invoice application in two parts. The first is the company billing data: name, tax
 * code, bank and account code, address and telephone. The second is a mailing address split into
 * province, city, district and street, each as a code plus a display name, then a free-text
 * address line. Two more strings carry the check state and a link. Every value is a String held as
 * given; the setters neither trim nor validate, and they do not keep the code and name of a level
 * in step.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * An invoice asked for: the company (name, tax code, bank, address, phone), where to send it
 * (province to street, address) and the state of the check.
 */
public class InvoiceApply implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * These company fields share their names with those in InvoiceDetail and InvoiceInfo, but they
     * are separate fields; nothing here copies values between those classes.
     */
    private String companyName;
    private String taxCode;
    private String companyBank;
    private String companyBankCode;
    private String companyAddress;
    private String companyTel;
    /**
     * Each region level has a code and a name set independently. Changing the province code leaves
     * the old province name in place until setProvinceName is also called, so a change must update
     * both.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String streetCode;
    private String streetName;
    /**
     * The free-text part of the mailing address, distinct from companyAddress, which belongs to
     * the billing data.
     */
    private String address;
    /**
     * Free text, not an enum, so any test of it depends on the exact strings sent; checkUrl beside
     * it is only a stored link.
     */
    private String checkState;
    private String checkUrl;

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

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getCheckUrl() {
        return checkUrl;
    }

    public void setCheckUrl(String checkUrl) {
        this.checkUrl = checkUrl;
    }
}
