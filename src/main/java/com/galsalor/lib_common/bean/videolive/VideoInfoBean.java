/*
 * Holds one video, course, live or media item as private fields, mostly Strings, each exposed
 * through a plain getter and setter that stores or returns it unchanged. isFocusOn is the only
 * field kept in a different type from its accessors: it is a String that getIsFocusOn parses to an
 * int. A few fields start from non-default values. Nested beans such as VideoPlayInfoBean,
 * VideoBgParamsBean and OnlineSignupBean, and lists of ads, buttons, collections, sign-up fields
 * and image items, are held by reference, and toString prints a subset of the fields.
 */
package com.galsalor.lib_common.bean.videolive;

import android.text.TextUtils;

import com.galsalor.lib_common.bean.ImageCommunityBean;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.live.CollectionBean;
import com.galsalor.lib_common.bean.main.OnlineSignupBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization also writes every referenced bean and list, whose
 * types must then be serializable as well.
 */
public class VideoInfoBean implements Serializable {
    /**
     * uuid, id, videoUuid, objectUuid and fileId are independent fields; setting one never fills
     * another.
     */
    private String uuid;//视频课程id
    private String id;//自定义id 系列课程中的id对应传进去的videoUuid
    private String status;//视频状态 1、新建 2、审核中 3、已发表 4、失败 5、发表中
    /**
     * Stored as a String although its accessors take and return int; getIsFocusOn handles empty
     * and non-numeric text.
     */
    private String isFocusOn;
    private String headPortrait;
    private String authorId;
    private String authorDataId;
    private String nickName;
    private String message;
    private int praiseState;//点赞状态
    private String collectionState;//收藏状态
    private String coverUrl;//封面图地址
    private String fileId;
    /**
     * liveId and liveid are two distinct fields that differ only in case, read through getLiveId
     * and getLiveid respectively.
     */
    private String liveId;
    private String titleName;
    private String title;//课程名称
    /**
     * playAmount, praiseAmount, commentsAmount and forwardingAmount are Strings, so they are kept
     * exactly as set and need parsing before arithmetic.
     */
    private String playAmount;
    private String duration;
    private String praiseAmount;
    private String commentsAmount;
    private String forwardingAmount;
    private String type;
    private String typeName;
    private String videoIntroduced;//写了没用到
    private String publishedDate;
    private String videoCompoundPlan;//课程简介
    private int videoType ;//系列课还是视频课  1为视频课 2为系列课  默认0
    private String partName;//系列课中子课程名称
    private String videoUrl;
    private String videoUuid;//系列课中子课程id
    private String liveid;//app 视频直播id
    private String firstImage;
    /**
     * Accessed through getOnLine and setOnLine, whose capitalisation differs from the field name.
     */
    private String online;//线上或者线下
    private String beginTime;
    private String publishTime;//发表时间
    private String beginTimeUnix;
    private List<ImageCommunityBean> items;//组合图片视频
    private String vidUrl;
    /**
     * The field starts with a capital letter, so setAdsUuid assigns it without this; its parameter
     * adsUuid differs in case and does not shadow it.
     */
    private String AdsUuid;
    private List<AdsBean> adInfo;
    /**
     * mediaType and needPwd hold their codes as Strings, so checks compare text such as "1",
     * unlike videoType and signMethod, which are ints.
     */
    private String mediaType;//0语音 1视频 2图集 3直播 4课程
    private String distributeShowInfo;//个性化推送

    private String needPwd; //是否收费/加密   0:否  1:收费  2：加密
    private VideoPlayInfoBean playInfo;//视频播放信息
    private String pwdRemark;//加密描述
    /**
     * Accessed through getDisAgree and setDisAgree, whose capitalisation differs from the field
     * name.
     */
    private int disagree;//不允许离开直播间
    private String objectType;//对象类型
    /**
     * collection is a list, while collectionState is a separate String, and nothing here keeps the
     * two consistent.
     */
    private List<CollectionBean> collection;//用于区别是否收藏
    private String objectUuid;//资源UUID
    private int gap;//充值结束倒计时


    private int signUp = 0;//是否报名  1是报名 0是不报名
    private int signUpStatus = 0;//报名状态   已报名||未报名
    private List<SignUpFieldBean> signUpFields;//报名字段
    /**
     * from and fromId start as "0" and "" rather than null, so a freshly constructed instance
     * never returns null for them; setFrom and setFromId accept null and replace those values.
     */
    private String from = "0";// 从哪里来的
    private String fromId = "";// 数据源uuid
    private OnlineSignupBean onlineSignup;//直播报名
    private int signMethod = 0;//直播签到方式 ，1图形 2码 3人脸 4手机
    /**
     * Starts at -1 rather than the int default 0, so a new instance can be told apart from one set
     * to 0 until setShortMsg is called.
     */
    private int shortMsg = -1;//是否是短消息


    /**
     * getBgParams returns this reference itself, so changes made through it alter this object's
     * background settings.
     */
    private VideoBgParamsBean bgParams;//背景参数
    private String theme;//背景id
    private List<ButtonBean> buttonList;
    private String themeMask;//话题topic

    private String floorHostId;//接力专用楼主id
    public String getThemeMask() {
        return themeMask;
    }

    public void setThemeMask(String themeMask) {
        this.themeMask = themeMask;
    }

    public String getDistributeShowInfo() {
        return distributeShowInfo;
    }

    public void setDistributeShowInfo(String distributeShowInfo) {
        this.distributeShowInfo = distributeShowInfo;
    }

    public String getVideoCompoundPlan() {
        return videoCompoundPlan;
    }

