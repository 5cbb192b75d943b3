/*
 * Wraps the saved path of one made picture, set either by the constructor or by the setter.
 */
package com.galsalor.lib_video_edit.bean;

import java.io.Serializable;

/**
 * A made picture: where it was saved.
 */
public class PicAiGenerateResult implements Serializable {

    private String localPath;

    /**
     * Leaves localPath null until setLocalPath is called.
     */
    public PicAiGenerateResult() {
    }

    public PicAiGenerateResult(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
