package com.netease.nim.yunduo.ui.health_examination;

/**
 * An item of a health examination category: its uuid, name and picture.
 */
public class ChildListBean {
    private String uuid;
    private String name;
    private String imgUrl;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
