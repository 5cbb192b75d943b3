/*
 * Serializable holder for the four strings workDiaryUuid, mediaType, customerUuid and
 * functionType, read and written only through getters and setters.
 */
package com.galsalor.lib_common.utils;

import java.io.Serializable;

public class WorkBean implements Serializable {

    /**
     * The fields have no defaults, so each getter returns null until its setter is called.
     */
    private String workDiaryUuid;
    private String mediaType;
    private String customerUuid;
    private String functionType;

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getWorkDiaryUuid() {
        return workDiaryUuid;
    }

    public void setWorkDiaryUuid(String workDiaryUuid) {
        this.workDiaryUuid = workDiaryUuid;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }
}
