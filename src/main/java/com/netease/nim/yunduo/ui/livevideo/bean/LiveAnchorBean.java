/*
 * Holds the fields of one anchor or live entry as plain properties, each read and written only
 * through its getter and setter, with no checks or conversions. Because it is Serializable and
 * every field is a String or an int, an instance can travel whole through Java serialization, for
 * example inside an Android Bundle.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

public class LiveAnchorBean implements Serializable {

    private String hlspullUrl;
    private String layOutTemplate;

    private String videoId;
    /**
     * playAmount and onLine are kept as String while the counts below are int, so a caller that
     * does arithmetic with them must parse them itself, and a non-numeric value would fail at
     * parse time rather than here.
     */
    private String playAmount;
    private String liveId;

    private String message;
    private String coverUrl;
    private String onLine;

    private String authorTypeName;
    /**
     * authorType is the only field with an initializer, so getAuthorType returns a non-null value
     * until setAuthorType is given null; every other String field starts as null.
     */
    private String authorType = "";

    private String nickName;
    /**
     * type, isFocusOn, isFavoriteOn and isLive are ints that read 0 when never set; this class
     * gives no meaning to any of their values.
     */
    private int type;
    private String authorId;

    /**
     * id, authorId, liveId, videoId and organizationId are independent fields; no method keeps
     * them consistent with one another.
     */
    private String id;
    private String name;
    private int isFocusOn;
    /**
     * fansAmount and favoriteAmount start at 0 and are stored exactly as given, so a negative or
     * stale count passes through unchanged.
     */
    private int fansAmount;
    private int favoriteAmount;
    private int isFavoriteOn;
    private String introduce;
    private int isLive;
    private String imageUrl;
    private String organizationId;

    public String getHlspullUrl() {
        return hlspullUrl;
    }

    public void setHlspullUrl(String hlspullUrl) {
        this.hlspullUrl = hlspullUrl;
    }

    public String getLayOutTemplate() {
        return layOutTemplate;
    }

    public void setLayOutTemplate(String layOutTemplate) {
        this.layOutTemplate = layOutTemplate;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getOnLine() {
        return onLine;
    }

    public void setOnLine(String onLine) {
        this.onLine = onLine;
    }

    public String getAuthorTypeName() {
        return authorTypeName;
    }

    public void setAuthorTypeName(String authorTypeName) {
        this.authorTypeName = authorTypeName;
    }

    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public int getIsFavoriteOn() {
        return isFavoriteOn;
    }

    public void setIsFavoriteOn(int isFavoriteOn) {
        this.isFavoriteOn = isFavoriteOn;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getFansAmount() {
        return fansAmount;
    }

    public void setFansAmount(int fansAmount) {
        this.fansAmount = fansAmount;
    }

    public int getFavoriteAmount() {
        return favoriteAmount;
    }

    public void setFavoriteAmount(int favoriteAmount) {
        this.favoriteAmount = favoriteAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public int getIsFocusOn() {
        return isFocusOn;
    }

    public void setIsFocusOn(int isFocusOn) {
        this.isFocusOn = isFocusOn;
    }
}
