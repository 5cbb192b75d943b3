/*
 * Pairs a count string with a list of ECG entries, both stored and returned unchanged by the
 * accessors.
 */
package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;
import java.util.List;

/**
 * The ECG readings sent to make a report, and how many there are.
 */
public class CreateReportXinDianBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * dataCount is text and is not derived from deviceData; after the list changes it must be set
     * to the new size, for example "3" for three entries.
     */
    private String dataCount;
    private List<XinDianListBean> deviceData;

    public String getDataCount() {
        return dataCount;
    }

    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }

    public List<XinDianListBean> getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(List<XinDianListBean> deviceData) {
        this.deviceData = deviceData;
    }
}
