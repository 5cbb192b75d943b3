/*
 * Holds one shipment address: the city, the full address text, and the position as latitude and
 * longitude, all strings with plain getters and setters.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * An address of a shipment (sender or receiver): city, full address and its position.
 */
public class LogisticsAddressBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String city;
    private String fullAddress;
    /**
     * The coordinates are Strings, so a caller must parse them, for example
     * Double.parseDouble("30.25") gives 30.25, and must handle null or empty values first.
     */
    private String latitude;
    private String longitude;

    public String getCity() {
        return city;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
