/*
 * Holds one contestant's details (type, several names, identity number, image, country, country
 * name and tax code) and nests co-founders as a list of this same type. Each accessor reads or
 * writes its field directly. A contestant and each co-founder therefore share one shape and the
 * same fields, whether or not a given role fills them.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * A contestant (person or company) of an entry form, with co-founders.
 */
public class FromContestantBean implements Serializable {
    /**
     * type is a string, so any branch on it compares text; it reads null until set.
     */
    private String type;
    /**
     * name, contestantName, cofounderName and shortName are four separate strings, and setting one
     * does not fill the others.
     */
    private String name;
    private String contestantName;
    private String cofounderName;
    private String shortName;
    private String idCard;
    private String image;
    private String country;
    private String countryName;
    private String taxCode;
    /**
     * Holds co-founders of this same type. The list is null until set and is kept and returned by
     * reference. A co-founder may itself carry a cofounderList, so a walk over it cannot assume a
     * single level.
     */
    private List<FromContestantBean> cofounderList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContestantName() {
        return contestantName;
    }

    public void setContestantName(String contestantName) {
        this.contestantName = contestantName;
    }

    public String getCofounderName() {
        return cofounderName;
    }

    public void setCofounderName(String cofounderName) {
        this.cofounderName = cofounderName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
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

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public List<FromContestantBean> getCofounderList() {
        return cofounderList;
    }

    public void setCofounderList(List<FromContestantBean> cofounderList) {
        this.cofounderList = cofounderList;
    }
}
