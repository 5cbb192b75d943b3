package com.galsalor.lib_common.bean.news;

import java.io.Serializable;

/**
 * A key/value label of an article (e.g. author: name).
 */
public class LabelBean implements Serializable {
    private String key;
    private String value;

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
}
