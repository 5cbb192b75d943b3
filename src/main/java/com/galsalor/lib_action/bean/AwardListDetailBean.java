package com.galsalor.lib_action.bean;

import java.util.List;

/**
 * An award with the user's entries (selectJoinAwardsEntry), or one award of a group (awards of findReport).
 */
public class AwardListDetailBean {
    private String uuid;
    private String title;
    private String name;
    private String image;
    private List<ActionButtonBean> buttons;
    private List<AwardBean> entrys;
    private List<AwardBean> entry;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<ActionButtonBean> getButtons() {
        return buttons;
    }

    public void setButtons(List<ActionButtonBean> buttons) {
        this.buttons = buttons;
    }

    public List<AwardBean> getEntrys() {
        return entrys;
    }

    public void setEntrys(List<AwardBean> entrys) {
        this.entrys = entrys;
    }

    public List<AwardBean> getEntry() {
        return entry;
    }

    public void setEntry(List<AwardBean> entry) {
        this.entry = entry;
    }
}
