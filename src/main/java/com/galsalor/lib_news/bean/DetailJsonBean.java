/*
 * Mutable holder for eight string fields of keyword and filter data, each starting as "". A fresh
 * instance returns "" from every getter until a setter stores something else, null included.
 */
package com.galsalor.lib_news.bean;

public class DetailJsonBean {

    /**
     * When an instance is built through the implicit no-argument constructor, for example by Gson,
     * any field missing from the input keeps "" instead of becoming null.
     */
    private String personageKeywords = "";
    private String categoryKeywords = "";
    private String contentKeywords = "";
    private String productKeywords = "";
    private String brandKeywords = "";
    /**
     * contentTypes is kept as one string; no splitting or validation happens in this class.
     */
    private String contentTypes = "";
    private String keywords = "";
    /**
     * days is text rather than a number; no parsing or range check happens here.
     */
    private String days = "";

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getPersonageKeywords() {
        return personageKeywords;
    }

    public void setPersonageKeywords(String personageKeywords) {
        this.personageKeywords = personageKeywords;
    }

    public String getCategoryKeywords() {
        return categoryKeywords;
    }

    public void setCategoryKeywords(String categoryKeywords) {
        this.categoryKeywords = categoryKeywords;
    }

    public String getContentKeywords() {
        return contentKeywords;
    }

    public void setContentKeywords(String contentKeywords) {
        this.contentKeywords = contentKeywords;
    }

    public String getProductKeywords() {
        return productKeywords;
    }

    public void setProductKeywords(String productKeywords) {
        this.productKeywords = productKeywords;
    }

    public String getBrandKeywords() {
        return brandKeywords;
    }

    public void setBrandKeywords(String brandKeywords) {
        this.brandKeywords = brandKeywords;
    }

    public String getContentTypes() {
        return contentTypes;
    }

    public void setContentTypes(String contentTypes) {
        this.contentTypes = contentTypes;
    }
}
