/*
 * Wraps one H5SubtitleBean in the data field on top of BaseJsonBean, and adds only a plain getter
 * and setter.
 */
package com.galsalor.lib_common.bean.h5;

public class H5SubtitleDataBean extends BaseJsonBean {
    private H5SubtitleBean data;

    public H5SubtitleBean getData() {
        return data;
    }

    public void setData(H5SubtitleBean data) {
        this.data = data;
    }
}
