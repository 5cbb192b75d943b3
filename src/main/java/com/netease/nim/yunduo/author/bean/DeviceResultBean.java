package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * The answer to uploading a measurement: whether it was saved and the report made of it.
 */
public class DeviceResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String successFlag;
    private String reportUuid;

    public String getSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getReportUuid() {
        return reportUuid;
    }

    public void setReportUuid(String reportUuid) {
        this.reportUuid = reportUuid;
    }
}
