/*
 * Holds the customer's identity fields as a plain serializable object, with one getter and setter
 * per field and no checks. Every field is a String and stays null until set. Because the class is
 * Serializable, renaming or retyping a field changes what is read back from cached or passed
 * copies.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * The customer's details, as sign-in answers them under "customerInfo" and as the app caches them
 * under "userbean".
 */
public class CustomerInfoBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored copies readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String customerUuid;
    /**
     * idCard and mobile are stored exactly as given, with no format checks.
     */
    private String idCard;
    private String mobile;
    private String realName;
    private String city;

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
