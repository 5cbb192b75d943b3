/*
 * Holds a title and a tip string plus four int fields, signUp, enable, signUpStatus and
 * clickSignUpStatus, each with a plain getter and setter.
 */
package com.galsalor.lib_common.bean.action;

public class ApplyListMainBean {
    private String title;
    private String tip;
    private int signUp;
    private int enable;
    private int signUpStatus;
    /**
     * The explicit 0 is the same as Java's default for int, so all four int fields start at 0 and
     * only the two strings start as null.
     */
    private int clickSignUpStatus=0;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getClickSignUpStatus() {
        return clickSignUpStatus;
    }

    public void setClickSignUpStatus(int clickSignUpStatus) {
        this.clickSignUpStatus = clickSignUpStatus;
    }

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
