/*
 * Describes one digital human and the voice model paired with it, through plain accessors. Nothing
 * is checked or derived, so the strings stay null and status stays 0 until set.
 */
package com.galsalor.lib_video_edit.bean;

import java.io.Serializable;

/**
 * A digital human (avatar) with its voice model; status 2: ready to use.
 */
public class DigitalHumanListBean implements Serializable {

    private String id;
    private String name;
    private String assetUrl;
    /**
     * The voice model id and its name are kept as two separate fields; setting one leaves the
     * other as it was.
     */
    private String vprModelId;
    private String vprModelName;
    /**
     * A numeric state next to its display text. The class does not tie statusText to status, so
     * both must be set separately.
     */
    private int status;
    private String statusText;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAssetUrl() {
        return assetUrl;
    }

    public void setAssetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    public String getVprModelId() {
        return vprModelId;
    }

    public void setVprModelId(String vprModelId) {
        this.vprModelId = vprModelId;
    }

    public String getVprModelName() {
        return vprModelName;
    }

    public void setVprModelName(String vprModelName) {
        this.vprModelName = vprModelName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
