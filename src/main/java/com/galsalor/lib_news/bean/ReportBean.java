package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * 舆情报告
 */
public class ReportBean implements Serializable {

    private String id;
    private String name;
    /**
     * 报告日期
     */
    private String createDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
