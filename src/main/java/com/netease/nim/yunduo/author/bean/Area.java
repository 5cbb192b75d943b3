package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A county of the address list (area.json): its name.
 */
public class Area implements Serializable {
    private static final long serialVersionUID = 1L;

    private String county;

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
