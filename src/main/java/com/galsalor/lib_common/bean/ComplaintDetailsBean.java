/*
 * A serializable holder for the details of one complaint. It carries a status as both status and
 * statusName, the content with a single contentImageUrl and a list of image relations, a reason
 * with its type name, a time, a process type name and a FrontTip notice. There are only fields and
 * accessors: getters return stored references as is, and unset fields are null.
 */
package com.galsalor.lib_common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A complaint and how it was handled.
 */
public class ComplaintDetailsBean implements Serializable {
    private String uuid;
    /**
     * status and statusName are kept separately, and neither is derived from the other here.
     */
    private String status;
    private String statusName;
    private String objectType;
    private String content;
    private String contentImageUrl;
    private String reasonTypeName;
    private String reason;
    /**
     * The time is kept as a string; it is not parsed or formatted in this class.
     */
    private String time;
    private String processTypeName;
    /**
     * Null when no notice was set.
     */
    private FrontTip frontTip;
    /**
     * Uses the ImageRelList type from the mine package, named in full. It is null until set and is
     * handed out without copying.
     */
    private List<com.galsalor.lib_common.bean.mine.ImageRelList> imageRelList;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentImageUrl() {
        return contentImageUrl;
    }

    public void setContentImageUrl(String contentImageUrl) {
        this.contentImageUrl = contentImageUrl;
    }

    public String getReasonTypeName() {
        return reasonTypeName;
    }

    public void setReasonTypeName(String reasonTypeName) {
        this.reasonTypeName = reasonTypeName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getProcessTypeName() {
        return processTypeName;
    }

    public void setProcessTypeName(String processTypeName) {
        this.processTypeName = processTypeName;
    }

    public FrontTip getFrontTip() {
        return frontTip;
    }

    public void setFrontTip(FrontTip frontTip) {
        this.frontTip = frontTip;
    }

    public List<com.galsalor.lib_common.bean.mine.ImageRelList> getImageRelList() {
        return imageRelList;
    }

    public void setImageRelList(List<com.galsalor.lib_common.bean.mine.ImageRelList> imageRelList) {
        this.imageRelList = imageRelList;
    }

    /**
     * The notice shown above the complaint.
     */
    public static class FrontTip implements Serializable {
        /**
         * FrontTip is a static nested class, so it serializes without a reference to the outer
         * bean.
         */
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
