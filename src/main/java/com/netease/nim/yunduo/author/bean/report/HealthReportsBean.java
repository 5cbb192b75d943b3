/*
 * Pairs a year string with that year's LookReportListBean entries; ReportCatesBean holds a list of
 * these as its healthReports.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;
import java.util.List;

/**
 * The reports of one year.
 */
public class HealthReportsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String year;
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<LookReportListBean> reportList;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<LookReportListBean> getReportList() {
        return reportList;
    }

    public void setReportList(List<LookReportListBean> reportList) {
        this.reportList = reportList;
    }
}
