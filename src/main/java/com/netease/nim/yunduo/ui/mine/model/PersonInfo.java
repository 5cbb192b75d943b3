/*
 * Holds the user's personal details as plain strings: real name, id card number, mobile, head
 * image location, introduction and certification flag. Every field stays null until set, so
 * callers should check each one before showing it.
 */
package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

/**
 * The user's personal details from the user centre (getPersonInfo): name, id card, mobile, head
 * image, introduction, and whether the real name is certified ("true" / "false").
 */
public class PersonInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String realName;
    /**
     * Kept as a String, so no characters are lost to numeric conversion.
     */
    private String idCard;
    private String mobile;
    /**
     * Holds the head image location as text; nothing here checks that it is a valid address.
     */
    private String imgUrl;
    private String introduce;
    /**
     * Stored as text, not a boolean; Boolean.parseBoolean would treat null and any value other
     * than "true" (ignoring case) as false.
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIsCertification() {
        return isCertification;
    }

    public void setIsCertification(String isCertification) {
        this.isCertification = isCertification;
    }
}
