/*
 * A serializable holder for one engineer to choose; its constructor turns the picture's resource
 * id into text.
 */
package com.netease.nim.yunduo.ui.call_engineer.model;

import java.io.Serializable;

/**
 * An engineer to choose: name, mobile, head picture (a drawable id, as text) and type.
 */
public class SelectEngineerModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String mobile;
    /**
     * The constructor fills this with the decimal text of imgRes, so 42 becomes "42"; setImgUrl
     * can put any string here instead.
     */
    private String imgUrl;
    private int type;

    public SelectEngineerModel(String name, String mobile, int imgRes, int type) {
        this.name = name;
        this.mobile = mobile;
        // String.valueOf of an int is never null, so getImgUrl returns a non-null value until
        // setImgUrl replaces it.
        this.imgUrl = String.valueOf(imgRes);
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
