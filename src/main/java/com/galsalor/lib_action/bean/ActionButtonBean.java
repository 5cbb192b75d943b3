package com.galsalor.lib_action.bean;

/**
 * A button of the sign-up bar: key picks what a tap does (sign, entry, signup_info ...), enable 1
 * can be tapped.
 */
public class ActionButtonBean {
    private String key;
    private String title;
    private int enable;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getEnable() {
        return enable;
    }
}
