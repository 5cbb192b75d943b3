/*
 * Describes one attached file by URL, name and type, all strings with direct accessors;
 * SubmitComplaintBean holds a list of these.
 */
package com.galsalor.lib_common.bean.mine;

import java.io.Serializable;

/**
 * A file attached to a complaint.
 */
public class ImageRelList implements Serializable {
    private String fileUrl;
    private String fileName;
    /**
     * fileType is free text, nothing here checks it against a set of values, and all three fields
     * read null until set.
     */
    private String fileType;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
