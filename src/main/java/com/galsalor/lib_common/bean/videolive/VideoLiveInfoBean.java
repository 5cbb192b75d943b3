/*
 * Holds one video or live item as a mutable, Serializable bean. Most members are plain getters and
 * setters over server-style fields, plus a few UI-only fields with defaults: current item, display
 * flag, disagree flag and play amount. Two accessors do more than copy: getVideoState turns null
 * or empty into an empty string, and focus status is stored as a String but also read and written
 * as an int. Setters store nested beans and lists by reference and getters hand back that same
 * object, so every holder shares one instance. For Java serialization of this bean to succeed,
 * every nested bean and list element it holds must itself be Serializable.
 */
package com.galsalor.lib_common.bean.videolive;

import android.text.TextUtils;

import com.galsalor.lib_common.bean.live.CollectionBean;
import com.galsalor.lib_common.bean.main.OnlineSignupBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;

import java.io.Serializable;
import java.util.List;

/**
 * 视频/直播复合数据
 */

public class VideoLiveInfoBean implements Serializable {

    private int liveType;

    private String coverUrl;
    private String image;
    private String nickName;
    private String imageUrl;
    private String id;
    private String authorId;
    private String typeName;

    private String liveId; //直播id
    private String type;

    private int signUp;
    private int signUpStatus; //0未报名，1报名中，2报名成功 3报名失败
    private int preheat; //1:预热直播（回放开关同时开） 0:预约直播（回放开关打开）
    private String authorDataId;
    private long creationTime; //视频/直播创建的时间戳
    private String title;
    private List<SignUpFieldBean> signUpFields;
    private String online;
    private String message;

    private String videoUrl;
    private String partName; //分片文件名
    private String introduce;
    private String layOutTemplate;
    private String hlspullUrl;
    private List<LiveReplayBean> replayList;
    private String replayingTip;
    private String preheatVideoId;
    private String preheatFileId;
    private String preheatVideoFirstImage;
    private String preheatVideoUrl;

    private String fileId;
    private String firstImage; //视频封面
    private VideoInfoBean video;
    private String objectUuid;	//视频/直播id
    private String objectType;	//视频/直播类型(video/live)
    private String duration;
    /**
     * Start time exists in several forms: the strings beginTimeUnix and beginTime here, and the
     * numeric beginTimeSecond and beginTimeStamp further down. No accessor converts between them,
     * so each setter updates only its own field and the forms can disagree.
     */
    private String beginTimeUnix;
    private String beginTime;
    /**
     * Audience and play counts are kept as Strings while fansAmount is an int. Callers that do
     * arithmetic on these counts must parse them and handle null or non-numeric text themselves.
     */
    private String audienceAmount;
    private String pwdRemark;
    private String rtmppullUrl;
    /**
     * Read through getVideoState, which never returns null.
     */
    private String videoState;
    private String mediaStatus;



    /**
     * Kept as a String with no conversion in its accessors, so callers compare its text themselves
     * rather than testing a boolean.
     */
    private String needPwd;

    private VideoPlayInfoBean playInfo;

    public OnlineSignupBean getOnlineSignup() {
        return onlineSignup;
    }

    public void setOnlineSignup(OnlineSignupBean onlineSignup) {
        this.onlineSignup = onlineSignup;
    }

    /**
     * Declared after its accessors, which Java permits. It stays null until setOnlineSignup is
     * called.
     */
    private OnlineSignupBean onlineSignup;

    public String getReplayingTip() {
        return replayingTip;
    }

    public void setReplayingTip(String replayingTip) {
        this.replayingTip = replayingTip;
    }

    /**
     * Returns 0 until a value is set, because the field is initialized to 0. An int of seconds
     * holds values up to about 2.1 billion.
     */
    public int getBeginTimeSecond() {
        return beginTimeSecond;
    }

    public void setBeginTimeSecond(int beginTimeSecond) {
        this.beginTimeSecond = beginTimeSecond;
    }

    /**
     * Returns 0 until setBeginTimeStamp is called. The value is independent of beginTimeSecond,
     * beginTimeUnix and beginTime.
     */
    public long getBeginTimeStamp() {
        return beginTimeStamp;
    }

    public void setBeginTimeStamp(long beginTimeStamp) {
        this.beginTimeStamp = beginTimeStamp;
    }

    //UI需要数据
    private boolean currentItem = false;
    /**
     * Accessed through getDisAgree and setDisAgree, whose spelling differs in case from the field.
     * The setter stores any int, not just 0 or 1.
     */
    private int disagree = 0; //0正常 1不同意

