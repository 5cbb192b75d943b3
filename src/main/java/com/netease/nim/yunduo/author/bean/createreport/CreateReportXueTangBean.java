package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;
import java.util.List;

/**
 * The blood sugar readings sent to make a report, and how many there are.
 */
public class CreateReportXueTangBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String dataCount;
    private List<XueTangListBean> deviceData;

    public String getDataCount() {
        return dataCount;
    }

    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }

    public List<XueTangListBean> getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(List<XueTangListBean> deviceData) {
        this.deviceData = deviceData;
    }
}
