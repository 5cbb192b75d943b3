package com.galsalor.lib_action.bean;

/**
 * A partner (sponsor, media, support) of the activity: its logo and name.
 */
public class MediaBean {
    private String name;
    private String icon;
    private String showName;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getShowName() {
        return showName;
    }
}
