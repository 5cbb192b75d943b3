/*
 * Describes one report category through five independent strings; nothing is derived, so each
 * getter returns exactly what its setter last stored.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;

/**
 * A kind of health report: its template, the json kind of its data, icon, base template and how
 * many new reports.
 */
public class HealthReportCategory implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * templateId and basicTemp are separate strings; ReportCatesBean has fields with the same two
     * names and types.
     */
    private String templateId;
    private String basicTemp;
    /**
     * LookReportListBean has a field of the same name and type.
     */
    private String jsonType;
    private String imageUrl;
    /**
     * Kept as a String, not an int, so a caller that needs a number must parse it and handle null
     * or non-numeric text itself.
     */
    private String newCount;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getBasicTemp() {
        return basicTemp;
    }

    public void setBasicTemp(String basicTemp) {
        this.basicTemp = basicTemp;
    }

    public String getJsonType() {
        return jsonType;
    }

    public void setJsonType(String jsonType) {
        this.jsonType = jsonType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getNewCount() {
        return newCount;
    }

    public void setNewCount(String newCount) {
        this.newCount = newCount;
    }
}
