/*
 * Plain holder of one payment option's four strings, set and read through getters and setters
 * without checks.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.io.Serializable;

/**
 * A way to pay the server offers: its code (a PayTypeEnum name), name, note and type.
 */
public class PayWayBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All fields stay null until set; the fixed serialVersionUID keeps one class id for the
     * Serializable form.
     */
    private String code;
    private String name;
    private String desc;
    private String type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
