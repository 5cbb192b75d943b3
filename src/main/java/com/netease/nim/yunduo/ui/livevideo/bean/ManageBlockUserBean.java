/*
 * Pairs a user id with a block flag held as a String, so the flag goes out exactly as given;
 * nothing checks it against "1" or any other value.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * Blocks ("1") or unblocks a user of a live; sent as JSON.
 */
public class ManageBlockUserBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String blockStatus;
    private String userId;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public ManageBlockUserBean() {
    }

    public ManageBlockUserBean(String blockStatus, String userId) {
        this.blockStatus = blockStatus;
        this.userId = userId;
    }

    public String getBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(String blockStatus) {
        this.blockStatus = blockStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
