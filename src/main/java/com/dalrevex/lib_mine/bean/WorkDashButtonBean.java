/*
 * Describes one work-dashboard button by name, key, link, icon address, click flag and
 * unread-message count. WorkLogHomeListAdapter shows the name and icon and turns the count into a
 * badge.
 */
package com.dalrevex.lib_mine.bean;

public class WorkDashButtonBean {

    private String buttonName;
    private String buttonKey;
    private String linkUrl;
    private String buttonIcon;
    private String clickFlag;
    /**
     * The count is kept as text and the adapter parses it, so a null, empty or non-numeric value
     * shows as 0.
     */
    private String messageCountNum;

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getButtonKey() {
        return buttonKey;
    }

    public void setButtonKey(String buttonKey) {
        this.buttonKey = buttonKey;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getButtonIcon() {
        return buttonIcon;
    }

    public void setButtonIcon(String buttonIcon) {
        this.buttonIcon = buttonIcon;
    }

    public String getClickFlag() {
        return clickFlag;
    }

    public void setClickFlag(String clickFlag) {
        this.clickFlag = clickFlag;
    }

    public String getMessageCountNum() {
        return messageCountNum;
    }

    public void setMessageCountNum(String messageCountNum) {
        this.messageCountNum = messageCountNum;
    }
}
