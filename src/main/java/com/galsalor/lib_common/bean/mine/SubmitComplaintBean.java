/*
 * Gathers a complaint's fields for sending: the target's type and identifier, a csParams string,
 * the reason code and text, mobile, content and the attached files. All are read and written
 * directly, and only the attachment list starts non-null.
 */
package com.galsalor.lib_common.bean.mine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A complaint as it is submitted.
 */
public class SubmitComplaintBean implements Serializable {
    private String objectType;
    private String objectUuid;
    /**
     * csParams is kept as a single string, and this class neither builds nor parses it.
     */
    private String csParams;
    private String reasonType;
    private String reason;
    private String mobile;
    private String content;
    /**
     * Starts as an empty ArrayList, so getImageRelList returns a list ready for add calls.
     * setImageRelList replaces it, and passing null brings back the null case.
     */
    private List<ImageRelList> imageRelList = new ArrayList<>();

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectUuid() {
        return objectUuid;
    }

    public void setObjectUuid(String objectUuid) {
        this.objectUuid = objectUuid;
    }

    public String getCsParams() {
        return csParams;
    }

    public void setCsParams(String csParams) {
        this.csParams = csParams;
    }

    public String getReasonType() {
        return reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ImageRelList> getImageRelList() {
        return imageRelList;
    }

    public void setImageRelList(List<ImageRelList> imageRelList) {
        this.imageRelList = imageRelList;
    }
}
