/*
 * Carries the three counts shown on the mine page, likes, collected items and browsed items, as
 * strings rather than numbers.
 */
package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

/**
 * The user's counts of "mine": likes, collected items and browsed items (jgCountCollectBrowse).
 */
public class CollectBrowse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Counts stay as received text, so a caller must parse them before doing arithmetic and handle
     * null or non-numeric values.
     */
    private String likeCount;
    private String collectCount;
    private String browseCount;

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public String getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }
}
