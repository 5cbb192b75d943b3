package com.galsalor.lib_action.bean;

/**
 * One line of a group's report: a key and its value, shown as an image when type is "image".
 */
public class AwardsReportBean {
    private String key;
    private String value;
    private String type;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
