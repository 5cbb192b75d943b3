/*
 * Holds one live item's data as a plain bean, into which LiveView converts the details response's
 * data. Of all its values LiveView reads only liveId, which becomes the stream name for status
 * requests. Each field has a getter and setter with no checks, and fields never set keep Java
 * defaults, with currentItem given false explicitly.
 */
package com.galsalor.lib_common.view.live;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization.
 */
public class VideoLiveInfoBean implements Serializable {

    private int pageNum;
    /**
     * Held as text; the live state LiveView acts on comes from a separate status response, not
     * from this field.
     */
    private String status;
    private String dataType;
    private String uuid;
    /**
     * An int, so it reads 0 when never set.
     */
    private int tabtype;
    private String partName;
    private String beginTime;
    private String authorDataId;
    private String fileId;
    /**
     * Starts false; isCurrentItem and getCurrentItem both return it, and only setCurrentItem
     * changes it.
     */
    private boolean currentItem = false;
    /**
     * Counts are held as text, so any arithmetic on them needs parsing first.
     */
    private String playAmount;
    /**
     * The one field LiveView reads: it becomes streamName, the key of every live-status request.
     */
    private String liveId;
    /**
     * Kept apart from status; both are plain strings with no mapping here.
     */
    private String mediaStatus;
    //直播类型
    private int liveType;
    private String coverUrl;
    private String image;
    private String nickName;
    private String imageUrl;
    private String id;
    //作者id
    private String authorId;
    private String title;
    /**拉流地址*/
    private String rtmppullUrl;

    /**观众数量*/
    private String audienceAmount;
    public String getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getTabtype() {
        return tabtype;
    }

    public void setTabtype(int tabtype) {
        this.tabtype = tabtype;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getAuthorDataId() {
        return authorDataId;
    }

    public void setAuthorDataId(String authorDataId) {
        this.authorDataId = authorDataId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * Same value as getCurrentItem below.
     */
    public boolean isCurrentItem() {
        return currentItem;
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

    public boolean getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(boolean currentItem) {
        this.currentItem = currentItem;
    }

    public String getAudienceAmount() {
        return audienceAmount;
    }

    public void setAudienceAmount(String audienceAmount) {
        this.audienceAmount = audienceAmount;
    }


    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRtmppullUrl() {
        return rtmppullUrl;
    }

    public void setRtmppullUrl(String rtmppullUrl) {
        this.rtmppullUrl = rtmppullUrl;
    }

    /**
     * Leaves out pageNum, status, dataType, uuid, tabtype, partName and mediaStatus. Unset strings
     * print as 'null' in quotes, for example title='null', and playAmount is printed without
     * quotes unlike the other strings.
     */
    @Override
    public String toString() {
        return "VideoLiveInfoBean{" +
                "liveType=" + liveType +
                ", coverUrl='" + coverUrl + '\'' +
                ", image='" + image + '\'' +
                ", nickName='" + nickName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", id='" + id + '\'' +
                ", authorId='" + authorId + '\'' +
                ", authorDataId='" + authorDataId + '\'' +
                ", fileId='" + fileId + '\'' +
                ", liveId='" + liveId + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", title='" + title + '\'' +
                ", rtmppullUrl='" + rtmppullUrl + '\'' +
                ", audienceAmount='" + audienceAmount + '\'' +
                ", currentItem=" + currentItem +
                ", playAmount=" + playAmount +
                '}';
    }
}
