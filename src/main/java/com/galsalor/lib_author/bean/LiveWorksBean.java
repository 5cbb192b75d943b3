/*
 * Describes one live-stream entry in an author's works, covering stream addresses, cover and
 * preheat video, sign-up state, replays and display flags. Most members are plain field accessors
 * with no checks. The int, long and boolean fields have defaults, so unset data reads 0, false or
 * true rather than null. getVideoState is the only accessor that converts its value: null or empty
 * becomes "". The class is Serializable, so the lists and nested beans must hold serializable
 * objects at runtime.
 */
package com.galsalor.lib_author.bean;

import android.text.TextUtils;

import com.galsalor.lib_common.bean.live.CollectionBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.bean.videolive.LiveReplayBean;

import java.io.Serializable;
import java.util.List;

public class LiveWorksBean extends Works implements Serializable {
    private String preheatFileId;//预热视频的fileId
    private String type;
    /**
     * signUp and signUpStatus start at 0, so a missing value reads the same as an explicit 0.
     */
    private int signUp = 0;
    private int signUpStatus = 0;
    private String image;
    private String nickName;
    private String imageUrl;
    private String hlspullUrl;
    /**
     * A plain UI flag, false unless setCurrentItem changes it; it is not tied to any other field
     * here.
     */
    private boolean currentItem = false;
    private String focusStatus;
    private String layOutTemplate;
    /**
     * liveType and fansAmount are primitive ints, so absent data reads 0 rather than null, unlike
     * the String fields beside them.
     */
    private int liveType;
    private String introduce;
    private int fansAmount;
    private String message;
    private String mediaStatus;
    /**
     * Starts true, so an entry counts as displayed until setDisplay(false) is called.
     */
    private boolean display=true;
    private String liveId;
    private String rtmppullUrl;   // 直播拉流地址
    /**
     * A long that starts at 0 when never set.
     */
    private long creationTime;    // 直播开始时间
    private String coverUrl;      // 直播封面地址
    private String authorDataId;// 用于新视频列表点击跳转
    private String audienceAmount;
    private String beginTime;
    /**
     * Null until set; callers iterating collection, replayList or signUpFields need a null check.
     */
    private List<CollectionBean> collection;
    private String online;
    /**
     * Being an int with default 0, an entry that never sets preheat is treated as not supporting
     * it.
     */
    private int preheat = 0;// 是否支持预热，0=不支持，1=支持
    private String objectType;
    private String partName;//Object类型为ClassPart时显示班型名称
    private String firstImage;//预热视频第一帧
    private com.galsalor.lib_common.bean.videolive.VideoInfoBean video; //预热视频
    private String preheatVideoId;//预热视频视频id
    private List<LiveReplayBean> replayList; //回放视频列表，objectType=LiveReplay时显示
    private String preheatVideoUrl;//直播间预热视频地址，配合标签使用
    private String preheatVideoFirstImage;//直播间预热视频第一帧
    /**
     * Held as a String next to beginTime; nothing in this class parses or converts between the
     * two.
     */
    private String beginTimeUnix;
    private String videoState;//直播视频状态 0 默认 1 准备中 2 直播中 3 回放
    private String typeName;
    private List<SignUpFieldBean> signUpFields;
    /**
     * The getters return the stored values directly, with no defaults except for getVideoState.
     */
    public String getHlspullUrl() {
        return hlspullUrl;
    }

    public void setHlspullUrl(String hlspullUrl) {
        this.hlspullUrl = hlspullUrl;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getFansAmount() {
        return fansAmount;
    }

    public void setFansAmount(int fansAmount) {
        this.fansAmount = fansAmount;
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

    /**
     * Boolean getters use the "is" prefix (isCurrentItem, isDisplay); the rest use "get".
     */
    public boolean isCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(boolean currentItem) {
        this.currentItem = currentItem;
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

    public String getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(String focusStatus) {
        this.focusStatus = focusStatus;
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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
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

    public String getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public String getLayOutTemplate() {
        return layOutTemplate;
    }

    public void setLayOutTemplate(String layOutTemplate) {
        this.layOutTemplate = layOutTemplate;
    }

    public String getBeginTimeUnix() {
        return beginTimeUnix;
    }

    public void setBeginTimeUnix(String beginTimeUnix) {
        this.beginTimeUnix = beginTimeUnix;
    }

    public List<SignUpFieldBean> getSignUpFields() {
        return signUpFields;
    }

    public void setSignUpFields(List<SignUpFieldBean> signUpFields) {
        this.signUpFields = signUpFields;
    }

    /**
     * Returns the stored list itself, not a copy, so changes to it also change this bean.
     */
    public List<LiveReplayBean> getReplayList() {
        return replayList;
    }

    public void setReplayList(List<LiveReplayBean> replayList) {
        this.replayList = replayList;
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
     * The preheat video is a VideoInfoBean from the common module; a null value means none was
     * set.
     */
    public com.galsalor.lib_common.bean.videolive.VideoInfoBean getVideo() {
        return video;
    }

    public void setVideo(com.galsalor.lib_common.bean.videolive.VideoInfoBean video) {
        this.video = video;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public int getPreheat() {
        return preheat;
    }

    public void setPreheat(int preheat) {
        this.preheat = preheat;
    }

    public List<CollectionBean> getCollection() {
        return collection;
    }

    public void setCollection(List<CollectionBean> collection) {
        this.collection = collection;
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

    public String getAudienceAmount() {
        return audienceAmount;
    }

    public void setAudienceAmount(String audienceAmount) {
        this.audienceAmount = audienceAmount;
    }

    public String getAuthorDataId() {
        return authorDataId;
    }

    public void setAuthorDataId(String authorDataId) {
        this.authorDataId = authorDataId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Returns 0 when creationTime was never set.
     */
    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getRtmppullUrl() {
        return rtmppullUrl;
    }

    public void setRtmppullUrl(String rtmppullUrl) {
        this.rtmppullUrl = rtmppullUrl;
    }

    public String getVideoState() {
        // TextUtils.isEmpty covers both null and "", so a missing state becomes "" and callers can
        // call equals on the result. For example, null returns "" and "2" returns "2".
        if (TextUtils.isEmpty(videoState)){
            return "";
        }
        return videoState;
    }

    public void setVideoState(String videoState) {
        // The setter stores the value as given; the empty-to-"" conversion only happens when
        // reading.
        this.videoState = videoState;
    }
}
