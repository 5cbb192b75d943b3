/*
 * Collects the inputs of one picture request through plain accessors. Nothing is validated, so the
 * strings start null, the sizes at 0 and refRedraw at 0.0 until set.
 */
package com.galsalor.lib_video_edit.bean;

import java.io.Serializable;

/**
 * What a picture is made from: text, style, artist, size and a reference picture with how much of it is redrawn.
 */
public class PicAiGenerateParams implements Serializable {

    private String prompt;
    private String style;
    private String artist;
    /**
     * Width and height are ints with no range check, and both are 0 until set.
     */
    private int width;
    private int height;
    /**
     * The reference picture is kept as a string, and refRedraw beside it is stored whether or not
     * a reference is given.
     */
    private String refImage;
    /**
     * A float with no bounds enforced here.
     */
    private float refRedraw;

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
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

    public String getRefImage() {
        return refImage;
    }

    public void setRefImage(String refImage) {
        this.refImage = refImage;
    }

    public float getRefRedraw() {
        return refRedraw;
    }

    public void setRefRedraw(float refRedraw) {
        this.refRedraw = refRedraw;
    }
}
