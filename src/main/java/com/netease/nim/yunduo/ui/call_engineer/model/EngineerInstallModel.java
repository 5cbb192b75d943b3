/*
 * A serializable holder for one install option an engineer offers: a title, a price as text and a
 * note, set in the constructor and changeable through setters.
 */
package com.netease.nim.yunduo.ui.call_engineer.model;

import java.io.Serializable;

/**
 * A time an engineer can come to install, its price and a note.
 */
public class EngineerInstallModel implements Serializable {
    /**
     * Fixed so that serialized copies stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String title;
    /**
     * Text, not a number, so no arithmetic is done on it here.
     */
    private String price;
    private String desc;

    public EngineerInstallModel(String title, String price, String desc) {
        this.title = title;
        this.price = price;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
