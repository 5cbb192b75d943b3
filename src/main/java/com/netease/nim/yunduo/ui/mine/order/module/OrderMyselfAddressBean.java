/*
 * Holds one address record as seven strings, used both for pick-up places and for a member's
 * address; each is stored as given and null until set.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A place to pick up an order, or the buyer's address: name, contact, mobile, address and where it
 * is.
 */
public class OrderMyselfAddressBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * name and userName are separate fields; neither falls back to the other when empty.
     */
    private String name;
    private String userName;
    private String mobile;
    private String address;
    /**
     * latitude and longitude are text, so a caller must parse them before any map or distance use;
     * a non-numeric or null value is not caught here.
     */
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
