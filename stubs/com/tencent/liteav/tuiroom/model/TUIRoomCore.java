// Stand-in for the meeting room component's TUIRoomCore (com.tencent.liteav.tuiroom.model), which no
// registry serves. No real-time audio/video or IM service can be had here: this keeps the room
// state the code reads back (the room and its owner, this user's profile, group attributes, the
// local camera/mic/screen settings, the remote views started) and answers each call from it at once
// on the calling thread; code 0 is success.
package com.tencent.liteav.tuiroom.model;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

import org.json.JSONObject;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class TUIRoomCore {
    private static TUIRoomCore sInstance;

    private final Map<String, TUIRoomCoreDef.RoomInfo> rooms = new HashMap<>();
    private final Map<String, Map<String, String>> groupAttributes = new HashMap<>();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final Map<String, Object> beautySettings = new HashMap<>();
    private TUIRoomCoreListener listener;
    private TUIRoomCoreCallback.UserRatio userRatioCallback;
    private TUIRoomCoreDef.RoomInfo roomInfo;
    private String selfName;
    private String selfAvatar;
    private TXCloudVideoView localPreview;
    private boolean frontCamera = true;
    private boolean mirror;
    private boolean cameraOn;
    private boolean audioOn;
    private boolean speaker = true;
    private boolean audioEvaluation;
    private boolean screenCapturing;
    private boolean screenCapturePaused;
    private int audioQuality;
    private int videoResolution;
    private int videoFps;
    private int videoBitrate;
    private TRTCCloudDef.TRTCNetworkQosParam qosParam;
    private TXBeautyManager beautyManager;

    private TUIRoomCore() {
    }

    /**
     * The context is not used and no audio/video engine stands behind the instance, whereas the
     * real core builds its engine from the context.
     */
    public static synchronized TUIRoomCore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TUIRoomCore();
        }
        return sInstance;
    }

    public void setListener(TUIRoomCoreListener listener) {
        this.listener = listener;
    }

    public void setUserRatioCallback(TUIRoomCoreCallback.UserRatio callback) {
        this.userRatioCallback = callback;
    }

    public void setSelfProfile(String userName, String avatarUrl, TUIRoomCoreCallback.ActionCallback callback) {
        selfName = userName;
        selfAvatar = avatarUrl;
        done(callback);
    }

    public void createRoom(String roomId, String streamId, TUIRoomCoreDef.SpeechMode speechMode, TUIRoomCoreCallback.ActionCallback callback) {
        createRoom(null, roomId, streamId, speechMode, callback);
    }

    /** Creates the room with this user as its owner, and enters it. */
    public void createRoom(String roomName, String roomId, String streamId, TUIRoomCoreDef.SpeechMode speechMode, TUIRoomCoreCallback.ActionCallback callback) {
        TUIRoomCoreDef.RoomInfo info = new TUIRoomCoreDef.RoomInfo();
        info.roomId = roomId;
        info.roomName = roomName;
        info.ownerId = TUILogin.getLoginUser();
        info.speechMode = speechMode;
        rooms.put(roomId, info);
        roomInfo = info;
        done(callback);
    }

    /** Enters a room; one created here keeps its owner, any other is entered with its owner unknown. */
    public void enterRoom(String roomId, String streamId, TUIRoomCoreCallback.ActionCallback callback) {
        TUIRoomCoreDef.RoomInfo info = rooms.get(roomId);
        if (info == null) {
            info = new TUIRoomCoreDef.RoomInfo();
            info.roomId = roomId;
            rooms.put(roomId, info);
        }
        roomInfo = info;
        done(callback);
    }

    /** The owner leaves the room without closing it. */
    public void createLeaveRoom(TUIRoomCoreCallback.ActionCallback callback) {
        leave();
        done(callback);
    }

    public void leaveRoom(TUIRoomCoreCallback.ActionCallback callback) {
        leave();
        done(callback);
    }

    /** Closes the room for everyone. */
    public void destroyRoom(TUIRoomCoreCallback.ActionCallback callback) {
        if (roomInfo != null) {
            rooms.remove(roomInfo.roomId);
            groupAttributes.remove(roomInfo.roomId);
        }
        leave();
        done(callback);
    }

    public void forceResetRoomState() {
        leave();
    }

    public TUIRoomCoreDef.RoomInfo getRoomInfo() {
        return roomInfo;
    }

    /** Knows this user only; no member list can be had. */
    public void getUserInfo(String userId, TUIRoomCoreCallback.UserInfoCallback callback) {
        if (callback == null) return;
        if (userId != null && userId.equals(TUILogin.getLoginUser())) {
            TUIRoomCoreDef.UserInfo info = new TUIRoomCoreDef.UserInfo();
            info.userId = userId;
            info.userName = selfName;
            info.userAvatar = selfAvatar;
            info.role = roomInfo != null && userId.equals(roomInfo.ownerId) ? TUIRoomCoreDef.Role.MASTER : TUIRoomCoreDef.Role.ANCHOR;
            info.isCameraAvailable = cameraOn;
            info.isAudioAvailable = audioOn;
            callback.onCallback(0, "", info);
        } else {
            // Every user but the logged-in one gets code -1 and null, even after entering a room,
            // since no member list is kept; the real core looks members up in the room.
            callback.onCallback(-1, "用户不在房间内", null);
        }
    }

    /** Answers the room's attributes as a JSON object. */
    public void getGroupAttributes(String roomId, TUIRoomCoreCallback.ActionCallback callback) {
        Map<String, String> attributes = groupAttributes.get(roomId);
        if (callback != null) {
            callback.onCallback(0, new JSONObject(attributes == null ? new HashMap<String, String>() : attributes).toString());
        }
    }

    public void setGroupAttributes(String roomId, Map<String, String> attributes, TUIRoomCoreCallback.ActionCallback callback) {
        Map<String, String> stored = groupAttributes.get(roomId);
        if (stored == null) {
            stored = new HashMap<>();
            groupAttributes.put(roomId, stored);
        }
        stored.putAll(attributes);
        done(callback);
    }

    /**
     * Reports success at once without sending anything, so no other member ever receives the
     * message, unlike the real core, which sends it through the room's group.
     */
    public void sendCustomMessage(String cmd, String message, TUIRoomCoreCallback.ActionCallback callback) {
        done(callback);
    }

    public void sendCustomTextMessage(String message, TUIRoomCoreCallback.ActionCallback callback) {
        done(callback);
    }

    public void transferRoomMaster(String userId, TUIRoomCoreCallback.ActionCallback callback) {
        String previous = roomInfo == null ? null : roomInfo.ownerId;
        if (roomInfo != null) {
            roomInfo.ownerId = userId;
        }
        done(callback);
        if (listener != null) listener.onRoomMasterChanged(previous, userId);
    }

    public void kickOffUser(String userId, TUIRoomCoreCallback.ActionCallback callback) {
        remoteViews.remove(userId);
        done(callback);
    }

    /**
     * Only reports success; no remote camera or microphone is muted and no listener event follows,
     * where the real core sends the member a mute request.
     */
    public void muteUserCamera(String userId, boolean mute, TUIRoomCoreCallback.ActionCallback callback) {
        done(callback);
    }

    public void muteUserMicrophone(String userId, boolean mute, TUIRoomCoreCallback.ActionCallback callback) {
        done(callback);
    }

    public void muteAllUsersCamera(boolean mute, TUIRoomCoreCallback.ActionCallback callback) {
        if (roomInfo != null) roomInfo.isAllCameraMuted = mute;
        done(callback);
    }

    public void muteAllUsersMicrophone(boolean mute, TUIRoomCoreCallback.ActionCallback callback) {
        if (roomInfo != null) roomInfo.isAllMicrophoneMuted = mute;
        done(callback);
    }

    /**
     * Records the view and flags only: no camera is opened and nothing is drawn into the view,
     * unlike the real core, which renders the local preview there.
     */
    public void startCameraPreview(boolean isFront, TXCloudVideoView view) {
        frontCamera = isFront;
        localPreview = view;
        cameraOn = true;
    }

    public void stopCameraPreview() {
        localPreview = null;
        cameraOn = false;
    }

    public void switchCamera(boolean isFront) {
        frontCamera = isFront;
    }

    public void switchMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void startLocalAudio(int quality) {
        audioQuality = quality;
        audioOn = true;
    }

    public void stopLocalAudio() {
        audioOn = false;
    }

    public void setAudioQuality(int quality) {
        audioQuality = quality;
    }

    public void setSpeaker(boolean useSpeaker) {
        speaker = useSpeaker;
    }

    public void enableAudioEvaluation(boolean enable) {
        audioEvaluation = enable;
    }

    public void setVideoResolution(int resolution) {
        videoResolution = resolution;
    }

    public void setVideoFps(int fps) {
        videoFps = fps;
    }

    public void setVideoBitrate(int bitrate) {
        videoBitrate = bitrate;
    }

    public void setVideoQosPreference(TRTCCloudDef.TRTCNetworkQosParam param) {
        qosParam = param;
    }

    public void startRemoteView(String userId, TXCloudVideoView view, TUIRoomCoreDef.SteamType streamType, TUIRoomCoreCallback.ActionCallback callback) {
        remoteViews.put(userId + "/" + streamType, view);
        done(callback);
    }

    public void stopRemoteView(String userId, TUIRoomCoreDef.SteamType streamType, TUIRoomCoreCallback.ActionCallback callback) {
        remoteViews.remove(userId + "/" + streamType);
        done(callback);
    }

    public void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam encParam, TRTCCloudDef.TRTCScreenShareParams shareParams) {
        screenCapturing = true;
        screenCapturePaused = false;
        if (listener != null) listener.onScreenCaptureStarted();
    }

    public void pauseScreenCapture() {
        screenCapturePaused = true;
    }

    public void resumeScreenCapture() {
        screenCapturePaused = false;
    }

    /** Reason 0: stopped by this user. */
    public void stopScreenCapture() {
        if (!screenCapturing) return;
        screenCapturing = false;
        if (listener != null) listener.onScreenCaptureStopped(0);
    }

    /** Keeps the beauty settings the code makes; there is no camera filter to hand them to. */
    public TXBeautyManager getBeautyManager() {
        if (beautyManager == null) {
            // Unlike the engine's beauty manager, this proxy changes no picture: each one-argument
            // call is stored in beautySettings by method name, other calls are dropped, and
            // methods return 0 if they return int, else null.
            beautyManager = (TXBeautyManager) Proxy.newProxyInstance(TXBeautyManager.class.getClassLoader(),
                    new Class<?>[]{TXBeautyManager.class}, (proxy, method, args) -> {
                        if (method.getDeclaringClass() == Object.class) {
                            switch (method.getName()) {
                                case "hashCode":
                                    return System.identityHashCode(proxy);
                                case "equals":
                                    return proxy == args[0];
                                default:
                                    return "TXBeautyManager";
                            }
                        }
                        if (args != null && args.length == 1) beautySettings.put(method.getName(), args[0]);
                        return method.getReturnType() == int.class ? 0 : null;
                    });
        }
        return beautyManager;
    }

    private void leave() {
        roomInfo = null;
        remoteViews.clear();
        localPreview = null;
        cameraOn = false;
        audioOn = false;
        if (screenCapturing) {
            screenCapturing = false;
        }
    }

    private static void done(TUIRoomCoreCallback.ActionCallback callback) {
        if (callback != null) callback.onCallback(0, "");
    }
}
