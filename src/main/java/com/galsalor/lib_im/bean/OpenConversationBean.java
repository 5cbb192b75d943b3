package com.galsalor.lib_im.bean;

/**
 * The conversation the server opened (or found) for a chat: its id and type, our role in it, its
 * service team, and the other side's name and avatar.
 */
public class OpenConversationBean {
    private String conversationId;
    private int conversationType;
    private String myselfRole;
    private String custSvcTeamId;
    private String nick;
    private String avatar;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public String getMyselfRole() {
        return myselfRole;
    }

    public void setMyselfRole(String myselfRole) {
        this.myselfRole = myselfRole;
    }

    public String getCustSvcTeamId() {
        return custSvcTeamId;
    }

    public void setCustSvcTeamId(String custSvcTeamId) {
        this.custSvcTeamId = custSvcTeamId;
    }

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
}
