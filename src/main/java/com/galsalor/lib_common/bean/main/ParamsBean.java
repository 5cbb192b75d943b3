/*
 * Holds a form field's settings as five strings plus a list of uploaded files, each read and
 * written directly.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * Settings of a sign-up form field: its text, files, size and remark.
 */
public class ParamsBean implements Serializable {
    private String content;
    private String use;
    /**
     * size is a string, not a number, so any numeric use needs parsing, and Integer.parseInt
     * throws NumberFormatException on non-numeric text.
     */
    private String size;
    private String remark;
    private String selectUuid;
    /**
     * Null until set. The list is stored and returned by reference, so changes made through the
     * getter reach this object.
     */
    private List<FileUploadBean> files;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSelectUuid() {
        return selectUuid;
    }

    public void setSelectUuid(String selectUuid) {
        this.selectUuid = selectUuid;
    }

    public List<FileUploadBean> getFiles() {
        return files;
    }

    public void setFiles(List<FileUploadBean> files) {
        this.files = files;
    }
}
