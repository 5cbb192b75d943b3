/*
 * Bundles a file name, its remote paths and its first image for adding one uploaded file to a
 * library. It can be built empty and filled through setters, or filled in one step by the
 * three-argument constructor.
 */
package com.galsalor.lib_common.bean.h5;

import java.io.Serializable;

/**
 * One uploaded file to add to the user's own library.
 */
public class BatchCreateBean implements Serializable {
    private String fileName;
    private String remotePaths;
    private String firstImage;

    /**
     * Declaring the three-argument constructor removes Java's implicit default one, so this
     * explicit no-arg constructor is what keeps empty construction possible.
     */
    public BatchCreateBean() {
    }

    /**
     * All three parameters are Strings, so swapping their order still compiles; pass them as name,
     * remote paths, first image.
     */
    public BatchCreateBean(String fileName, String remotePaths, String firstImage) {
        this.fileName = fileName;
        this.remotePaths = remotePaths;
        this.firstImage = firstImage;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRemotePaths() {
        return remotePaths;
    }

    public void setRemotePaths(String remotePaths) {
        this.remotePaths = remotePaths;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }
}
