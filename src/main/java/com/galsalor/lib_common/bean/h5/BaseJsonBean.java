package com.galsalor.lib_common.bean.h5;

import java.io.Serializable;

/**
 * Message from an H5 page; code tells what it asks for.
 */
public class BaseJsonBean implements Serializable {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
