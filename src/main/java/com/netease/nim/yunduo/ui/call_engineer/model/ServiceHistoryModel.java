/*
 * A serializable holder for one past engineer visit, set whole in the constructor and changeable
 * field by field.
 */
package com.netease.nim.yunduo.ui.call_engineer.model;

import java.io.Serializable;

/**
 * A past visit of an engineer: its state, the reason and when.
 */
public class ServiceHistoryModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Status, reason and opeTime are all plain text; nothing here parses or checks them.
     */
    private String status;
    private String reason;
    /**
     * A time as text, so sorting or comparing visits is left to the caller.
     */
    private String opeTime;

    public ServiceHistoryModel(String status, String reason, String opeTime) {
        this.status = status;
        this.reason = reason;
        this.opeTime = opeTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }
}
