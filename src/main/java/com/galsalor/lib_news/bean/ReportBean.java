/*
 * A public-opinion report entry with an id, a name and a creation date kept as a string. Every
 * field is read-only after deserialization.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * 舆情报告
 */
public class ReportBean implements Serializable {

    /**
     * The date string is returned exactly as received, with no parsing.
     */
    private String id;
    private String name;
    /**
     * 报告日期
     */
    private String createDate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreateDate() {
        return createDate;
    }
}
