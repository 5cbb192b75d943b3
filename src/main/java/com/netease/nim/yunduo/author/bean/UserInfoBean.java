/*
 * Holds one user's account, contact, address and list-display fields, filled and read through
 * plain getters and setters that neither copy nor check values. Its only logic is compareTo, which
 * orders entries by the letters field so that a sorted contact list groups people by initial.
 * Entries without a letter join the "#" group, which sorts last. The ischecked flag marks an
 * entry's selection in such a list.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A user as sign-in, the web pages and the contact lists hand it over: the account's tokens, the
 * customer's details (customerInfo), and for a list entry its initial letter and whether it is
 * checked. Lists sort by the initial letter, those under "#" last.
 */
public class UserInfoBean implements Serializable, Comparable<UserInfoBean> {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String customerUuid;
    private String changeCustomerUuid;
    private String tokenId;
    private String idCard;
    private String pwd;
    private String mobile;
    private String email;
    private String realName;
    private String customerName;
    private String userType;
    private String version;
    private String flag;
    private String retrieveMethod;
    private String accid;
    private String appType;
    private String doctorId;
    /**
     * serviceUuid and serviceuuid are two independent fields with their own accessors; setting one
     * leaves the other unchanged, so callers must read the one that was filled.
     */
    private String serviceUuid;
    private String serviceuuid;
    private String jumpFlag;
    private String jumpUrl;
    private String province;
    private String city;
    private String area;
    private String region;
    private String street;
    /**
     * The sort key that compareTo uses; a null value is treated the same as "#".
     */
    private String letters;
    /**
     * Starts false, so an entry is unchecked until setIschecked(true) is called.
     */
    private boolean ischecked;
    /**
     * Holds the nested customer details; serializing this bean also needs CustomerInfoBean to be
     * serializable.
     */
    private CustomerInfoBean customerInfo;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getChangeCustomerUuid() {
        return changeCustomerUuid;
    }

    public void setChangeCustomerUuid(String changeCustomerUuid) {
        this.changeCustomerUuid = changeCustomerUuid;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getRetrieveMethod() {
        return retrieveMethod;
    }

    public void setRetrieveMethod(String retrieveMethod) {
        this.retrieveMethod = retrieveMethod;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public String getServiceuuid() {
        return serviceuuid;
    }

    public void setServiceuuid(String serviceuuid) {
        this.serviceuuid = serviceuuid;
    }

    public String getJumpFlag() {
        return jumpFlag;
    }

    public void setJumpFlag(String jumpFlag) {
        this.jumpFlag = jumpFlag;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfoBean customerInfo) {
        this.customerInfo = customerInfo;
    }

    @Override
    public int compareTo(UserInfoBean other) {
        // A missing letter falls back to "#", so entries without one sort with the "#" group
        // instead of failing on null. The other entry itself must not be null, or reading
        // other.letters throws NullPointerException.
        String a = letters == null ? "#" : letters;
        String b = other.letters == null ? "#" : other.letters;
        // Equal keys compare as 0, including two nulls or a null and "#". A stable sort such as
        // Collections.sort therefore keeps such entries in their original order.
        if (a.equals(b)) {
            return 0;
        }
        // These two checks put "#" after every other key; plain string comparison would put it
        // first, because '#' (35) is below 'A' (65). For example, "#" against "Z" returns 1 here,
        // whereas "#".compareTo("Z") is negative.
        if ("#".equals(a)) {
            return 1;
        }
        if ("#".equals(b)) {
            return -1;
        }
        // Other keys compare by UTF-16 code units, so the order is case-sensitive: "B" comes
        // before "a", and "A" against "B" returns -1.
        return a.compareTo(b);
    }
}
