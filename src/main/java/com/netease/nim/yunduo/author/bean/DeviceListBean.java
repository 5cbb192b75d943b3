/*
 * Describes one measuring device as a serializable object with a getter and setter per field and
 * no logic. Every field is text and is null until set.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A measuring device found or bound: its type ("1" blood pressure ... "5" urine), id, name and
 * Bluetooth address, binding state ("1" bound) and binding uuid.
 */
public class DeviceListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    /**
     * deviceType is a text code and must be compared with equals; "1" and 1 are different things
     * here.
     */
    private String deviceType;
    private String deviceId;
    private String deviceName;
    /**
     * deviceMac is kept exactly as given; nothing here checks its format or case.
     */
    private String deviceMac;
    /**
     * bindState is text as well, so treat null and any value other than the bound code as not
     * bound.
     */
    private String bindState;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getBindState() {
        return bindState;
    }

    public void setBindState(String bindState) {
        this.bindState = bindState;
    }
}
