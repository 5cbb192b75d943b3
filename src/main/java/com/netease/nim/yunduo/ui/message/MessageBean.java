/*
 * One tile of the message home. Type, title and icon are fixed when it is built; only the unread
 * count changes, and it stays 0 until set.
 */
package com.netease.nim.yunduo.ui.message;

/**
 * 一类消息在消息首页上的格子：类型、标题、图标和未读数量。
 */
public class MessageBean {
    private String type;
    private String title;
    private int pic;
    private int messageAmount;

    public MessageBean(String type, String title, int pic) {
        this.type = type;
        this.title = title;
        this.pic = pic;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getPic() {
        return pic;
    }

    public int getMessageAmount() {
        return messageAmount;
    }

    public void setMessageAmount(int messageAmount) {
        this.messageAmount = messageAmount;
    }
}
