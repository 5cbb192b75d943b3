/*
 * Serializable pair of a category id and its display name for filtering videos; both are plain
 * strings set and read only through accessors.
 */
package com.netease.nim.yunduo.author.bean.video;

import java.io.Serializable;

/**
 * A category to filter videos by.
 */
public class VideoCategoryBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cateId;
    private String cate;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }
}
