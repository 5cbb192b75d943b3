/*
 * Carries the data a live, meeting or replay screen starts from, as plain fields with getters and
 * setters and no checks. It is built one of two ways: the six-argument constructor fills id,
 * authorId, thumbnailUrl, title, token and haveProduct, or the empty constructor starts from
 * nothing and the setters fill fields one by one. Every field the chosen path leaves untouched
 * stays null, or 0 for haveProduct. Being Serializable, the whole bean can be written out and read
 * back as one object.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * The live (or meeting, or replay) a screen opens: its id, anchor, cover, title, the user's token;
 * and what the screen adds for it (live, push and pull addresses, group, product and coupon pages,
 * share page, playback id ...).
 */
public class LiveStartInfoBean implements Serializable {
    /**
     * Pinned version id, so Java serialization does not derive one from the field list; keep it as
     * long as serialized copies must stay readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id the constructor sets; it is a separate field from liveId, and the code never copies
     * one into the other.
     */
    private String id;
    private String liveId;
    private String title;
    private String userId;
    private String userSmallId;
    private String authorId;
    private String groupId;
    private String fileId;
    private String token;
    private String pushType;
    /**
     * The push address and the pull address below are independent fields; setting one leaves the
     * other as it was.
     */
    private String pushUrl;
    private String rtmppullUrl;
    private String thumbnailUrl;
    private String productId;
    private String productUrl;
    private String couponUrl;
    private String setUrl;
    private String shareUrl;
    /**
     * Kept as an int flag, not a boolean; nothing limits it to particular values.
     */
    private int haveProduct;
    private String playbackId;

    /**
     * Leaves every String null and haveProduct 0 until the setters run.
     */
    public LiveStartInfoBean() {
    }

    /**
     * What the screen opening a live passes: the live's id, its anchor, cover, title, the user's
     * token and whether it sells products.
     */
    public LiveStartInfoBean(String id, String authorId, String thumbnailUrl, String title, String token, int haveProduct) {
        // Only these six fields are set here; liveId, groupId, the addresses and the rest stay
        // null.
        this.id = id;
        this.authorId = authorId;
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.token = token;
        this.haveProduct = haveProduct;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null for a bean built by the six-argument constructor until setLiveId is called, even though
     * getId then holds a value.
     */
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSmallId() {
        return userSmallId;
    }

    public void setUserSmallId(String userSmallId) {
        this.userSmallId = userSmallId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getRtmppullUrl() {
        return rtmppullUrl;
    }

    public void setRtmppullUrl(String rtmppullUrl) {
        this.rtmppullUrl = rtmppullUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getSetUrl() {
        return setUrl;
    }

    public void setSetUrl(String setUrl) {
        this.setUrl = setUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getHaveProduct() {
        return haveProduct;
    }

    public void setHaveProduct(int haveProduct) {
        this.haveProduct = haveProduct;
    }

    public String getPlaybackId() {
        return playbackId;
    }

    public void setPlaybackId(String playbackId) {
        this.playbackId = playbackId;
    }
}
