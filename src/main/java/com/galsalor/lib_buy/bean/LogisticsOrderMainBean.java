/*
 * A plain holder of logistics details for an order (company, sender address, pickup day, time, pay
 * method and payer, buyer), used as the logisticsOrderMain part of OrderInfo. All fields are
 * strings and are stored as given.
 */
package com.galsalor.lib_buy.bean;

public class LogisticsOrderMainBean {
    /**
     * stockOrderMain is a string rather than a nested object, unlike logisticsOrderMain in
     * OrderInfo.
     */
    private String stockOrderMain;
    private String logisCompany;
    private String senderAddress;
    /**
     * Pickup day and time are separate strings with no parsing or validation here, so their format
     * is whatever the caller stores.
     */
    private String pickupDay;
    private String pickupTime;
    private String pickupPayMethod;
    /**
     * The payer and the pay method are independent fields, and nothing here checks that they
     * agree.
     */
    private String pickupPayer;
    private String buyer;

    public String getStockOrderMain() {
        return stockOrderMain;
    }

    public void setStockOrderMain(String stockOrderMain) {
        this.stockOrderMain = stockOrderMain;
    }

    public String getLogisCompany() {
        return logisCompany;
    }

    public void setLogisCompany(String logisCompany) {
        this.logisCompany = logisCompany;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getPickupDay() {
        return pickupDay;
    }

    public void setPickupDay(String pickupDay) {
        this.pickupDay = pickupDay;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getPickupPayMethod() {
        return pickupPayMethod;
    }

    public void setPickupPayMethod(String pickupPayMethod) {
        this.pickupPayMethod = pickupPayMethod;
    }

    public String getPickupPayer() {
        return pickupPayer;
    }

    public void setPickupPayer(String pickupPayer) {
        this.pickupPayer = pickupPayer;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }
}
