package com.galsalor.lib_author.bean;

import java.io.Serializable;

/**
 * What every work of an author has (article, live ...): its id, its file id, its title and how often
 * it was played or read.
 */
public class Works implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String fileId;
    private String playAmount;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileId() {
        return fileId;
    }

    public String getTitle() {
        return title;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
    }
}
