/*
 * Holds one display setting as four strings, stored as given and null until set.
 */
package com.netease.nim.yunduo.ui.mine.showsetting.module;

import java.io.Serializable;

/**
 * A display setting: its name, view, value and uuid.
 */
public class SettingItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * uuid is plain text, not a parsed UUID, so any string is accepted.
     */
    private String uuid;
    private String name;
    private String viewName;
    /**
     * value is a string, so a setting of any kind is kept as text and read back unchanged.
     */
    private String value;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
