/*
 * Holds six string fields about an article's author, each read and written through a plain getter
 * and setter pair with no checks or conversion.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;

/**
 * The author shown on top of an article.
 */
public class AuthorBean implements Serializable {
    /**
     * All six fields stay null until their setters run; values such as showFocus and dataType are
     * kept as strings, so any test on them compares text.
     */
    private String authorId;
    private String authorName;
    private String authorType;
    private String dataType;
    private String originalTag;
    private String showFocus;

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getOriginalTag() {
        return originalTag;
    }

    public void setOriginalTag(String originalTag) {
        this.originalTag = originalTag;
    }

    public String getShowFocus() {
        return showFocus;
    }

    public void setShowFocus(String showFocus) {
        this.showFocus = showFocus;
    }
}
