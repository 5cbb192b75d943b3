/*
 * Carries a customer uuid and an Android limit type as two strings through plain getters and
 * setters; unlike the beans beside it, it does not extend BaseJsonBean.
 */
package com.galsalor.lib_common.bean.h5;

public class StartUploadBean {

    private String customerUuid;
    /**
     * Stored as text, so any numeric limit must be parsed by the caller.
     */
    private String limitTypeAndroid;

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getLimitTypeAndroid() {
        return limitTypeAndroid;
    }

    public void setLimitTypeAndroid(String limitTypeAndroid) {
        this.limitTypeAndroid = limitTypeAndroid;
    }
}
