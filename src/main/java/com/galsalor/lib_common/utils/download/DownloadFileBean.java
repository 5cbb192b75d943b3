/*
 * Plain serializable holder with no constructor logic: every field starts null and changes only
 * through its setter, with no checks, so callers must test for null before using the url, type or
 * name.
 */
package com.galsalor.lib_common.utils.download;

import java.io.Serializable;

/**
 * A file to download: its address, type and name.
 */
public class DownloadFileBean implements Serializable {
    private String url;
    private String type;
    private String name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
