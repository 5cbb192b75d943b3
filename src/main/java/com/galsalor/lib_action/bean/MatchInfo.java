/*
 * Carries one contestant row that a form both reads and fills: every field except type has a
 * getter and a setter, while type can only be written, through setType. The six-argument
 * constructor sets the descriptive fields and leaves type, select and labelsMap at null, false and
 * null.
 */
package com.galsalor.lib_action.bean;

import java.util.Map;

/**
 * One contestant row of the contestant form: name, short name, ID or tax code, picture, country;
 * type tells the main entry from a secondary one, labelsMap carries the form's labels.
 */
public class MatchInfo {
    private String type;
    private String name;
    private String shortName;
    private String code;
    private String image;
    private String country;
    private String countryName;
    private boolean select;
    /**
     * Holds whatever map setLabelsMap was given, without copying it, and stays null until then, so
     * readers must check it.
     */
    private Map<String, String> labelsMap;

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Map<String, String> getLabelsMap() {
        return labelsMap;
    }

    public void setLabelsMap(Map<String, String> labelsMap) {
        this.labelsMap = labelsMap;
    }

    public MatchInfo() {
    }

    /**
     * Fills the six descriptive fields in the order of its parameters; since several are Strings
     * side by side, swapping arguments such as name and shortName compiles without error.
     */
    public MatchInfo(String name, String shortName, String code, String image, String country, String countryName) {
        this.name = name;
        this.shortName = shortName;
        this.code = code;
        this.image = image;
        this.country = country;
        this.countryName = countryName;
    }
}
