package com.galsalor.lib_common.utils.cache.bean;

import java.io.Serializable;

/**
 * One text of the language table: key and the text shown for it.
 */
public class LanguageKVSBean implements Serializable {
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
