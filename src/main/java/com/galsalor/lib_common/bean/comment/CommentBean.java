/*
 * Carries one comment's id, author nick, avatar, text and creation time as plain strings, with no
 * logic of its own. Each setter stores its argument as given and each getter hands it back, so a
 * field that was never set reads as null.
 */
package com.galsalor.lib_common.bean.comment;

import java.io.Serializable;

/**
 * A comment shown in the comment popup.
 */
public class CommentBean implements Serializable {
    private String id;
    private String nick;
    private String avatar;
    private String text;
    /**
     * The creation time is kept as a String rather than a date type, so any parsing or formatting
     * of it happens outside this class.
     */
    private String created;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
