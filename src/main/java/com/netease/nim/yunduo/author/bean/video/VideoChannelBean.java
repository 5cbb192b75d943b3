/*
 * Serializable pair of a channel id and a channel name, both plain strings held only through
 * getters and setters, with no checks on either value.
 */
package com.netease.nim.yunduo.author.bean.video;

import java.io.Serializable;

/**
 * A video channel.
 */
public class VideoChannelBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String channelId;
    private String channel;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
