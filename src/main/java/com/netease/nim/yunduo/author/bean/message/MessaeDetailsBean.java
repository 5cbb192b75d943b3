/*
 * Holds one message as eight strings, filled through setters after the default constructor runs.
 * No field is parsed or checked, and any field left unset reads as null.
 */
package com.netease.nim.yunduo.author.bean.message;

import java.io.Serializable;

/**
 * A message of the message centre: its module and type, the page it opens and whether it is read
 * ("1"), with the title, text and sending time the list shows.
 */
public class MessaeDetailsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String appModule;
    private String messageType;
    /**
     * Null when unset, so a caller that opens it must check it before use.
     */
    private String newsUrl;
    /**
     * Kept as text, so a read check has to compare strings. A null here and a value other than "1"
     * both need handling by the reader.
     */
    private String readState;
    private String title;
    private String content;
    /**
     * Text as received. Sorting or formatting by time requires parsing it first.
     */
    private String createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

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
