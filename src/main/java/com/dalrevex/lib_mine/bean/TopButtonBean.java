/*
 * Plain holder for a top-bar button's display name, link URL and key, which WorkLogHomeBean keeps
 * in topButtonList; setters store values as given with no checks.
 */
package com.dalrevex.lib_mine.bean;

public class TopButtonBean {

    private String buttonName;
    private String linkUrl;
    private String buttonKey;

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getButtonKey() {
        return buttonKey;
    }

    public void setButtonKey(String buttonKey) {
        this.buttonKey = buttonKey;
    }
}
