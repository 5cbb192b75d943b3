/*
 * Plain data holder for a fetched agreement: AgreementActivity writes contentText into its
 * WebView, and realName has the same getter and setter pattern.
 */
package com.netease.nim.yunduo.ui.mine.settings;

public class AgreementBean {

    private String contentText;
    private String realName;

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
