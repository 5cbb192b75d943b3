package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A QQ or WeChat account bound to the user: uuid of the binding (what unBindThirdLogin takes), type
 * ("QQ" or "WX") and the account's nickname.
 */
public class QqWxbean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String type;
    private String nickname;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
