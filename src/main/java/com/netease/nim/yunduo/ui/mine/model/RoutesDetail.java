/*
 * Describes one step of a delivery route as four strings: when it happened, a progress code, that
 * progress's readable name and a free-text description; LogisticsModel holds a list of them.
 */
package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

/**
 * A step of a delivery: its time, state and description.
 */
public class RoutesDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A string, not a parsed date, so ordering steps by it compares text rather than times.
     */
    private String nodeTime;
    /**
     * The code and progressName are stored separately, and nothing here keeps them consistent, so
     * set both together.
     */
    private String progress;
    private String progressName;
    private String description;

    public String getNodeTime() {
        return nodeTime;
    }

    public void setNodeTime(String nodeTime) {
        this.nodeTime = nodeTime;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getProgressName() {
        return progressName;
    }

    public void setProgressName(String progressName) {
        this.progressName = progressName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
