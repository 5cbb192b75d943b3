/*
 * Mutable point on a shipment track, made of a progress code and name, an address string and a
 * latitude/longitude pair, each reached through a plain getter and setter.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

public class LogisticsLocateBean {

    private String progressCode;
    private String address;
    /**
     * Coordinates are primitive doubles, so an unset point reads 0.0, 0.0 and looks like a real
     * position. No range check limits latitude to ±90 or longitude to ±180.
     */
    private double latitude;
    private String progressName;
    private double longitude;

    public String getProgressCode() {
        return progressCode;
    }

    public void setProgressCode(String progressCode) {
        this.progressCode = progressCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getProgressName() {
        return progressName;
    }

    public void setProgressName(String progressName) {
        this.progressName = progressName;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
