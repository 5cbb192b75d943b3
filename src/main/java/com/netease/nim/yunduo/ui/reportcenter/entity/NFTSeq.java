package com.netease.nim.yunduo.ui.reportcenter.entity;

import java.io.Serializable;

/**
 * A serial number of a digital collectible, and whether it is chosen.
 */
public class NFTSeq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String serialNumber;
    private boolean check;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
