package com.netease.nim.yunduo.ui.mine.model;

import android.graphics.drawable.Drawable;
import java.io.Serializable;

/**
 * An entry of the orders row of "mine": its name, icon, the count shown and the order code it
 * opens.
 */
public class ChildOrder implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    private int number;
    private transient Drawable drawable;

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

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
