package com.galsalor.lib_action.bean;

/**
 * The company's administrator as the company management page shows it.
 */
public class CompanyUserBean {
    private String uuid;
    private String realName;
    private String idCard;
    private String mobile;

    public String getUuid() {
        return uuid;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobile() {
        return mobile;
    }
}
