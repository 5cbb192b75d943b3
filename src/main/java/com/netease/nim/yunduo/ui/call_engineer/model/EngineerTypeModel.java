/*
 * A serializable holder for one appliance kind offered when calling an engineer: a picture
 * resource, a title and a numeric type, all set in the constructor.
 */
package com.netease.nim.yunduo.ui.call_engineer.model;

import java.io.Serializable;

/**
 * A kind of appliance an engineer is called for: its picture (a drawable), name and type.
 */
public class EngineerTypeModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A drawable resource id, passed straight through from the constructor.
     */
    private int imgRes;
    private String title;
    /**
     * An int code; this class gives its values no meaning.
     */
    private int type;

    public EngineerTypeModel(int imgRes, String title, int type) {
        this.imgRes = imgRes;
        this.title = title;
        this.type = type;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
