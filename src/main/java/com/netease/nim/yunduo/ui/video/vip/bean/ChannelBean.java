package com.netease.nim.yunduo.ui.video.vip.bean;

/**
 * One channel of the top channel bar: its id goes with every request, its name picks the page
 * type.
 */
public class ChannelBean {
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
