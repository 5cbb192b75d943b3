/*
 * Plain serializable holder for one product comment, with a getter and setter per field;
 * AddProductComment carries one as the posted comment.
 */
package com.netease.nim.yunduo.ui.comment.bean;

import java.io.Serializable;

/**
 * A comment on a product: who wrote it (nick, avatar), when, the score given and the text.
 */
public class CommentDetail implements Serializable {
    /**
     * Fixed at 1, so Java serialization accepts streams written by this class as long as the id
     * stays the same.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String nick;
    private String avatar;
    private String created;
    /**
     * A float, so it reads 0 until set, while the text fields read null; created stays text and is
     * never parsed.
     */
    private float productScore;
    private String text;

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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public float getProductScore() {
        return productScore;
    }

    public void setProductScore(float productScore) {
        this.productScore = productScore;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
