package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * The answer of the courseware upload: how many files were taken.
 */
public class WangYiResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int successCount;

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }
}
