/*
 * Holds a live's details as five strings, set through setters after the default constructor runs.
 * None of them is parsed or checked, so each reads as null until it is set.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * The live a product is sold in: live and room, author, pull address and audience.
 */
public class LiveFileBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String liveId;
    private String liveRoomId;
    private String authorId;
    /**
     * Stored exactly as received. Nothing here checks that it is a well-formed address.
     */
    private String rtmppullUrl;
    /**
     * Text, not a number. Showing or summing it needs parsing, and the reader has to handle a
     * null.
     */
    private String audienceAmount;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getRtmppullUrl() {
        return rtmppullUrl;
    }

    public void setRtmppullUrl(String rtmppullUrl) {
        this.rtmppullUrl = rtmppullUrl;
    }

    public String getAudienceAmount() {
        return audienceAmount;
    }

    public void setAudienceAmount(String audienceAmount) {
        this.audienceAmount = audienceAmount;
    }
}
