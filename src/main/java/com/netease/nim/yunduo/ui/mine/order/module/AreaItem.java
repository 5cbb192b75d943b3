/*
 * Groups a letter with its list of Area entries; the list is stored by reference, and nothing
 * checks that each Area's own letter matches this one.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * The places of the address picker under one initial letter.
 */
public class AreaItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String letter;
    private List<Area> areaList;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<Area> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<Area> areaList) {
        this.areaList = areaList;
    }
}
