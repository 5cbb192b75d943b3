/*
 * Holds the remote paths, title and URL of a file that a page asks to preview, as three
 * independent strings.
 */
package com.galsalor.lib_common.bean.h5;

import java.io.Serializable;

/**
 * File an H5 page asks to preview.
 */
public class H5FilePreviewBean implements Serializable {
    /**
     * remotePaths and url are set separately, and either may be null; callers choose which one to
     * use.
     */
    private String remotePaths;
    private String title;
    private String url;

    public String getRemotePaths() {
        return remotePaths;
    }

    public void setRemotePaths(String remotePaths) {
        this.remotePaths = remotePaths;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
