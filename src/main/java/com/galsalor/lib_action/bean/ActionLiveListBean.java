/*
 * Read-only holder of one live room's fields: it has no setters and no logic, and each getter
 * returns its field as stored.
 */
package com.galsalor.lib_action.bean;

/**
 * One live room of the activity list's live header.
 */
public class ActionLiveListBean {
    private String id;
    private String liveId;
    private String title;
    private String status; // live 直播中, replay 回放, appointment 预约
    /**
     * Audience and play counts are held as String, so any numeric use has to parse them.
     */
    private String audienceAmount;
    private String playAmount;
    /**
     * imageUrl, coverUrl and image are three separate fields; no getter falls back from one to
     * another.
     */
    private String imageUrl;
    private String coverUrl;
    private String nickName;
    private String authorDataId;
    private String authorId;
    private String rtmppullUrl;
    private String partName;
    private String mediaStatus;
    private String image;
    /**
     * liveType is an int and type is a String; they are separate fields, and nothing here relates
     * them.
     */
    private int liveType;
    private String type;

    public String getId() {
        return id;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getAudienceAmount() {
        return audienceAmount;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAuthorDataId() {
        return authorDataId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getRtmppullUrl() {
        return rtmppullUrl;
    }

    public String getPartName() {
        return partName;
    }

    public String getMediaStatus() {
        return mediaStatus;
    }

    public String getImage() {
        return image;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getType() {
        return type;
    }
}
