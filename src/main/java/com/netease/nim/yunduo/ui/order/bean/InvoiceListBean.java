/*
 * Carries one invoice title as strings behind getters and setters, plus an int default mark and
 * two booleans for list display. Nothing here checks or converts a value, and no field depends on
 * another. A caller that changes, say, the person or company type must clear or fill the matching
 * fields itself. As a Serializable it can be put whole into an Intent or a Bundle.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.io.Serializable;

/**
 * An invoice title of the user (a person or a company): the names, tax code, bank, address and
 * contact of the invoice, how it is issued, its state, whether it is the default (1), and in a
 * list whether it is chosen and shows its details.
 */
public class InvoiceListBean implements Serializable {
    /**
     * A fixed id, so deserializing does not depend on a class hash computed from the current
     * members.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Kept apart from customerType; the bean stores both and never derives one from the other.
     */
    private String type;
    private String customerType;
    /**
     * The person fields sit next to the company fields and both sets can be filled at once, as
     * nothing here clears one when the other is set.
     */
    private String realName;
    private String phone;
    private String email;
    private String companyName;
    private String taxCode;
    private String companyAddress;
    private String companyTel;
    private String companyBank;
    private String companyBankCode;
    /**
     * Each place level comes as a pair of value and name fields, from province and provinceName
     * down to street and streetName. Setting one of a pair leaves the other as it was.
     */
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String district;
    private String districtName;
    private String street;
    private String streetName;
    /**
     * area and address are separate strings; the bean does not build either one from the place
     * fields.
     */
    private String area;
    private String address;
    private String postCode;
    /**
     * issuingMethod, checkState, status and flags are free strings; no allowed values are checked
     * here.
     */
    private String issuingMethod;
    private String checkState;
    private String status;
    private String flags;
    private String remark;
    /**
     * An int, unlike the other flags, so it is 0 until set, which reads as not the default.
     */
    private int isDefault;
    /**
     * Both booleans start false, and setting one doesn't touch the other, so choosing a row and
     * expanding its details are independent.
     */
    private boolean moreInformation;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getIssuingMethod() {
        return issuingMethod;
    }

    public void setIssuingMethod(String issuingMethod) {
        this.issuingMethod = issuingMethod;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFlags() {
        return flags;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the raw int; callers compare it with 1 themselves.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isMoreInformation() {
        return moreInformation;
    }

    public void setMoreInformation(boolean moreInformation) {
        this.moreInformation = moreInformation;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