    public void setVideoCompoundPlan(String videoCompoundPlan) {
        this.videoCompoundPlan = videoCompoundPlan;
    }



    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVidUrl() {
        return vidUrl;
    }

    public void setVidUrl(String vidUrl) {
        this.vidUrl = vidUrl;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ButtonBean> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<ButtonBean> buttonList) {
        this.buttonList = buttonList;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public VideoBgParamsBean getBgParams() {
        return bgParams;
    }

    public void setBgParams(VideoBgParamsBean bgParams) {
        this.bgParams = bgParams;
    }

    public int getShortMsg() {
        return shortMsg;
    }

    public void setShortMsg(int shortMsg) {
        this.shortMsg = shortMsg;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public String getFloorHostId() {
        return floorHostId;
    }

    public void setFloorHostId(String floorHostId) {
        this.floorHostId = floorHostId;
    }

    public String getCollectionState() {
        return collectionState;
    }

    public void setCollectionState(String collectionState) {
        this.collectionState = collectionState;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getVideoIntroduced() {
        return videoIntroduced;
    }

    public void setVideoIntroduced(String videoIntroduced) {
        this.videoIntroduced = videoIntroduced;
    }

    public int getArrangement() {
        return arrangement;
    }

    public void setArrangement(int arrangement) {
        this.arrangement = arrangement;
    }

    /**
     * Declared below its accessors, which Java permits; as an int it reads 0 until set.
     */
    private int arrangement;

    /**
     * Returns the stored list itself rather than a copy, so a caller that modifies it changes this
     * bean; the same holds for getButtonList, getAdInfo, getCollection and getSignUpFields.
     */
    public List<ImageCommunityBean> getItems() {
        return items;
    }

    public void setItems(List<ImageCommunityBean> items) {
        this.items = items;
    }

    public OnlineSignupBean getOnlineSignup() {
        return onlineSignup;
    }

    public void setOnlineSignup(OnlineSignupBean onlineSignup) {
        this.onlineSignup = onlineSignup;
    }

    public int getSignMethod() {
        return signMethod;
    }

    public void setSignMethod(int signMethod) {
        this.signMethod = signMethod;
    }


    public String getAdsUuid() {
        return AdsUuid;
    }

    public void setAdsUuid(String adsUuid) {
        AdsUuid = adsUuid;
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

    public VideoPlayInfoBean getPlayInfo() {
        return playInfo;
    }

    public void setPlayInfo(VideoPlayInfoBean playInfo) {
        this.playInfo = playInfo;
    }

    public int getDisAgree() {
        return disagree;
    }

    public void setDisAgree(int disagree) {
        this.disagree = disagree;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public List<CollectionBean> getCollection() {
        return collection;
    }

    public void setCollection(List<CollectionBean> collection) {
        this.collection = collection;
    }

    public String getObjectUuid() {
        return objectUuid;
    }

    public void setObjectUuid(String objectUuid) {
        this.objectUuid = objectUuid;
    }

    public String getVideoUuid() {
        return videoUuid;
    }

    public void setVideoUuid(String videoUuid) {
        this.videoUuid = videoUuid;
    }

    public String getLiveid() {
        return liveid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public String getBeginTimeUnix() {
        return beginTimeUnix;
    }

    public void setBeginTimeUnix(String beginTimeUnix) {
        this.beginTimeUnix = beginTimeUnix;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<SignUpFieldBean> getSignUpFields() {
        return signUpFields;
    }

    public void setSignUpFields(List<SignUpFieldBean> signUpFields) {
        this.signUpFields = signUpFields;
    }

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getOnLine() {
        return online;
    }

    public void setOnLine(String online) {
        this.online = online;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * setVideoType stores any int; nothing here limits it to the codes listed on the field.
     */
    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthorDataId() {
        return authorDataId;
    }

    public void setAuthorDataId(String authorDataId) {
        this.authorDataId = authorDataId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Parses the stored String: null or empty gives 0, "1" gives 1, and non-numeric text such as
     * "yes" makes Integer.parseInt throw NumberFormatException.
     */
    public int getIsFocusOn() {
        return TextUtils.isEmpty(isFocusOn) ? 0 : Integer.parseInt(isFocusOn);
    }

    /**
     * Stores the int as its decimal String, so setIsFocusOn(1) followed by getIsFocusOn() returns
     * 1, while toString prints the stored String.
     */
    public void setIsFocusOn(int isFocusOn) {
        this.isFocusOn = String.valueOf(isFocusOn);
    }

    /**
     * praiseState is a plain int, so unlike isFocusOn it needs no parsing and reads 0 until set.
     */
    public int getPraiseState() {
        return this.praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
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

    /**
     * Prints only id, fileId, the author fields, isFocusOn, praiseState, coverUrl, both titles,
     * duration and the four counters; uuid, status, videoUrl and the nested beans are left out.
     * String fields are quoted, while isFocusOn and the counters are printed bare, and a null
     * appears as null either way.
     */
    @Override
    public String toString() {
        return "VideoInfoBean{" +
                "id='" + id + '\'' +
                ", fileId='" + fileId + '\'' +
                ", headPortrait='" + headPortrait + '\'' +
                ", authorId='" + authorId + '\'' +
                ", authorDataId='" + authorDataId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", isFocusOn=" + isFocusOn +
                ", praiseState=" + praiseState +
                ", coverUrl='" + coverUrl + '\'' +
                ", titleName='" + titleName + '\'' +
                ", title='" + title + '\'' +
                ", playAmount=" + playAmount +
                ", duration='" + duration + '\'' +
                ", praiseAmount=" + praiseAmount +
                ", commentsAmount=" + commentsAmount +
                ", forwardingAmount=" + forwardingAmount +
                '}';
    }

}
