/*
 * Plain holder for one live coupon with no logic of its own: each field is read and written only
 * through its getter and setter, and unset fields stay null, or 0 for state. The amount is kept as
 * text, so any arithmetic on it needs parsing by the caller.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * A coupon handed out in a live: its number, amount (text), state and the state's name.
 */
public class LiveCouponBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cashCouponNo;
    private String money;
    private int state;
    private String stateName;

    public String getCashCouponNo() {
        return cashCouponNo;
    }

    public void setCashCouponNo(String cashCouponNo) {
        this.cashCouponNo = cashCouponNo;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
