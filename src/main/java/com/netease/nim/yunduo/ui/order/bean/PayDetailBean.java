/*
 * Carries the payment details for an order: the amount fields, an expiry value, voucher text, a
 * pay-for-me value and the list of payment ways. Every field is a plain private property with one
 * getter and one setter and no checks, so amounts stay as whatever strings were set.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.util.List;

public class PayDetailBean {
    private String disAmt;
    private String expired;
    private String payAmt;
    private String vchAmt;
    private String voucherCopy;
    private String payForMe;
    private List<PayWayBean> payWays;
    /**
     * Defaults to false until setStrictMode is called.
     */
    private boolean strictMode;

    public boolean isStrictMode() {
        return strictMode;
    }

    public void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
    }

    public String getVoucherCopy() {
        return voucherCopy;
    }

    public void setVoucherCopy(String voucherCopy) {
        this.voucherCopy = voucherCopy;
    }


    public String getPayForMe() {
        return payForMe;
    }

    public void setPayForMe(String payForMe) {
        this.payForMe = payForMe;
    }

    public String getVchAmt() {
        return vchAmt;
    }

    public void setVchAmt(String vchAmt) {
        this.vchAmt = vchAmt;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public String getDisAmt() {
        return disAmt;
    }

    public void setDisAmt(String disAmt) {
        this.disAmt = disAmt;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean; it is
     * null until set.
     */
    public List<PayWayBean> getPayWays() {
        return payWays;
    }

    public void setPayWays(List<PayWayBean> payWays) {
        this.payWays = payWays;
    }
}
