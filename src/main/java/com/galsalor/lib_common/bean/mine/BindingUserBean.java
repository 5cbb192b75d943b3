/*
 * Keeps a bound user's two identifiers, real name, ID number, mobile and an int
 * havaBuyProductFlag, each read and written directly.
 */
package com.galsalor.lib_common.bean.mine;

import java.io.Serializable;

/**
 * A user bound to the account.
 */
public class BindingUserBean implements Serializable {
    /**
     * uuid and relUuid are separate identifiers, and nothing here ties one to the other.
     */
    private String uuid;
    private String relUuid;
    private String realName;
    private String idCard;
    private String mobile;
    /**
     * havaBuyProductFlag is an int that reads 0 until set, so an unset record cannot be told apart
     * from one explicitly set to 0.
     */
    private int havaBuyProductFlag;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRelUuid() {
        return relUuid;
    }

    public void setRelUuid(String relUuid) {
        this.relUuid = relUuid;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getHavaBuyProductFlag() {
        return havaBuyProductFlag;
    }

    public void setHavaBuyProductFlag(int havaBuyProductFlag) {
        this.havaBuyProductFlag = havaBuyProductFlag;
    }
}
