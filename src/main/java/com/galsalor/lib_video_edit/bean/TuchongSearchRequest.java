/*
 * Carries one image search query: a term, eight optional filter strings, and paging. size and page
 * start at 20 and 1, and searchId is kept alongside for the caller to set. clearFilters drops the
 * filters while the term and paging stay.
 */
package com.galsalor.lib_video_edit.bean;

public class TuchongSearchRequest {
    private String term; // 搜索关键词
    /**
     * Each filter is a String that stays null until set.
     */
    private String format; // 筛选条件：形式
    private String imageLayouts; // 筛选条件：构图
    private String imageTypes; // 筛选条件：素材类型
    private String faceNums; // 筛选条件：人数
    private String ages; // 筛选条件：含人人群
    private String racials; // 筛选条件：种族
    private String gender; // 筛选条件：性别
    private String color; // 筛选条件：色系

    /**
     * Page size is 20 when the caller sets none.
     */
    private int size = 20;
    /**
     * Pages count from 1 by default.
     */
    private int page = 1;
    private String searchId;

    // Getters and setters...
    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getImageLayouts() {
        return imageLayouts;
    }

    public void setImageLayouts(String imageLayouts) {
        this.imageLayouts = imageLayouts;
    }

    public String getImageTypes() {
        return imageTypes;
    }

    public void setImageTypes(String imageTypes) {
        this.imageTypes = imageTypes;
    }

    public String getFaceNums() {
        return faceNums;
    }

    public void setFaceNums(String faceNums) {
        this.faceNums = faceNums;
    }

    public String getAges() {
        return ages;
    }

    public void setAges(String ages) {
        this.ages = ages;
    }

    public String getRacials() {
        return racials;
    }

    public void setRacials(String racials) {
        this.racials = racials;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public int getSize() {
        return size;
    }

    /**
     * Stored as given with no bound checked, so zero or negative values pass through.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    // Method to clear all filter parameters
    public void clearFilters() {
        // Resets only the eight filter fields to null; term, size, page and searchId are kept, so
        // a caller wanting the first page again must set page itself.
        format = null;
        imageLayouts = null;
        imageTypes = null;
        faceNums = null;
        ages = null;
        racials = null;
        gender = null;
        color = null;
    }
}
