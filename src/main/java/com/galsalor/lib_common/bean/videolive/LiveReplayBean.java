/*
 * Holds one replay video of a live: its id, the file id and its play info.
 */
package com.galsalor.lib_common.bean.videolive;

import java.io.Serializable;

/**
 * A replay video of a live.
 */
public class LiveReplayBean implements Serializable {
    private String id;
    /**
     * File id, kept apart from id; nothing here links the two.
     */
    private String fileId;
    /**
     * Play data of the replay, null until setPlayInfo is called, so callers must check it before
     * reading it.
     */
    private VideoPlayInfoBean playInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public VideoPlayInfoBean getPlayInfo() {
        return playInfo;
    }

    public void setPlayInfo(VideoPlayInfoBean playInfo) {
        this.playInfo = playInfo;
    }
}
