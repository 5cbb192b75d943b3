/*
 * Holds one company's uuid, its names, an image, intro text and an intro name, plus an int edit
 * value. There is no logic beyond getters and setters.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;

/**
 * A company taking part in an activity.
 */
public class ActionCompanyBean implements Serializable {
    private String uuid;
    /**
     * name, fullName and shortName are three independent strings; nothing here derives one from
     * another or falls back when one is null.
     */
    private String name;
    private String fullName;
    private String shortName;
    private String image;
    /**
     * intro and introName are set separately and need not both be present.
     */
    private String intro;
    private String introName;
    /**
     * edit is an int defaulting to 0, so an unset value reads as 0.
     */
    private int edit;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIntroName() {
        return introName;
    }

    public void setIntroName(String introName) {
        this.introName = introName;
    }

    public int getEdit() {
        return edit;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }
}
