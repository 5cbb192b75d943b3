/*
 * Serializable state of one file in an upload queue: its identity (path, name, extension, customer
 * uuid), its md5 once computed, and counters for progress. Fields start at null or 0 and change
 * only through setters; nothing here checks their values or ties press to count.
 */
package com.galsalor.lib_common.utils.uploadfile;

import java.io.Serializable;

/**
 * One file in the upload list: where it is, its name and type, its md5 once known, the upload
 * state (0 waiting, 1 uploading ...) and progress (press of count chunks).
 */
public class UploadPressBean implements Serializable {
    private String filePath;
    private String fileName;
    private String extension;
    private String customerUuid;
    private String md5;
    private int status;
    /**
     * press is the number of chunks done out of count, so 3 of 12 chunks means a quarter of the
     * file; while count is still 0 any division by it must be guarded.
     */
    private int press;
    private int count;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPress() {
        return press;
    }

    public void setPress(int press) {
        this.press = press;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
