package com.netease.nim.yunduo.ui.register.beans;

import java.io.Serializable;

/**
 * A picture uploaded at registration: its name and where it is kept.
 */
public class UploadImageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String fileName;
    private String paths;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPaths() {
        return paths;
    }

    public void setPaths(String paths) {
        this.paths = paths;
    }
}
