/*
 * Holds the number of lives not yet seen.
 */
package com.galsalor.lib_common.bean.videolive;

import java.io.Serializable;

/**
 * Count of lives not yet seen.
 */
public class UnReadLiveBean implements Serializable {
    /**
     * Defaults to 0 on a new instance until the setter is called.
     */
    private int unReadCount;

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
