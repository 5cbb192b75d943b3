/*
 * One media entry, as held in AiCreateCheckBean's mediaResource list: its URL, a remark, a first
 * image, extra params and a type, with duration kept as text.
 */
package com.galsalor.lib_video_edit.bean;

public class MediaResourceBean {
    private String resourceUrl;
    private String resourceRemark;
    private String firstImage;
    private String params;
    /**
     * Reads 0 when unset.
     */
    private int resourceType;
    /**
     * Duration is a String, so callers parse it before doing arithmetic; it is null when unset.
     */
    private String duration;

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getResourceRemark() {
        return resourceRemark;
    }

    public void setResourceRemark(String resourceRemark) {
        this.resourceRemark = resourceRemark;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
