/*
 * Copies a stored UserDataEntity into a Serializable, read-only snapshot that can be passed
 * between screens; setting the entity's fields afterwards does not change it.
 */
package com.galsalor.lib_im.bean;

import com.dalrevex.im.database.UserDataEntity;

import java.io.Serializable;

/**
 * A stored conversation, passed to the chat screen when a contact row is opened.
 */
public class UserDataBean implements Serializable {
    private String conversationId;
    private int conversationType;
    private String otherId;
    private String otherRole;
    private String myselfRole;
    private String custSvcTeamId;
    private String nick;
    private String avatar;

    /**
     * The entity must be non-null; each field is read once here, and the bean has no setters.
     */
    public UserDataBean(UserDataEntity entity) {
        this.conversationId = entity.getConversationId();
        // The entity holds a boxed Integer, so a null becomes 0 to keep unboxing from throwing
        // NullPointerException; for example, a row saved without a type reads as 0.
        this.conversationType = entity.getConversationType() == null ? 0 : entity.getConversationType();
        this.otherId = entity.getOtherId();
        this.otherRole = entity.getOtherRole();
        this.myselfRole = entity.getMyselfRole();
        this.custSvcTeamId = entity.getCustSvcTeamId();
        this.nick = entity.getNick();
        this.avatar = entity.getAvatar();
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getConversationType() {
        return conversationType;
    }

    public String getOtherId() {
        return otherId;
    }

    public String getOtherRole() {
        return otherRole;
    }

    public String getMyselfRole() {
        return myselfRole;
    }

    public String getCustSvcTeamId() {
        return custSvcTeamId;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }
}
