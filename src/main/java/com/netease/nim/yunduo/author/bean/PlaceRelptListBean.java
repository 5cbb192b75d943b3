/*
 * Holds one destination's contact name, phone and address, all set by the single constructor and
 * changeable by setters.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A place a report can be sent to: contact name, phone and address.
 */
public class PlaceRelptListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String phone;
    private String address;

    /**
     * This is the only constructor; values are stored as given, without trimming or checks.
     */
    public PlaceRelptListBean(String name, String phone, String address) {
        this.name = name;
        this.phone = phone;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
