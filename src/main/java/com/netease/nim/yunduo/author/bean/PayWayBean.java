/*
 * Holds one payment option's name, icon and note, all set together by the constructor or
 * individually by the setters.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A way to pay: its name, icon and note.
 */
public class PayWayBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String icon;
    private String note;

    /**
     * There is no no-argument constructor, so every instance must be built with all three values,
     * though any of them may be null.
     */
    public PayWayBean(String name, String icon, String note) {
        this.name = name;
        this.icon = icon;
        this.note = note;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
