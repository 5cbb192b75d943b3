package com.dalrevex.im.processor.bean;

/**
 * One upload slot from the upload-URL endpoint: the signed URL the file is PUT to, and the link
 * under which it is shown afterwards.
 */
public class UploadUrl {
    private String signedUrl;
    private String link;

    public String getSignedUrl() {
        return signedUrl;
    }

    public void setSignedUrl(String signedUrl) {
        this.signedUrl = signedUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
