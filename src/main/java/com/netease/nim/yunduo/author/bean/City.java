package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A city of the address list (area.json): its name and counties.
 */
public class City implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private List<Area> area;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Area> getArea() {
        return area;
    }

    public void setArea(List<Area> area) {
        this.area = area;
    }
}
