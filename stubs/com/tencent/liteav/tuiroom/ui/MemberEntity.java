// Stand-in for the meeting room component's MemberEntity (com.tencent.liteav.tuiroom.ui), which no
// registry serves: one member of the meeting as the screens show it.
package com.tencent.liteav.tuiroom.ui;

import com.tencent.liteav.tuiroom.model.TUIRoomCoreDef;

public class MemberEntity {
    /** Mix input types of a member's stream: audio and video, video only, audio only. */
    private static final int MIX_INPUT_UNDEFINED = 0;
    private static final int MIX_INPUT_AUDIO_VIDEO = 1;
    private static final int MIX_INPUT_PURE_VIDEO = 2;
    private static final int MIX_INPUT_PURE_AUDIO = 3;

    private String userId;
    private String userName;
    private String userAvatar;
    private TUIRoomCoreDef.Role role;
    private boolean self;
    private RoomVideoView roomVideoView;
    private boolean videoAvailable;
    private boolean cameraAvailable;
    private boolean audioAvailable;
    private boolean screenShareAvailable;
    private boolean talk;
    private int audioVolume;
    private boolean showAudioEvaluation;
    private int quality;
    private int applyFlag;
    private LocationBean localFlag;
    private int renderMode;
    private boolean needFresh;
    private boolean showOutSide;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public TUIRoomCoreDef.Role getRole() {
        return role;
    }

    public void setRole(TUIRoomCoreDef.Role role) {
        this.role = role;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public RoomVideoView getRoomVideoView() {
        return roomVideoView;
    }

    public void setRoomVideoView(RoomVideoView roomVideoView) {
        this.roomVideoView = roomVideoView;
    }

    public boolean isVideoAvailable() {
        return videoAvailable;
    }

    public void setVideoAvailable(boolean videoAvailable) {
        this.videoAvailable = videoAvailable;
    }

    public boolean isCameraAvailable() {
        return cameraAvailable;
    }

    public void setCameraAvailable(boolean cameraAvailable) {
        this.cameraAvailable = cameraAvailable;
    }

    public boolean isAudioAvailable() {
        return audioAvailable;
    }

    public void setAudioAvailable(boolean audioAvailable) {
        this.audioAvailable = audioAvailable;
    }

    public boolean isScreenShareAvailable() {
        return screenShareAvailable;
    }

    public void setScreenShareAvailable(boolean screenShareAvailable) {
        this.screenShareAvailable = screenShareAvailable;
    }

    public boolean isTalk() {
        return talk;
    }

    public void setTalk(boolean talk) {
        this.talk = talk;
    }

    public int getAudioVolume() {
        return audioVolume;
    }

    public void setAudioVolume(int audioVolume) {
        this.audioVolume = audioVolume;
    }

    public void setShowAudioEvaluation(boolean showAudioEvaluation) {
        this.showAudioEvaluation = showAudioEvaluation;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getApplyFlag() {
        return applyFlag;
    }

    public void setApplyFlag(int applyFlag) {
        this.applyFlag = applyFlag;
    }

    public LocationBean getLocalFlag() {
        return localFlag;
    }

    public void setLocalFlag(LocationBean localFlag) {
        this.localFlag = localFlag;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public boolean isNeedFresh() {
        return needFresh;
    }

    public void setNeedFresh(boolean needFresh) {
        this.needFresh = needFresh;
    }

    /** Whether the member's video is shown by a view outside the member lists. */
    public boolean isShowOutSide() {
        return showOutSide;
    }

    /** What the member's stream carries, from its audio and video state. */
    public int getMixInputType() {
        boolean video = videoAvailable || screenShareAvailable;
        if (video && audioAvailable) return MIX_INPUT_AUDIO_VIDEO;
        if (video) return MIX_INPUT_PURE_VIDEO;
        if (audioAvailable) return MIX_INPUT_PURE_AUDIO;
        return MIX_INPUT_UNDEFINED;
    }
}
