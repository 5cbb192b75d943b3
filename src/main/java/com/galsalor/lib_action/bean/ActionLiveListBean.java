package com.galsalor.lib_action.bean;

/**
 * One live room of the activity list's live header.
 */
public class ActionLiveListBean {
    private String id;
    private String liveId;
    private String title;
    private String status; // live 直播中, replay 回放, appointment 预约
    private String audienceAmount;
    private String playAmount;
    private String imageUrl;
    private String coverUrl;
    private String nickName;
    private String authorDataId;
    private String authorId;
    private String rtmppullUrl;
    private String partName;
    private String mediaStatus;
    private String image;
    private int liveType;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAudienceAmount() {
        return audienceAmount;
    }

    public void setAudienceAmount(String audienceAmount) {
        this.audienceAmount = audienceAmount;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAuthorDataId() {
        return authorDataId;
    }

    public void setAuthorDataId(String authorDataId) {
        this.authorDataId = authorDataId;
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

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
