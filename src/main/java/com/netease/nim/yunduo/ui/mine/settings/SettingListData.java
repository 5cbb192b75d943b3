/*
 * Holds one profile entry as a key, a display name and a value, all strings stored as given.
 */
package com.netease.nim.yunduo.ui.mine.settings;

import java.io.Serializable;

/**
 * An entry of the personal profile: its key ("headImage", "realName" ...), name and value.
 */
public class SettingListData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * key is a free string; nothing here limits it to known keys such as those the class comment
     * lists.
     */
    private String key;
    private String name;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
