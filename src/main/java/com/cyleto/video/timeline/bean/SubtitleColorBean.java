/*
 * Serializable value holder for one colour, filled either through the four-argument constructor or
 * field by field through the setters; nothing here checks that the parts agree with the colour
 * value.
 */
package com.cyleto.video.timeline.bean;

import java.io.Serializable;

/**
 * A subtitle colour: its value (#RRGGBB) and its red, green and blue parts.
 */
public class SubtitleColorBean implements Serializable {

    private String colorValue;
    private String r;
    private String g;
    private String b;

    /**
     * The no-argument constructor leaves every field null, for code that fills the bean through
     * its setters.
     */
    public SubtitleColorBean() {
    }

    public SubtitleColorBean(String colorValue, String r, String g, String b) {
        this.colorValue = colorValue;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public String getR() {
        return r;
    }

    public void setR(String r) {
        this.r = r;
    }

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }
}
