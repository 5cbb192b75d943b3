/*
 * Holds one selectable sound as plain fields with a getter and setter each and no checks. All
 * fields start null, because the class has only the default constructor. Being Serializable, the
 * whole object can be written through Java serialization.
 */
package com.frank.ffmpeg.bean;

import java.io.Serializable;

/**
 * A piece of music or a sound of the library, or a local audio file (filePath).
 */
public class SelectAudioBean implements Serializable {

    private String id;
    private String url;
    private String title;
    /**
     * The duration is boxed, so it stays null until it is set, and unboxing a null duration into
     * an int throws NullPointerException.
     */
    private Integer duration;
    private String author;
    private String category;
    private String custom;
    private String type;
    /**
     * The file path is set independently of url. Nothing here keeps only one of them set.
     */
    private String filePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
