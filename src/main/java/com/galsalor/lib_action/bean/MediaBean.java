package com.galsalor.lib_action.bean;

/**
 * A partner (sponsor, media, support) of the activity: its logo and name.
 */
public class MediaBean {
    private String uuid;
    private String name;
    private String icon;
    private String showName;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