    private int beginTimeSecond = 0; //直播开始
    private long beginTimeStamp = 0; //直播开始

    private int fansAmount;
    private String focusStatus;
    /**
     * Starts as the string "0", so getPlayAmount returns "0" rather than null until setPlayAmount
     * stores another value, which may itself be null.
     */
    private String playAmount = "0"; // 浏览量
    private int signMethod = 0;  //0.表示是直接报名      1.表示是审核报名

    public int getSignMethod() {
        return signMethod;
    }

    public void setSignMethod(int signMethod) {
        this.signMethod = signMethod;
    }



    public String getObjectUuid() {
        return objectUuid;
    }

    public void setObjectUuid(String objectUuid) {
        this.objectUuid = objectUuid;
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


    /**
     * Starts true, so a newly built bean counts as shown until setDisplay(false) is called.
     */
    private boolean display = true;//true 列表显示，false 列表隐藏

    public int getDisAgree() {
        return disagree;
    }

    public void setDisAgree(int disagree) {
        this.disagree = disagree;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }


    /**
     * Stores the text as given. getFocusStatus later parses it, so text that is not a plain
     * decimal int, such as "yes" or " 1", makes that getter throw NumberFormatException.
     */
    public void setFocusStatus(String focusStatus) {
        this.focusStatus = focusStatus;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * Normalizes absent state: both null and "" come back as "", so callers can call String
     * methods or compare without a null check. A non-empty value such as "1" is returned
     * unchanged.
     */
    public String getVideoState() {
        if(TextUtils.isEmpty(videoState)){
            return "";
        }
        return videoState;
    }

    public void setVideoState(String videoState) {
        this.videoState = videoState;
    }

    public String getBeginTimeUnix() {
        return beginTimeUnix;
    }

    public void setBeginTimeUnix(String beginTimeUnix) {
        this.beginTimeUnix = beginTimeUnix;
    }

    public int getPreheat() {
        return preheat;
    }

    public void setPreheat(int preheat) {
        this.preheat = preheat;
    }

    /**
     * Declared among the accessors. It is null until setCollection is called, and the getter
     * returns the stored list itself.
     */
    private List<CollectionBean> collection;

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

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    /**
     * Returns the stored VideoInfoBean itself, so changes made through it show up in this bean.
     */
    public VideoInfoBean getVideo() {
        return video;
    }
    public void setVideo(VideoInfoBean video) {
        this.video = video;
    }

    public String getPreheatVideoUrl() {
        return preheatVideoUrl;
    }

    public void setPreheatVideoUrl(String preheatVideoUrl) {
        this.preheatVideoUrl = preheatVideoUrl;
    }

    public String getPreheatVideoFirstImage() {
        return preheatVideoFirstImage;
    }

    public void setPreheatVideoFirstImage(String preheatVideoFirstImage) {
        this.preheatVideoFirstImage = preheatVideoFirstImage;
    }

    public String getPreheatFileId() {
        return preheatFileId;
    }

    public void setPreheatFileId(String preheatFileId) {
        this.preheatFileId = preheatFileId;
    }

    public String getPreheatVideoId() {
        return preheatVideoId;
    }

    public void setPreheatVideoId(String preheatVideoId) {
        this.preheatVideoId = preheatVideoId;
    }

    /**
     * Returns the stored list, which may be null. Changes made to it change this bean's replay
     * list.
     */
    public List<LiveReplayBean> getReplayList() {
        return replayList;
    }

    public void setReplayList(List<LiveReplayBean> replayList) {
        this.replayList = replayList;
    }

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

    public String getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    /**
     * Parses the stored text on each call. Null or "" gives 0, and "2" gives 2. Text such as
     * "abc", or a number outside the int range, throws NumberFormatException.
     */
    public int getFocusStatus() {
        return TextUtils.isEmpty(focusStatus)?0:Integer.parseInt(focusStatus);
    }

    /**
     * Stores the decimal text of the int, so setFocusStatus(2) saves "2" and getFocusStatus then
     * returns 2.
     */
    public void setFocusStatus(int focusStatus) {
        this.focusStatus = String.valueOf(focusStatus);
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
     * Reads the same field as getCurrentItem below, so both always agree.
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

    /**
     * Duplicate reader of currentItem alongside isCurrentItem. It is paired with setCurrentItem.
     */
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

    @Override
    public String toString() {
        // Prints only a subset of the fields. For example, videoUrl, sign-up data, playInfo and
        // the replay list are left out. String fields appear in single quotes, so null shows as
        // 'null'; playAmount is printed without quotes even though it is a String.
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
