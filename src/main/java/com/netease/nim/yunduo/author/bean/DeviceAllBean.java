/*
 * Wraps the user's device list as a serializable object with a getter and setter per field.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The measuring devices of the user: whether there are any ("isHaveList") and those bound.
 */
public class DeviceAllBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * isHaveList is a String flag rather than a boolean, so callers must compare its text.
     */
    private String isHaveList;
    /**
     * This list can be null when unset.
     */
    private List<DeviceListBean> bindedDeviceList;

    public String getIsHaveList() {
        return isHaveList;
    }

    public void setIsHaveList(String isHaveList) {
        this.isHaveList = isHaveList;
    }

    public List<DeviceListBean> getBindedDeviceList() {
        return bindedDeviceList;
    }

    public void setBindedDeviceList(List<DeviceListBean> bindedDeviceList) {
        this.bindedDeviceList = bindedDeviceList;
    }
}
