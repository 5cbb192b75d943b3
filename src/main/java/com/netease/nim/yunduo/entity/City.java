package com.netease.nim.yunduo.entity;

import java.io.Serializable;

/**
 * A city of the city picker: its name, province and the initial letter it is listed under.
 */
public class City implements Serializable {
    private static final long serialVersionUID = 1L;

    private String city;
    private String province;
    private String letter;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
