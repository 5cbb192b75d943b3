package com.netease.nim.yunduo.utils;

/**
 * Asks the open web page to go back: within its own history when activity is true, else the page
 * closes. url is the page the web side came back to.
 */
public class GoBackEvent {
    private boolean activity;
    private String url;

    public GoBackEvent(boolean activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public boolean isActivity() {
        return activity;
    }

    public String getUrl() {
        return url;
    }
}
