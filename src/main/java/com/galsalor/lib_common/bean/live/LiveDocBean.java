/*
 * Holds a live document's title, thumbnail URL and document URL as three independent strings.
 */
package com.galsalor.lib_common.bean.live;

import java.io.Serializable;

/**
 * A courseware document of a live.
 */
public class LiveDocBean implements Serializable {
    private String title;
    /**
     * The thumbnail and document URLs are separate, so a document may have one without the other;
     * neither is validated.
     */
    private String thumbnailUrl;
    private String documentUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }
}
