package com.netease.nim.yunduo.author.bean;

/**
 * What a web page asks the app to share: the link, its title, text and image, and the share
 * action with its parameters.
 */
public class ShareAllBean {
    private String url;
    private String titleText;
    private String titleCon;
    private String imgUrl;
    private String action;
    private String paramStr;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getTitleCon() {
        return titleCon;
    }

    public void setTitleCon(String titleCon) {
        this.titleCon = titleCon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getParamStr() {
        return paramStr;
    }

    public void setParamStr(String paramStr) {
        this.paramStr = paramStr;
    }
}
