package com.netease.nim.yunduo.ui.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The places of the address picker under one initial letter.
 */
public class AllCitiesBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String letter;
    public List<City> areaList;
}
