/*
 * Holds one history row as three String fields with plain accessors; timeAgo is stored as ready
 * text, and nothing here computes it from a time value.
 */
package com.galsalor.lib_common.bean.ai;

import java.io.Serializable;

/**
 * A past AI chat in the history list.
 */
public class AiDialogHistoryBean implements Serializable {
    private String id;
    private String title;
    private String timeAgo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }
}
