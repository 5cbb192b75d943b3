/*
 * Carries a course place's province and city ids and names in private fields behind getters and
 * setters.
 */
package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;

/**
 * A place a course is given (province and city), and whether it is chosen.
 */
public class CourseArea implements Serializable {
    private static final long serialVersionUID = 1L;

    private String provinceUuid;
    private String provinceName;
    private String cityUuid;
    private String cityName;
    /**
     * Unlike the other fields, this one is public and has no accessor. It is read and written
     * directly and starts false.
     */
    public boolean isSelect;

    public String getProvinceUuid() {
        return provinceUuid;
    }

    public void setProvinceUuid(String provinceUuid) {
        this.provinceUuid = provinceUuid;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityUuid() {
        return cityUuid;
    }

    public void setCityUuid(String cityUuid) {
        this.cityUuid = cityUuid;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
