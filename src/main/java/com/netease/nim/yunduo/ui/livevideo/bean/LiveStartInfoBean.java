package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * The live an anchor starts: the chat room, name, tag, anchor and head image, listeners; and what
 * the server answers for it (live, push and pull addresses, group, product and coupon pages, share
 * page, token ...).
 */
public class LiveStartInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String chatRoomId;
    private String lvbName;
    private String masterTag;
    private String masterName;
    private String masterUrl;
    private int listenNum;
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
    private String pushUrl;
    private String rtmppullUrl;
    private String thumbnailUrl;
    private String productId;
    private String productUrl;
    private String couponUrl;
    private String setUrl;
    private String shareUrl;
    private int haveProduct;

    public LiveStartInfoBean() {
    }

    public LiveStartInfoBean(String chatRoomId, String lvbName, String masterTag, String masterName, String masterUrl, int listenNum) {
        this.chatRoomId = chatRoomId;
        this.lvbName = lvbName;
        this.masterTag = masterTag;
        this.masterName = masterName;
        this.masterUrl = masterUrl;
        this.listenNum = listenNum;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getLvbName() {
        return lvbName;
    }

    public void setLvbName(String lvbName) {
        this.lvbName = lvbName;
    }

    public String getMasterTag() {
        return masterTag;
    }

    public void setMasterTag(String masterTag) {
        this.masterTag = masterTag;
    }

    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getMasterUrl() {
        return masterUrl;
    }

    public void setMasterUrl(String masterUrl) {
        this.masterUrl = masterUrl;
    }

    public int getListenNum() {
        return listenNum;
    }

    public void setListenNum(int listenNum) {
        this.listenNum = listenNum;
    }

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
}
