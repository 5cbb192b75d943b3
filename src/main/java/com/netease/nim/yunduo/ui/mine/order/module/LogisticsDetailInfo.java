/*
 * Records one tracking step of a shipment as a time and a description, both plain strings.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A step of a delivery: when and what.
 */
public class LogisticsDetailInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The time is kept as text exactly as given; no parsing or ordering happens here.
     */
    private String nodeTime;
    private String description;

    public String getNodeTime() {
        return nodeTime;
    }

    public void setNodeTime(String nodeTime) {
        this.nodeTime = nodeTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
