/*
 * Holds reservation-price and reserve-driver settings as a plain bean: a price, two button labels
 * and four flags. One flag, allowReserveDriverFlag, is an int and reads 0 when never set. The
 * other three flags are strings that stay null, so callers must test the two kinds differently.
 */
package com.netease.nim.yunduo.author.bean.product;

public class CarDescBean {
    /**
     * This is the only int field. An absent value reads as 0, so 0 can't be told apart from unset.
     */
    private int allowReserveDriverFlag;
    /**
     * The price is kept as text and is not parsed or range-checked here.
     */
    private String reservePrice;
    private String reservePricePayButtonName;
    private String reserveDriverButtonName;
    private String allowPayReservePriceFlag;
    private String reserveDriverCarFlag;
    private String payReservePriceFlag;

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getReservePricePayButtonName() {
        return reservePricePayButtonName;
    }

    public void setReservePricePayButtonName(String reservePricePayButtonName) {
        this.reservePricePayButtonName = reservePricePayButtonName;
    }

    public String getReserveDriverButtonName() {
        return reserveDriverButtonName;
    }

    public void setReserveDriverButtonName(String reserveDriverButtonName) {
        this.reserveDriverButtonName = reserveDriverButtonName;
    }

    public String getAllowPayReservePriceFlag() {
        return allowPayReservePriceFlag;
    }

    public void setAllowPayReservePriceFlag(String allowPayReservePriceFlag) {
        this.allowPayReservePriceFlag = allowPayReservePriceFlag;
    }

    public int getAllowReserveDriverFlag() {
        return allowReserveDriverFlag;
    }

    /**
     * Accepts any int, with no check on which values are meaningful.
     */
    public void setAllowReserveDriverFlag(int allowReserveDriverFlag) {
        this.allowReserveDriverFlag = allowReserveDriverFlag;
    }

    public String getReserveDriverCarFlag() {
        return reserveDriverCarFlag;
    }

    public void setReserveDriverCarFlag(String reserveDriverCarFlag) {
        this.reserveDriverCarFlag = reserveDriverCarFlag;
    }

    public String getPayReservePriceFlag() {
        return payReservePriceFlag;
    }

    public void setPayReservePriceFlag(String payReservePriceFlag) {
        this.payReservePriceFlag = payReservePriceFlag;
    }
}
