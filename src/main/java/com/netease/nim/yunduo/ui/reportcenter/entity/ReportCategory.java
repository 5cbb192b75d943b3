/*
 * Groups a list of CategoryItem entries with a module name and a category string; the setter
 * stores the given list reference as is, and every field accepts null without checks.
 */
package com.netease.nim.yunduo.ui.reportcenter.entity;

import java.util.List;

public class ReportCategory {

    private List<CategoryItem> iconList;

    private String moduleName;

    private String reportCategory;


    public List<CategoryItem> getIconList() {
        return iconList;
    }

    public void setIconList(List<CategoryItem> iconList) {
        this.iconList = iconList;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getReportCategory() {
        return reportCategory;
    }

    public void setReportCategory(String reportCategory) {
        this.reportCategory = reportCategory;
    }
}
