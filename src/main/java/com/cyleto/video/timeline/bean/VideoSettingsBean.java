/*
 * Serializable subtitle settings of a project. langs starts as an empty list, so it is not null
 * unless setLangs is given null; active has no default and stays null until set. Font size, colour
 * and y are strings and are not parsed here.
 */
package com.cyleto.video.timeline.bean;

import com.galsalor.lib_common.bean.live.SubtitleBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Subtitle settings of a project: the languages, those shown (the first is the main one), font size, colour, position and the safe area (parts of width and height).
 */
public class VideoSettingsBean implements Serializable {

    private List<SubtitleBean> langs = new ArrayList<>();
    private List<String> active;
    private String fontSize;
    private String color;
    private String y;
    /**
     * The safe-area parts are floats and stay 0 when never set.
     */
    private float safetyWidth;
    private float safetyHeight;

    public List<SubtitleBean> getLangs() {
        return langs;
    }

    public void setLangs(List<SubtitleBean> langs) {
        this.langs = langs;
    }

    /**
     * Returns the stored list, not a copy; it can be null, and reading a main language from it
     * needs at least one entry.
     */
    public List<String> getActive() {
        return active;
    }

    public void setActive(List<String> active) {
        this.active = active;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public float getSafetyWidth() {
        return safetyWidth;
    }

    public void setSafetyWidth(float safetyWidth) {
        this.safetyWidth = safetyWidth;
    }

    public float getSafetyHeight() {
        return safetyHeight;
    }

    public void setSafetyHeight(float safetyHeight) {
        this.safetyHeight = safetyHeight;
    }
}
