/*
 * A flat record of one video's metadata: ids, author and publisher, times, thumbnails, like count
 * and a set of flag codes. Fields are declared between their accessors, so their order carries no
 * meaning. Flag codes are partly ints and partly Strings. Each accessor reads or writes only its
 * own field, with no derived values or checks.
 */
package com.galsalor.lib_video_edit.bean;

public class VideoEditInfoBean {
    private String nickName;
    //原视频ID 非未知
    private String originalAuthor;
    /**
     * delFlag, status, weight and isFee are Strings, so their values are compared as text, not as
     * numbers.
     */
    private String delFlag;
    /**
     * Kept apart from thumbnailUrl: setting one leaves the other unchanged, so code reading one
     * does not see values written to the other.
     */
    private String thumbnail_url;

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    private String introduce;
    public String getOriginalAuthor() {
        return originalAuthor;
    }

    public void setOriginalAuthor(String originalAuthor) {
        this.originalAuthor = originalAuthor;
    }

    public String getDelFlag() {
        return delFlag;
    }
    //视频带小尾巴 0关闭 1打开
    private int isImg;
    //视频带小尾巴 0关闭 1打开
    private int shortMsg;
    //是否是AI视频1 0非
    private int aiType;
    //编辑方案 0固定 1自定义
    private int editPlan;

    /**
     * isImg and shortMsg each hold 0 or 1 per their comments and default to 0, which means off.
     */
    public int getIsImg() {
        return isImg;
    }

    public void setIsImg(int isImg) {
        this.isImg = isImg;
    }

    public int getShortMsg() {
        return shortMsg;
    }

    public void setShortMsg(int shortMsg) {
        this.shortMsg = shortMsg;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * 0 when never set, which is neither 1 nor 2 from the field's codes.
     */
    public int getOriginalType() {
        return originalType;
    }

    public void setOriginalType(int originalType) {
        this.originalType = originalType;
    }
//原视频类型 //1原创 2转发
    private int originalType;
    // 0 为普通 1为横版
    private int videoType;

    /**
     * videoType and arrangement use the same coding, 0 normal and 1 horizontal, but are separate
     * fields; setting one does not change the other.
     */
    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    /**
     * An int count that is 0 until set.
     */
    private int likeCount;

    public int getLikeCount() {
        return likeCount;
    }
    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }


    private String opeTime;
    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }
    private String oper;
    public String getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(String subtitles) {
        this.subtitles = subtitles;
    }

    private String subtitles;

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
    //0代表正常 1代表锁定
    private String status;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    private String weight;

    public String getIsFee() {
        return isFee;
    }

    public void setIsFee(String isFee) {
        this.isFee = isFee;
    }

    private String isFee;

    /**
     * Holds "0" for normal or "1" for locked per its comment, as text; null until set.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }



    private String vidUrl;



    public String getVidUrl() {
        return vidUrl;
    }

    public void setVidUrl(String vidUrl) {
        this.vidUrl = vidUrl;
    }

    //创建时间
    private String creationDate;

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    private String uuid;

    public String getCreatorUuid() {
        return creatorUuid;
    }

    public void setCreatorUuid(String creatorUuid) {
        this.creatorUuid = creatorUuid;
    }

    private String creatorUuid;

    public String getCreatorWork() {
        return creatorWork;
    }

    public void setCreatorWork(String creatorWork) {
        this.creatorWork = creatorWork;
    }

    private String creatorWork;

    public String getPublishUuid() {
        return publishUuid;
    }

    public void setPublishUuid(String publishUuid) {
        this.publishUuid = publishUuid;
    }

    private String publishUuid;

    public String getPublishName() {
        return publishName;
    }

    public void setPublishName(String publishName) {
        this.publishName = publishName;
    }

    private String publishName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    private String authorName;

    /**
     * Times such as publishTime, creationDate and opeTime are kept as Strings in whatever format
     * they were set; nothing here parses them.
     */
    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    private String publishTime;

    public String getMediaVodId() {
        return mediaVodId;
    }

    public void setMediaVodId(String mediaVodId) {
        this.mediaVodId = mediaVodId;
    }

    private String mediaVodId;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    private String thumbnailUrl;
    //1 横版编辑 0 普通编辑
    private int arrangement;

    public int getArrangement() {
        return arrangement;
    }

    public void setArrangement(int arrangement) {
        this.arrangement = arrangement;
    }

    //数字素材是否自主创造
    private int government;

    public int getGovernment() {
        return government;
    }

    public void setGovernment(int government) {
        this.government = government;
    }

    /**
     * Per its comment, 1 is AI video and 0 is not, so an unset bean reads as not AI.
     */
    public int getAiType() {
        return aiType;
    }

    public void setAiType(int aiType) {
        this.aiType = aiType;
    }

    /**
     * 0, the fixed plan per the field comment, is also the unset value.
     */
    public int getEditPlan() {
        return editPlan;
    }

    public void setEditPlan(int editPlan) {
        this.editPlan = editPlan;
    }
}
