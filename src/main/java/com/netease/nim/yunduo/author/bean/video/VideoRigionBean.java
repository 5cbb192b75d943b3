/*
 * Serializable pair of a region id and its name for filtering videos; both are plain strings with
 * getters and setters and no checks.
 */
package com.netease.nim.yunduo.author.bean.video;

import java.io.Serializable;

/**
 * A region to filter videos by.
 */
public class VideoRigionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String regionId;
    private String region;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
