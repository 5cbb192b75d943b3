package com.netease.nim.yunduo.author.bean.message;

import java.io.Serializable;

/**
 * A message of the message centre: its module and type, the page it opens and whether it is read
 * ("1").
 */
public class MessaeDetailsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String appModule;
    private String messageType;
    private String newsUrl;
    private String readState;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAppModule() {
        return appModule;
    }

    public void setAppModule(String appModule) {
        this.appModule = appModule;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public String getReadState() {
        return readState;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }
}
