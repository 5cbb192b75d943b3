/*
 * Groups CountryBean items under one initial: the letter in name, an int location and the list of
 * countries.
 */
package com.galsalor.lib_common.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * Countries under one initial letter, with the letter's position in the list.
 */
public class InitialCountryBean implements Serializable {
    private String name;
    /**
     * location reads 0 until set; the list is null until set and is returned by reference.
     */
    private int location;
    private List<CountryBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public List<CountryBean> getList() {
        return list;
    }

    public void setList(List<CountryBean> list) {
        this.list = list;
    }
}
