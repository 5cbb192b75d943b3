/*
 * Carries the values that describe one live session: anchor and stream identifiers, title and
 * image, three groups of user details, and room and push settings. Every field is a String with a
 * plain getter and setter, so all values start null and are stored exactly as given. Unlike
 * LiveAnchorBean, it does not implement Serializable, so it cannot be placed as a Serializable
 * extra without changing the class.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

public class LiveMoreAnchorBean {

    /**
     * anchorId, streamName and mediaId, like streamId further down, are separate fields; setting
     * one never fills or checks another.
     */
    private String anchorId;
    private String streamName;
    private String mediaId;

    //直播相关信息
    private String liveTitle;
    private String liveImage;
    private String scene;
    /**
     * layOutTemplate is also a String in LiveAnchorBean, but the two classes share no code, so a
     * value must be copied between them by hand.
     */
    private String layOutTemplate;

    /**
     * The current, live and liveWork user groups each repeat the same id, name and head-image
     * triple; a caller filling one group must set all three, because no setter derives one from
     * another.
     */
    private String currentUserName;
    private String currentUserId;
    private String currentUserHeadImg;

    private String liveUserId;
    private String liveUserName;
    private String liveUserHeadImg;

    private String liveWorkUserId;
    private String liveWorkUserName;
    private String liveWorkUserHeadImg;

    private String roomId;
    /**
     * streamId is kept apart from streamName above, and both can hold values at once.
     */
    private String streamId;
    private String userSign;
    private String rtmpPushUrl;
    /**
     * role accepts any String, including null, and the class defines no set of allowed values.
     */
    private String role;

    /**
     * message has no link to the session fields and is set and read on its own.
     */
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRtmpPushUrl() {
        return rtmpPushUrl;
    }

    public void setRtmpPushUrl(String rtmpPushUrl) {
        this.rtmpPushUrl = rtmpPushUrl;
    }

    public String getLiveWorkUserId() {
        return liveWorkUserId;
    }

    public void setLiveWorkUserId(String liveWorkUserId) {
        this.liveWorkUserId = liveWorkUserId;
    }

    public String getLiveWorkUserName() {
        return liveWorkUserName;
    }

    public void setLiveWorkUserName(String liveWorkUserName) {
        this.liveWorkUserName = liveWorkUserName;
    }

    public String getLiveWorkUserHeadImg() {
        return liveWorkUserHeadImg;
    }

    public void setLiveWorkUserHeadImg(String liveWorkUserHeadImg) {
        this.liveWorkUserHeadImg = liveWorkUserHeadImg;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getCurrentUserHeadImg() {
        return currentUserHeadImg;
    }

    public void setCurrentUserHeadImg(String currentUserHeadImg) {
        this.currentUserHeadImg = currentUserHeadImg;
    }

    public String getLiveUserId() {
        return liveUserId;
    }

    public void setLiveUserId(String liveUserId) {
        this.liveUserId = liveUserId;
    }

    public String getLiveUserName() {
        return liveUserName;
    }

    public void setLiveUserName(String liveUserName) {
        this.liveUserName = liveUserName;
    }

    public String getLiveUserHeadImg() {
        return liveUserHeadImg;
    }

    public void setLiveUserHeadImg(String liveUserHeadImg) {
        this.liveUserHeadImg = liveUserHeadImg;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getLayOutTemplate() {
        return layOutTemplate;
    }

    public void setLayOutTemplate(String layOutTemplate) {
        this.layOutTemplate = layOutTemplate;
    }

}
