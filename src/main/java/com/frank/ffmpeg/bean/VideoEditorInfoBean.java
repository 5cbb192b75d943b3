/*
 * Holds the video handed to the editor as plain fields with getters and setters and no checks.
 * Being Serializable, the whole object can be written through Java serialization.
 */
package com.frank.ffmpeg.bean;

import java.io.Serializable;

/**
 * The video the editor opens: its url, name, project and video ids and its owner; from 1: opened from the full-screen page.
 */
public class VideoEditorInfoBean implements Serializable {

    private String vidUrl;
    private String name;
    private String projectUuid;
    private String uuid;
    private String customerUuid;
    /**
     * The url field is separate from vidUrl. The five-argument constructor fills only vidUrl.
     */
    private String url;
    private String filePath;
    /**
     * The from value is 0 unless setFrom is called, so a bean built by either constructor does not
     * count as opened from the full-screen page.
     */
    private int from;

    /**
     * Leaves every text field null and from at 0.
     */
    public VideoEditorInfoBean() {
    }

    /**
     * Sets only the five given fields. The url and filePath fields stay null, and from stays 0,
     * until their setters are called.
     */
    public VideoEditorInfoBean(String vidUrl, String name, String projectUuid, String uuid, String customerUuid) {
        this.vidUrl = vidUrl;
        this.name = name;
        this.projectUuid = projectUuid;
        this.uuid = uuid;
        this.customerUuid = customerUuid;
    }

    public String getVidUrl() {
        return vidUrl;
    }

    public void setVidUrl(String vidUrl) {
        this.vidUrl = vidUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
