/*
 * A serializable holder of one group of areas that share an initial letter. The group and each
 * area have a name or letter and an int location. There is no logic here: the getters return what
 * was stored, and unset fields stay null or 0.
 */
package com.galsalor.lib_common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Areas under one initial letter, with the letter's position in the list.
 */
public class AreaListBean implements Serializable {
    private String letter;
    private int location;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<AreaBean> areaList;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public List<AreaBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaBean> areaList) {
        this.areaList = areaList;
    }

    /**
     * An area.
     */
    public static class AreaBean implements Serializable {
        /**
         * A static nested class, so it serializes without an outer AreaListBean instance.
         */
        private String name;
        /**
         * Stays 0 until set.
         */
        private int location;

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
    }
}
