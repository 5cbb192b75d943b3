/*
 * Collects what one share action may need in sixteen independent String fields, each behind a
 * getter and setter that store and return the value unchanged. No field is derived from another
 * and none is required, so any field left unset reads back as null. Several names come in
 * look-alike pairs (toUrl and url, titleText and title, imgUrl and imageUrl); each is its own
 * field, and setting one leaves the other untouched.
 */
package com.galsalor.lib_common.bean;

import java.io.Serializable;

/**
 * What a share sheet shares: link, title and text, image, poster images and the share form.
 */
public class SharedInfo implements Serializable {
    private String titleText;
    private String titleCon;
    private String toUrl;
    /**
     * type and form are free strings; nothing here checks them against a fixed set of values.
     */
    private String type;
    private String content;
    private String imgUrl;
    /**
     * The four poster paths are separate values; none falls back to another when it is null.
     */
    private String posterImgPath;
    private String posterImgPathLong;
    private String posterImgPathShort;
    private String posterImgPathWeibo;
    private String form;
    /**
     * fileId and newsId are stored as text, with no check on their format or on whether both are
     * set.
     */
    private String fileId;
    private String newsId;
    /**
     * Not linked to toUrl: a caller that fills only one of the two reads null from the other.
     */
    private String url;
    private String title;
    /**
     * Likewise not linked to imgUrl above.
     */
    private String imageUrl;

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getTitleCon() {
        return titleCon;
    }

    public void setTitleCon(String titleCon) {
        this.titleCon = titleCon;
    }

    public String getToUrl() {
        return toUrl;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPosterImgPath() {
        return posterImgPath;
    }

    public void setPosterImgPath(String posterImgPath) {
        this.posterImgPath = posterImgPath;
    }

    public String getPosterImgPathLong() {
        return posterImgPathLong;
    }

    public void setPosterImgPathLong(String posterImgPathLong) {
        this.posterImgPathLong = posterImgPathLong;
    }

    public String getPosterImgPathShort() {
        return posterImgPathShort;
    }

    public void setPosterImgPathShort(String posterImgPathShort) {
        this.posterImgPathShort = posterImgPathShort;
    }

    public String getPosterImgPathWeibo() {
        return posterImgPathWeibo;
    }

    public void setPosterImgPathWeibo(String posterImgPathWeibo) {
        this.posterImgPathWeibo = posterImgPathWeibo;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
