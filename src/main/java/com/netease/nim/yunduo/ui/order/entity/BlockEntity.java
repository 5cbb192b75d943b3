package com.netease.nim.yunduo.ui.order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A block of a digital collectible on its chain: its hash, serial number and the chains it is on.
 */
public class BlockEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String hash;
    private String serialNo;
    private List<String> chains;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public List<String> getChains() {
        return chains;
    }

    public void setChains(List<String> chains) {
        this.chains = chains;
    }
}
