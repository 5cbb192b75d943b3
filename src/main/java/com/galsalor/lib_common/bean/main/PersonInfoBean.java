/*
 * Holds a user's profile as six strings (real name, ID number, mobile, country, country name and a
 * certification marker), each read and written directly.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;

/**
 * The user's personal data as the profile service returns it.
 */
public class PersonInfoBean implements Serializable {
    /**
     * Every field reads null until its setter runs, and no format or length check is made on the
     * ID number or the mobile.
     */
    private String realName;
    private String idCard;
    private String mobile;
    private String country;
    private String countryName;
    /**
     * isCertification is a string despite its name, so a test on it compares text rather than
     * reading a boolean.
     */
    private String isCertification;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getIsCertification() {
        return isCertification;
    }

    public void setIsCertification(String isCertification) {
        this.isCertification = isCertification;
    }
}
