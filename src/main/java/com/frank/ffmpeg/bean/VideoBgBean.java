/*
 * Holds one editor material as plain fields with a getter and setter each and no checks. Being
 * Serializable, the whole object can be written through Java serialization.
 */
package com.frank.ffmpeg.bean;

import java.io.Serializable;

/**
 * A material of the editor (background, frame, tag, transition ...): its file and picture, type, size and whether it is a default one.
 */
public class VideoBgBean implements Serializable {

    private String uuid;
    private String fileName;
    private String url;
    private String imageUrl;
    private String fileType;
    private String obsType;
    /**
     * Unlike the other text fields, isDefault starts as the string "0" rather than null. It is a
     * String flag, not a boolean, so any test of it must compare text.
     */
    private String isDefault = "0";
    /**
     * The width and height stay 0 until set. Nothing here keeps them positive.
     */
    private int width;
    private int height;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getObsType() {
        return obsType;
    }

    public void setObsType(String obsType) {
        this.obsType = obsType;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
