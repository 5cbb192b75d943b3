/*
 * Pairs a count string with a list of urine test entries; the accessors store and return both
 * unchanged.
 */
package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;
import java.util.List;

/**
 * The urine tests sent to make a report, and how many there are.
 */
public class CreateReportNiaoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept apart from deviceData and stored as text: nothing makes it equal the list's size, so a
     * caller who sets one must update the other.
     */
    private String dataCount;
    private List<NiaoListBean> deviceData;

    public String getDataCount() {
        return dataCount;
    }

    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }

    public List<NiaoListBean> getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(List<NiaoListBean> deviceData) {
        this.deviceData = deviceData;
    }
}
