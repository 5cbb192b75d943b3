package com.cyleto.video.timeline.bean;

import java.io.Serializable;

/**
 * The subtitle frame (border) of a project: its picture, whether it is a default one, its text, colour, font size and vertical position (-1: not moved).
 */
public class BorderPlayerBean implements Serializable {

    private String url;
    private String isDefault = "0";
    private String text;
    private String color = "#FFFFFF";
    private int fontSize;
    private int y = -1;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
