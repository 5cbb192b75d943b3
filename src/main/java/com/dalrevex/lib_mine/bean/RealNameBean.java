/*
 * Holds a real-name verification record: agreement text and URL, country, real name, ID type and
 * number, a verified flag, a tip, a show-code flag and a merge-account tip. Only plain getters and
 * setters act on these fields, with no checks, so any field may be null or false until it is set.
 */
package com.dalrevex.lib_mine.bean;

public class RealNameBean {
    private String agreement;
    private String agreementUrl;
    private String countryName;
    private String realName;
    private String idType;
    private String idCard;
    private boolean isIdentify;
    private String tip;
    private boolean showCode;
    private String mergeAccountTip;

    /**
     * isIdentify/setIdentify and isIsIdentify/setIsIdentify read and write the same isIdentify
     * field, so either pair sees changes made through the other; each pair follows a different
     * bean naming pattern for a boolean field named isIdentify.
     */
    public boolean isIdentify() {
        return isIdentify;
    }

    public void setIdentify(boolean identify) {
        isIdentify = identify;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    /**
     * Second accessor for the same field that isIdentify() returns.
     */
    public boolean isIsIdentify() {
        return isIdentify;
    }

    public void setIsIdentify(boolean isIdentify) {
        this.isIdentify = isIdentify;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean isShowCode() {
        return showCode;
    }

    public void setShowCode(boolean showCode) {
        this.showCode = showCode;
    }

    public String getMergeAccountTip() {
        return mergeAccountTip;
    }

    public void setMergeAccountTip(String mergeAccountTip) {
        this.mergeAccountTip = mergeAccountTip;
    }
}
