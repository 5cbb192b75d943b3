/*
 * Plain mutable holder for one record of eleven text values and three integer values, each reached
 * through a matching getter and setter that store or return the field with no check, copy or
 * conversion. Nothing is derived here, so a field never set reads as null for text and 0 for
 * index, publicSec and rankLevel.
 */
package com.galsalor.lib_details.bean.detail;

public class RelDocsBean {

    private String authorityIcon;
    private String authorityLevel;
    private String authorityType;
    private String icon;
    /**
     * No range or uniqueness is kept here, so negative or repeated values pass through unchanged;
     * 0 is both the unset default and a storable value, so the two cannot be told apart.
     */
    private int index;
    private String introduction;
    private int publicSec;
    private String publish;
    private String publishSite;
    /**
     * Kept as raw text with no date parsing or format check, so any formatting, sorting or
     * comparison of times works on the string exactly as supplied.
     */
    private String publishTime;
    private String quote;
    private int rankLevel;
    private String title;
    /**
     * Stored exactly as set with no check that it is a well-formed address; an unset value stays
     * null and callers must handle that before using it.
     */
    private String url;

    public String getAuthorityIcon() {
        return authorityIcon;
    }

    public void setAuthorityIcon(String authorityIcon) {
        this.authorityIcon = authorityIcon;
    }

    public String getAuthorityLevel() {
        return authorityLevel;
    }

    public void setAuthorityLevel(String authorityLevel) {
        this.authorityLevel = authorityLevel;
    }

    public String getAuthorityType() {
        return authorityType;
    }

    public void setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getPublicSec() {
        return publicSec;
    }

    public void setPublicSec(int publicSec) {
        this.publicSec = publicSec;
    }

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public String getPublishSite() {
        return publishSite;
    }

    public void setPublishSite(String publishSite) {
        this.publishSite = publishSite;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public int getRankLevel() {
        return rankLevel;
    }

    public void setRankLevel(int rankLevel) {
        this.rankLevel = rankLevel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
