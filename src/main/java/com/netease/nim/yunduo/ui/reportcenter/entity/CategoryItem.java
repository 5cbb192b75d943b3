/*
 * Holds one report-center category entry as three plain strings: an enrollment type, an icon URL
 * and a report name, each set and read through accessors with no checks or defaults.
 */
package com.netease.nim.yunduo.ui.reportcenter.entity;

public class CategoryItem {

    private String enrollmentType;

    private String iconUrl;

    private String reportName;

    public String getEnrollmentType() {
        return enrollmentType;
    }

    public void setEnrollmentType(String enrollmentType) {
        this.enrollmentType = enrollmentType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }
}
