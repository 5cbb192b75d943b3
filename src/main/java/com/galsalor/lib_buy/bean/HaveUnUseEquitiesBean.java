/*
 * A plain holder with three strings (button name, status and message), each read and written
 * through one getter and one setter.
 */
package com.galsalor.lib_buy.bean;

public class HaveUnUseEquitiesBean {
    private String buttonName;
    /**
     * The status is a string, so callers compare it as text rather than as a flag.
     */
    private String haveStatus;
    private String showMessage;

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getHaveStatus() {
        return haveStatus;
    }

    public void setHaveStatus(String haveStatus) {
        this.haveStatus = haveStatus;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }
}
