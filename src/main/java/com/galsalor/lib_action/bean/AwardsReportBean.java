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

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
