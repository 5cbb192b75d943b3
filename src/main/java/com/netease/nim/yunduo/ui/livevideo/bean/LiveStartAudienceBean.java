/*
 * Carries the starting details of an audience session, such as ids, title, counters and state
 * values, as a Serializable bean, so it can be written and read whole with Java serialization.
 * Every String field starts as "" or "0" rather than null, so its getter returns non-null text
 * unless a setter was given null. Counters are kept as Strings, and three int fields hold numeric
 * states with fixed starting values.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

public class LiveStartAudienceBean implements Serializable {

    private String titleName = ""; //直播标题
    /**
     * Counter fields start as "0", so Integer.parseInt on one before it is set gives 0 instead of
     * throwing NumberFormatException on empty text.
     */
    private String praiseAmount = "0";//点赞热度
    private String authorId = "";
    private String mGroupId = "";
    private String liveRoomId = "";//直播号uuid
    private String videoId = "";
    private String mUserId = "";
    private String fileId = "";
    private String playNumber = "0";
    private String commentAmount = "0";
    private String from = "0";
    private String fromId = "";
    private String liveId = "";//直播uuid

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getPlayNumber() {
        return playNumber;
    }

    public void setPlayNumber(String playNumber) {
        this.playNumber = playNumber;
    }

    public String getPraiseAmount() {
        return praiseAmount;
    }

    public void setPraiseAmount(String praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    public String getCommentAmount() {
        return commentAmount;
    }

    public void setCommentAmount(String commentAmount) {
        this.commentAmount = commentAmount;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * Declared among the accessors rather than with the other fields; it starts at 0, unlike
     * haveProduct and isLive below.
     */
    private int praiseState = 0;

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    /**
     * Accessor names keep the field's m prefix as they stand (getmGroupId, setmGroupId,
     * getmUserId, setmUserId), so callers must use these exact names.
     */
    public String getmGroupId() {
        return mGroupId;
    }

    public void setmGroupId(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    /**
     * Starts at 1, as does isLive, so a freshly built bean reports 1 for both until a setter
     * changes them.
     */
    private int haveProduct = 1;

    private int isLive = 1;

    public int getHaveProduct() {
        return haveProduct;
    }

    public void setHaveProduct(int haveProduct) {
        this.haveProduct = haveProduct;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }
}
