/*
 * Holds one account on another platform through plain accessors. Nothing is checked or derived,
 * and no field is transient, so every field goes through serialization with the object.
 */
package com.galsalor.lib_video_edit.bean;

import java.io.Serializable;

/**
 * A publishing account of the user on another platform; select 1: chosen to publish to.
 */
public class UnionAccountBean implements Serializable {

    private String id;
    private String nickName;
    private String userName;
    /**
     * Kept as a String like the other fields, with no handling beyond get and set.
     */
    private String password;
    private String mobile;
    /**
     * A plain string; no link to a channel object is kept here.
     */
    private String channelId;
    /**
     * An int flag that is 0 until set. The class does not stop several accounts from being
     * selected at once.
     */
    private int select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
