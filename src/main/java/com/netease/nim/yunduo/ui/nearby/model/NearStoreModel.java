/*
 * Serializable bean describing one nearby store. Getters and setters pass values straight through
 * with no validation, so any field may be null until set. The coordinates are kept as a raw array
 * and the distance as text, so nothing here computes, converts or formats either one.
 */
package com.netease.nim.yunduo.ui.nearby.model;

import java.io.Serializable;

/**
 * A store near the user: name, picture, address, where it is ([longitude, latitude]) and how far.
 */
public class NearStoreModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orgUuid;
    private String orgName;
    private String imgUrl;
    private String fullAddress;
    /**
     * The getter returns the same array the setter stored, not a copy, so writing to its elements
     * through either reference changes this object.
     */
    private double[] location;
    /**
     * Kept as a string, so any unit or rounding comes with the value as set.
     */
    private String distance;

    public String getOrgUuid() {
        return orgUuid;
    }

    public void setOrgUuid(String orgUuid) {
        this.orgUuid = orgUuid;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public double[] getLocation() {
        return location;
    }

    public void setLocation(double[] location) {
        this.location = location;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
