/*
 * Mutable record of one shipment's details: order and courier identifiers, status and times as
 * Strings, two address objects, and two lists of location and route entries. Each getter returns
 * the stored reference and each setter replaces it, with no copying, parsing or checks, so all
 * fields stay null until set. No method links one field to another, for example id to code or
 * logisCompany to logisCompanyName, so each is read exactly as it was last set.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

public class LogisticsDetailData {
    private String id;
    /**
     * Times are held as raw text that no method parses, so their format is whatever the setter was
     * given. Sorting them as Strings only orders them correctly if that format sorts lexically.
     */
    private String time;
    /**
     * courierTel is plain text with no format check.
     */
    private String courierTel;
    private String status;
    private String logisCode;
    private String orderTime;
    private String orderMainCode;
    private String stockOrderMain;
    private String logisCompanyType;
    private String courier;
    private String arrivalTime;
    private String logisCompany;
    private String type;

    private String seller;

    private String buyer;

    /**
     * Both lists are null until set, not empty, so callers iterating them need a null check first.
     */
    private List<LogisticsLocateBean> locateInfos;

    private List<LogisticsRouteGroupsBean> routeGroups;
    //物流信息
    private String code;
    private String logisCompanyCode;
    private String logisCompanyName;
    private String logisCompanyIcon;
    /**
     * Both address fields share one type, so they can be swapped by mistake without a compile
     * error. setReceivedAddress and setSendAddress each touch only their own field.
     */
    private LogisticsAddressBean receivedAddress;
    private LogisticsAddressBean sendAddress;


    public String getLogisCompanyIcon() {
        return logisCompanyIcon;
    }

    public void setLogisCompanyIcon(String logisCompanyIcon) {
        this.logisCompanyIcon = logisCompanyIcon;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the same List object the setter stored, not a copy, so adding or removing entries
     * through it changes what every later call to getRouteGroups sees.
     */
    public List<LogisticsRouteGroupsBean> getRouteGroups() {
        return routeGroups;
    }

    public void setRouteGroups(List<LogisticsRouteGroupsBean> routeGroups) {
        this.routeGroups = routeGroups;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLogisCompany() {
        return logisCompany;
    }

    public void setLogisCompany(String logisCompany) {
        this.logisCompany = logisCompany;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public LogisticsAddressBean getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(LogisticsAddressBean sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getOrderMainCode() {
        return orderMainCode;
    }

    public void setOrderMainCode(String orderMainCode) {
        this.orderMainCode = orderMainCode;
    }

    public String getStockOrderMain() {
        return stockOrderMain;
    }

    public void setStockOrderMain(String stockOrderMain) {
        this.stockOrderMain = stockOrderMain;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public List<LogisticsLocateBean> getLocateInfos() {
        return locateInfos;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getLocateInfos.
     */
    public void setLocateInfos(List<LogisticsLocateBean> locateInfos) {
        this.locateInfos = locateInfos;
    }

    public String getLogisCompanyCode() {
        return logisCompanyCode;
    }

    public void setLogisCompanyCode(String logisCompanyCode) {
        this.logisCompanyCode = logisCompanyCode;
    }

    public String getCourier() {
        return courier;
    }

    public void setCourier(String courier) {
        this.courier = courier;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getLogisCompanyName() {
        return logisCompanyName;
    }

    public void setLogisCompanyName(String logisCompanyName) {
        this.logisCompanyName = logisCompanyName;
    }

    public LogisticsAddressBean getReceivedAddress() {
        return receivedAddress;
    }

    public void setReceivedAddress(LogisticsAddressBean receivedAddress) {
        this.receivedAddress = receivedAddress;
    }

    public String getLogisCompanyType() {
        return logisCompanyType;
    }

    public void setLogisCompanyType(String logisCompanyType) {
        this.logisCompanyType = logisCompanyType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCourierTel() {
        return courierTel;
    }

    public void setCourierTel(String courierTel) {
        this.courierTel = courierTel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLogisCode() {
        return logisCode;
    }

    public void setLogisCode(String logisCode) {
        this.logisCode = logisCode;
    }
}
