/*
 * Pairs a user id with a silence flag held as a String, mirroring the block bean field for field;
 * the flag goes out exactly as given and nothing checks its value.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * Silences ("1") or lets speak a user of a live; sent as JSON.
 */
public class ManageForbiddenUserBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String forbiddenWordsStatus;
    private String userId;

    /**
     * Leaves both fields null; the setters or the two-argument constructor fill them.
     */
    public ManageForbiddenUserBean() {
    }

    public ManageForbiddenUserBean(String forbiddenWordsStatus, String userId) {
        this.forbiddenWordsStatus = forbiddenWordsStatus;
        this.userId = userId;
    }

    public String getForbiddenWordsStatus() {
        return forbiddenWordsStatus;
    }

    public void setForbiddenWordsStatus(String forbiddenWordsStatus) {
        this.forbiddenWordsStatus = forbiddenWordsStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
