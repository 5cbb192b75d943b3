/*
 * Holds one PDF entry as four mutable fields, each read and written through a plain getter and
 * setter pair with no checks; the strings start null and the flag starts false.
 */
package com.galsalor.lib_common.bean;

import java.io.Serializable;

/**
 * A PDF file to download, its download state and whether it is picked.
 */
public class FilePdfBean implements Serializable {
    private String url;
    private String title;
    private String status;
    /**
     * Stays false until setSelect is called, and it does not change when status changes.
     */
    private boolean select;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
