/*
 * Holds a picked work location: latitude and longitude as strings, plus a detail address, a place
 * name and a short address. The only constructor sets all five fields at once, and setters change
 * them one by one afterwards.
 */
package com.dalrevex.lib_mine.bean;

public class WorkLocationBean {
    /**
     * Coordinates stay as text and are never parsed here, so any string, null included, is
     * accepted.
     */
    private String Lat;
    private String Lng;
    private String detailAddress;

    /**
     * Parameter order is lat, lng, detailAddress, placeName, shortAddress; since all five are
     * strings, swapping two still compiles. placeName and shortAddress are declared below but are
     * assigned here like the rest.
     */
    public WorkLocationBean(String lat, String lng, String detailAddress, String placeName, String shortAddress) {
        Lat = lat;
        Lng = lng;
        this.detailAddress = detailAddress;
        this.placeName = placeName;
        this.shortAddress = shortAddress;
    }

    private String placeName;
    private String shortAddress;


    public String getShortAddress() {
        return shortAddress;
    }

    public void setShortAddress(String shortAddress) {
        this.shortAddress = shortAddress;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String lng) {
        Lng = lng;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }
}
