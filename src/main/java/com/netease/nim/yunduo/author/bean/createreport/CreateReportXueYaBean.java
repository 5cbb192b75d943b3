package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;
import java.util.List;

/**
 * The blood pressure readings sent to make a report, and how many there are.
 */
public class CreateReportXueYaBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String dataCount;
    private List<XueyaListBean> deviceData;

    public String getDataCount() {
        return dataCount;
    }

    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }

    public List<XueyaListBean> getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(List<XueyaListBean> deviceData) {
        this.deviceData = deviceData;
    }
}
