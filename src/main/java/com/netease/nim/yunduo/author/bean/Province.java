/*
 * Models one province with its list of City entries, forming the top level of the province, city
 * and county tree.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the address list (area.json): its name and cities.
 */
public class Province implements Serializable {
    private static final long serialVersionUID = 1L;

    private String province;
    /**
     * citys is null until set, so check it before iterating.
     */
    private List<City> citys;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<City> getCitys() {
        return citys;
    }

    public void setCitys(List<City> citys) {
        this.citys = citys;
    }
}
