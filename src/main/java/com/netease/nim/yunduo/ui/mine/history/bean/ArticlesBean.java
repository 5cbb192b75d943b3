/*
 * Plain mutable data holder for one content item, such as an article, video or live entry, with
 * its author, engagement counts, sign-up state, playback data and ads. Every field is private and
 * reached only through a matching get/set pair with no validation, conversion or side effects, so
 * a value read back is exactly the last one stored. Most fields start as null, the int flags
 * videoType, signUp, disagree, signUpStatus and signMethod start at 0, count at 0.0, and from and
 * fromId start as "0" and "".
 */
package com.netease.nim.yunduo.ui.mine.history.bean;

import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field holds
 * its default until a setter runs.
 */
public class ArticlesBean {
    /**
     * The setter takes any int with no range check, so codes outside the commented set are stored
     * unchanged.
     */
    private int videoType=0;//0普通 1视频 2直播
    private String fileId;
    private String beginTime;
    /**
     * Kept as a String apart from beginTime, and nothing here derives one from the other, so the
     * two can disagree if only one is set.
     */
    private String beginTimeUnix;
    private String liveid;
    /**
     * The default of 0 means an object whose setter never ran reports the first listed state.
     */
    private int signUp=0;//是否进行了报名，0:默认，1:索取报名信息，2:发送报名信息
    private int disagree=0;//是否选择了不同意共享同意资料。0没选择，1同意，2不同意
    private String headPortrait;
    /**
     * Null until setSignUpFields is called; the getter hands back the stored list itself, so a
     * caller that edits it changes this object's data.
     */
    private List<SignUpFieldBean> signUpFields;//报名所需的字段
    private String coverUrl;
    private String uuid;
    private String date;
    private String authorId;
    private String authorDataId;
    private String nickName;
    /**
     * Held as a String rather than a boolean, so callers compare text values and must allow for
     * null.
     */
    private String isFocusOn;//是否关注
    private String type;
    private String typeName;
    /**
     * Stays separate from signUp: one records the sign-up request step, the other the activity or
     * registration status, and each has its own setter.
     */
    private int signUpStatus=0;//是否参加了活动 0普通(直播状态)/报名开放，1:参加活动，2：报名已关闭 3：报名未开始，
    private String videoUrl;
    private String partName;
    /**
     * An int, so it reads 0 when unset, while the String counters below read null.
     */
    private int praiseState;//点赞状态
    private String firstImage;//资讯首图
    private String online;//在线人数
    private String image;
    private String articleUuid;
    /**
     * This count and the forwarding, praise and play counts are all Strings, so arithmetic needs
     * parsing first and null must be handled when a value was never set.
     */
    private String commentsAmount;//评论数量
    private String customerUuid;
    private String forwardingAmount;//转发数量
    private String praiseAmount;//点赞数量
    private String playAmount;//播放数量
    private String delFlag;
    private String duration;
    private String id;
    /**
     * Typed with the empty nested class at the end of this file, so it carries no readable data
     * beyond being null or not null.
     */
    private MapConditionBean mapCondition;
    private String message;
    private String publishedDate;
    private String opeTime;
    private String oper;
    /**
     * The only numeric counter held as a double; it defaults to 0.0 rather than null.
     */
    private double count;
    private String sortName;
    private String sortType;
    private String thumbnailUrl;
    private String title;
    private String titleName;
    //视频回放使用
    private String videoUuid;
    //视频需要密码使用
    private String needPwd;
    private String pwdRemark;
    /**
     * Non-null default, unlike most String fields, so getFrom returns "0" until replaced;
     * setFrom(null) can still make it null.
     */
    private String from = "0";
    /**
     * Starts as an empty string, not null, so a null check alone does not show whether a value was
     * assigned.
     */
    private String fromId = "";
    private String objectUuid;
    private String objectType;

