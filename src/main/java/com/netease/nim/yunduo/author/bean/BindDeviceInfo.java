package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * The answer to binding a measuring device: whether it was bound ("1") and the uuid of the
 * binding.
 */
public class BindDeviceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bindFlag;
    private String bindUuid;

    public String getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(String bindFlag) {
        this.bindFlag = bindFlag;
    }

    public String getBindUuid() {
        return bindUuid;
    }

    public void setBindUuid(String bindUuid) {
        this.bindUuid = bindUuid;
    }
}
