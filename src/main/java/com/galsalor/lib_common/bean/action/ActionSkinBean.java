/*
 * Holds one module skin as five String fields with plain getters and setters; the colours are kept
 * as text and nothing here parses them. ActionBgBean reads getBgImg and loads that image with
 * Glide only when it is non-empty, so a null or empty bgImg leaves that ActionBgBean's bitmap
 * null.
 */
package com.galsalor.lib_common.bean.action;

import java.io.Serializable;

/**
 * Skin of one module of an activity page: background colour or image and the text colours.
 */
public class ActionSkinBean implements Serializable {
    private String bgColor;
    private String bgImg;
    private String fontColor;
    private String fontHighColor;
    private String borderColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontHighColor() {
        return fontHighColor;
    }

    public void setFontHighColor(String fontHighColor) {
        this.fontHighColor = fontHighColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }
}
