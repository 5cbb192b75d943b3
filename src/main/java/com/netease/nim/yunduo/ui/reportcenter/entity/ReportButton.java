package com.netease.nim.yunduo.ui.reportcenter.entity;

import java.io.Serializable;

/**
 * What a report lets the user do: its name, the kind of page it opens, the order, whether it may
 * open ("0" not: message says why).
 */
public class ReportButton implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String targetType;
    private String orderId;
    private String skipUrl;
    private String message;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
