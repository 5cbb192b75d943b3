/*
 * Holds one service record of an appliance for display: a drawable resource id plus the service
 * kind, time, state and note as strings, all filled by the constructor and changeable through
 * plain setters.
 */
package com.netease.nim.yunduo.ui.report_new.model;

import java.io.Serializable;

/**
 * A service of an appliance: picture (a drawable), kind, time, state and a note.
 */
public class ServiceModel implements Serializable {
    /**
     * Fixed so serialized copies stay compatible; change it only when a field change would stop
     * old copies from loading.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds a drawable resource id, not a url, since the field is an int.
     */
    private int imageUrl;
    private String typeName;
    private String opeTime;
    private String status;
    private String desc;

    public ServiceModel(int imageUrl, String typeName, String opeTime, String status, String desc) {
        this.imageUrl = imageUrl;
        this.typeName = typeName;
        this.opeTime = opeTime;
        this.status = status;
        this.desc = desc;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
