package com.galsalor.lib_common.bean.h5;

import java.io.Serializable;

/**
 * Count of uploads in progress, reported to the H5 page.
 */
public class UpdatePressNumBean implements Serializable {
    private int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
