/*
 * Holds one library picture through plain accessors. Nothing is checked or derived, so the strings
 * start null, the sizes and fileSize start at 0, and bought is false until set.
 */
package com.galsalor.lib_video_edit.bean;

import java.io.Serializable;

/**
 * A picture of the picture library: id, title, address, size, format, file size, author, source, whether it was bought, and the search it came from.
 */
public class TuchongImageBean implements Serializable {

    private String id;
    private String title;
    private String url;
    /**
     * Width and height are ints, 0 until set, and not checked against each other.
     */
    private int width;
    private int height;
    /**
     * A plain boolean that is false by default, so an unset picture reads as not bought.
     */
    private boolean bought;
    /**
     * Format is free text; nothing here checks it against the url.
     */
    private String format;
    /**
     * A long, so sizes beyond the int range fit; its unit is not fixed here.
     */
    private long fileSize;
    /**
     * authorizerName, source and artistName are three independent strings, and none is filled from
     * another.
     */
    private String authorizerName;
    private String source;
    private String artistName;
    /**
     * Kept on each picture so the search it came from travels with it; it is set separately from
     * id.
     */
    private String searchId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public boolean isBought() {
        return bought;
    }

    public void setBought(boolean bought) {
        this.bought = bought;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getAuthorizerName() {
        return authorizerName;
    }

    public void setAuthorizerName(String authorizerName) {
        this.authorizerName = authorizerName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }
}
