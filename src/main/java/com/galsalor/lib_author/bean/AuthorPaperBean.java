package com.galsalor.lib_author.bean;

import java.io.Serializable;

/**
 * A paper of the author (ESG report, annual report, research report): title, issuing organisation,
 * publishing time ("yyyy-MM-dd HH:mm"), the page it is read on (browse), or its attachment with
 * the attachment's file extension ("pdf" opens in the document viewer).
 */
public class AuthorPaperBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String organization;
    private String publish;
    private String browse;
    private String attachment;
    private String extension;

    public String getTitle() {
        return title;
    }

    public String getOrganization() {
        return organization;
    }

    public String getPublish() {
        return publish;
    }

    public String getBrowse() {
        return browse;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getExtension() {
        return extension;
    }
}
