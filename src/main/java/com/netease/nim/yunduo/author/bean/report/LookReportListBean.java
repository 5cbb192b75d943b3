/*
 * A flat record of eight strings for one entry in a HealthReportsBean list; it does nothing beyond
 * storing and returning each value, and nothing links the fields to one another.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;

/**
 * A report in a year's list: name, category, icon, time, whether it is read, its template and json
 * kind.
 */
public class LookReportListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String reportNm;
    private String categoryName;
    private String imageUrl;
    /**
     * Kept as text with no parsing, so any ordering or formatting by time is done by the caller on
     * the raw string.
     */
    private String creatTime;
    /**
     * A String rather than a boolean; the read state is decided by comparing its text, and null
     * means it was never set.
     */
    private String readState;
    /**
     * templatVal and jsonType are plain strings, stored and returned unchanged;
     * HealthReportCategory also has a jsonType field.
     */
    private String templatVal;
    private String jsonType;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getReportNm() {
        return reportNm;
    }

    public void setReportNm(String reportNm) {
        this.reportNm = reportNm;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getReadState() {
        return readState;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public String getTemplatVal() {
        return templatVal;
    }

    public void setTemplatVal(String templatVal) {
        this.templatVal = templatVal;
    }

    public String getJsonType() {
        return jsonType;
    }

    public void setJsonType(String jsonType) {
        this.jsonType = jsonType;
    }
}
