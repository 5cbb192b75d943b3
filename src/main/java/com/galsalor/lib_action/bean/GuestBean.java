/*
 * Stores one guest's identity, text, pictures and guest type as fields read through getters; only
 * select can be changed afterwards, via setSelect.
 */
package com.galsalor.lib_action.bean;

/**
 * A guest of the activity or of the awards.
 */
public class GuestBean {
    private String uuid;
    private String name;
    private String intro;
    private String icon;
    private String hybridIcon;
    private String poster;
    private int guestType; // 0 普通嘉宾，其余为重点嘉宾
    /**
     * Starts false and is the only field with a setter, so it is the one value that can change
     * once the bean is filled.
     */
    private boolean select;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getIcon() {
        return icon;
    }

    public String getHybridIcon() {
        return hybridIcon;
    }

    public String getPoster() {
        return poster;
    }

    public int getGuestType() {
        return guestType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
