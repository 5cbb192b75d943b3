package com.netease.nim.yunduo.ui.order.bean;

import java.io.Serializable;

/**
 * The codes of an address: province, city, region and street, and the area text.
 */
public class AddressCodeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String provinceCode;
    public String cityCode;
    public String regionCode;
    public String streetCode;
    public String area;
}
