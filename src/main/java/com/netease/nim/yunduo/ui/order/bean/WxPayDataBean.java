/*
 * Holds the signed fields of one WeChat pay request as strings behind getters and setters. None
 * are checked or converted here, so the getters return exactly what was set.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.io.Serializable;

/**
 * A WeChat payment order as the server signs it: the fields of the pay request.
 */
public class WxPayDataBean implements Serializable {
    /**
     * A fixed id, so serialized copies don't depend on a class hash computed from the current
     * members.
     */
    private static final long serialVersionUID = 1L;

    private String appId;
    private String partnerid;
    private String prepayid;
    /**
     * package is a reserved word in Java, so the request's package value is kept under this name.
     */
    private String packageValue;
    private String nonceStr;
    /**
     * Kept as a string, not a number; no conversion happens in this bean.
     */
    private String timeStamp;
    private String paySign;
    /**
     * Stored next to paySign as given; the bean does not check that the two fit each other.
     */
    private String signType;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }
}
