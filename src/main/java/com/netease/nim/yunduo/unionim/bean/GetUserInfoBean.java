/*
 * A plain serializable holder with getters and setters and no checks, so any field may be null.
 */
package com.netease.nim.yunduo.unionim.bean;

import java.io.Serializable;

/**
 * The chat profile of a customer service: nick, avatar, conversation and welcome message.
 */
public class GetUserInfoBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String nick;
    private String avatar;
    private String conversationId;
    private String welcomeMessage;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }
}