    //视频数据
    private List<com.galsalor.lib_common.bean.live.CollectionBean> collection;
    private VideoPlayInfoBean playInfo;
    //上传文件类型    0：视频,1:图片
    private String mediaType;
    //广告
    private List<AdsBean> adInfo;
    /**
     * The field name starts with a capital letter, while the accessors getAdsUuid and setAdsUuid
     * give the bean property name adsUuid, so field-based and accessor-based lookups see different
     * keys.
     */
    private String AdsUuid;
    //报名方式 0默认，1短信
    private int signMethod=0;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorDataId() {
        return authorDataId;
    }

    public void setAuthorDataId(String authorDataId) {
        this.authorDataId = authorDataId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIsFocusOn() {
        return isFocusOn;
    }

    public void setIsFocusOn(String isFocusOn) {
        this.isFocusOn = isFocusOn;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    public int getDisagree() {
        return disagree;
    }

    public void setDisagree(int disagree) {
        this.disagree = disagree;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }


    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
    }


    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getPraiseAmount() {
        return praiseAmount;
    }

    public void setPraiseAmount(String praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    public String getCommentsAmount() {
        return commentsAmount;
    }

    public void setCommentsAmount(String commentsAmount) {
        this.commentsAmount = commentsAmount;
    }

    public String getForwardingAmount() {
        return forwardingAmount;
    }

    public void setForwardingAmount(String forwardingAmount) {
        this.forwardingAmount = forwardingAmount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    /**
     * Returns the stored reference, which is null if never set; no copy is made.
     */
    public List<SignUpFieldBean> getSignUpFields() {
        return signUpFields;
    }

    public void setSignUpFields(List<SignUpFieldBean> signUpFields) {
        this.signUpFields = signUpFields;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBeginTimeUnix() {
        return beginTimeUnix;
    }

    public void setBeginTimeUnix(String beginTimeUnix) {
        this.beginTimeUnix = beginTimeUnix;
    }

    public String getLiveid() {
        return liveid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public String getVideoUuid() {
        return videoUuid;
    }

    public void setVideoUuid(String videoUuid) {
        this.videoUuid = videoUuid;
    }

    public String getNeedPwd() {
        return needPwd;
    }

    public void setNeedPwd(String needPwd) {
        this.needPwd = needPwd;
    }

    public String getPwdRemark() {
        return pwdRemark;
    }

    public void setPwdRemark(String pwdRemark) {
        this.pwdRemark = pwdRemark;
    }

    public String getObjectUuid() {
        return objectUuid;
    }

    public void setObjectUuid(String objectUuid) {
        this.objectUuid = objectUuid;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
     * Returns the stored list of the library CollectionBean type, not this package's
     * CollectionBean.
     */
    public List<com.galsalor.lib_common.bean.live.CollectionBean> getCollection() {
        return collection;
    }

    public void setCollection(List<com.galsalor.lib_common.bean.live.CollectionBean> collection) {
        this.collection = collection;
    }

    public VideoPlayInfoBean getPlayInfo() {
        return playInfo;
    }

    public void setPlayInfo(VideoPlayInfoBean playInfo) {
        this.playInfo = playInfo;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public List<AdsBean> getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(List<AdsBean> adInfo) {
        this.adInfo = adInfo;
    }

    public String getAdsUuid() {
        return AdsUuid;
    }

    /**
     * The field and parameter differ only in the case of the first letter, so the plain assignment
     * writes the field without needing "this".
     */
    public void setAdsUuid(String adsUuid) {
        AdsUuid = adsUuid;
    }

    public int getSignMethod() {
        return signMethod;
    }

    public void setSignMethod(int signMethod) {
        this.signMethod = signMethod;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getArticleUuid() {
        return articleUuid;
    }

    public void setArticleUuid(String articleUuid) {
        this.articleUuid = articleUuid;
    }

    /**
     * Returns 0.0 when no value was set, which looks the same as a real zero.
     */
    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MapConditionBean getMapCondition() {
        return mapCondition;
    }

    public void setMapCondition(MapConditionBean mapCondition) {
        this.mapCondition = mapCondition;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Has no fields or methods, so an instance only shows whether mapCondition was filled.
     */
    public static class MapConditionBean {
    }
}
