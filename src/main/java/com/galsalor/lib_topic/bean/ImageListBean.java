package com.galsalor.lib_topic.bean;

/**
 * One picture of an image detail (fileList). gap is the detail's spacing in dp, copied onto each
 * picture before it is listed.
 */
public class ImageListBean {
    private String remotePaths;
    private int gap;

    public String getRemotePaths() {
        return remotePaths;
    }

    public void setRemotePaths(String remotePaths) {
        this.remotePaths = remotePaths;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }
}
