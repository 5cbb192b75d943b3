package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;
import java.util.List;

/**
 * The blood oxygen readings sent to make a report, and how many there are.
 */
public class CreateReportXueYangBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String dataCount;
    private List<XueYangListBean> deviceData;

    public String getDataCount() {
        return dataCount;
    }

    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }

    public List<XueYangListBean> getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(List<XueYangListBean> deviceData) {
        this.deviceData = deviceData;
    }
}
