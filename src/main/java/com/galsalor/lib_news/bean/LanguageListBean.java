/*
 * Describes one entry in a language picker: an abbreviation, three name strings and a selection
 * flag. Only select has a default, false; the string getters return null until set.
 */
package com.galsalor.lib_news.bean;

public class LanguageListBean {

    /**
     * 国家+语言简写
     */
    private String abbreviation;

    /**
     * 勾选框
     */
    private boolean select = false;

    /**
     * The three name fields are independent; nothing here keeps them consistent with each other or
     * with the abbreviation.
     */
    private String countryLanguageName;
    private String language;
    private String languageName;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes only this entry; no other entry is cleared here, so any single-choice behaviour must
     * be kept by the caller.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCountryLanguageName() {
        return countryLanguageName;
    }

    public void setCountryLanguageName(String countryLanguageName) {
        this.countryLanguageName = countryLanguageName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }
}
