/*
 * A flat record of eight strings for one person, used as the customer inside
 * ReportPersonalAllBean; each value is stored exactly as set, with no checks.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;

/**
 * A person of the report pages: name, id card, sex, birthday, mobile and picture.
 */
public class ReportPersonalInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * uuid and customerId are separate identifiers, and nothing keeps them in agreement.
     */
    private String uuid;
    private String customerId;
    private String realName;
    private String idCard;
    private String sex;
    /**
     * The birthday is kept as text, so any age or date arithmetic needs the caller to parse it
     * first.
     */
    private String birthday;
    /**
     * A String keeps leading zeros and any prefix intact; nothing here validates it.
     */
    private String mobile;
    private String imgUrl;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
