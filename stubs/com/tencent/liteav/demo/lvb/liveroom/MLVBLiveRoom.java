// Stand-in for the live-room component's MLVBLiveRoom (com.tencent.liteav.demo.lvb.liveroom), which no
// registry serves. No streaming or IM service can be had here: this keeps the room state the code
// reads back (joined group, playing/pushing, group attributes, custom fields, connected anchors,
// camera and render settings) and answers each call from it, at once and on the calling thread.
package com.tencent.liteav.demo.lvb.liveroom;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MLVBLiveRoom {
    private static MLVBLiveRoom sInstance;

    private final Context context;
    private IMLVBLiveRoomListener listener;
    private String selfName;
    private String selfAvatar;
    private String groupID;
    private String playUrl;
    private String pushUrl;
    private boolean playing;
    private boolean pushing;
    private boolean pushPaused;
    private boolean mute;
    private boolean frontCamera = true;
    private boolean mirror;
    private boolean autoRenderMode;
    private int renderMode;
    private int videoQuality;
    private boolean adjustBitrate;
    private Bitmap cameraMuteImage;
    private TXCloudVideoView previewView;
    private final Map<String, JSONObject> groupAttributes = new HashMap<>();
    private final Map<String, Integer> customInfo = new HashMap<>();
    private final List<AnchorInfo> connectedAnchors = new ArrayList<>();
    private final Map<String, Object> beautySettings = new HashMap<>();
    private final Map<String, Object> audioSettings = new HashMap<>();
    private TXBeautyManager beautyManager;
    private TXAudioEffectManager audioEffectManager;

    private MLVBLiveRoom(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MLVBLiveRoom(context);
        }
        return sInstance;
    }

    /**
     * The listener is only stored. This stub never calls it, so no anchor or audience entry or
     * exit, room message, error or room-destroyed event ever reaches it, while the real room
     * reports these as its service delivers them.
     */
    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    public void setSelfProfile(String userName, String avatarURL) {
        this.selfName = userName;
        this.selfAvatar = avatarURL;
    }

    /** The anchor's side: the room is its IM group, published from pushURL. */
    public void createRoom(String roomID, String roomInfo, String pushURL, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        groupID = roomID;
        pushUrl = pushURL;
        pushing = true;
        pushPaused = false;
        if (callback != null) callback.onSuccess(roomID);
    }

    /** The viewer's side: joins the room's group and plays its stream into view. */
    public void enterRoom(String roomID, String pullURL, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        // The view is ignored and nothing is played: only the group, url and playing flag are
        // recorded before success is reported. The real room plays the pulled stream into the
        // view.
        groupID = roomID;
        playUrl = pullURL;
        playing = true;
        if (callback != null) callback.onSuccess();
    }

    /** Plays a stream without joining its group. */
    public void playLive(String pullURL, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        // As in enterRoom, the view is ignored and no stream is played; only the url and the flag
        // change.
        playUrl = pullURL;
        playing = true;
        if (callback != null) callback.onSuccess();
    }

    public void playTimeShiftLiveURL(String url) {
        playUrl = url;
        playing = true;
    }

    /** Stops playing and leaves the group joined. */
    public void exitVideo(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        playing = false;
        playUrl = null;
        if (callback != null) callback.onSuccess();
    }

    /** Stops playing and publishing and leaves the room's group. */
    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        playing = false;
        playUrl = null;
        pushing = false;
        pushUrl = null;
        groupID = null;
        connectedAnchors.clear();
        if (callback != null) callback.onSuccess();
    }

    public void joinIMGroup(String groupId, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        groupID = groupId;
        if (callback != null) callback.onSuccess();
    }

    public void quitGroup(String groupId, IMLVBLiveRoomListener.ExitRoomCallback callback) {
        if (groupId != null && groupId.equals(groupID)) {
            groupID = null;
        }
        if (callback != null) callback.onSuccess();
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Answers the group's member count: this user, when it is in the group. */
    public void getGroupInfo(String groupId, IMLVBLiveRoomListener.GetGroupInfoCallback callback) {
        // The stub knows no member but this user, so the count is only ever 0 or 1, where the real
        // group's count covers every member who has joined.
        int count = groupId != null && groupId.equals(groupID) ? 1 : 0;
        if (callback != null) callback.onSuccess(String.valueOf(count));
    }

    /** Answers the group's attributes as a JSON object. */
    public void getGroupAttributes(String groupId, IMLVBLiveRoomListener.GetGroupInfoCallback callback) {
        if (callback != null) callback.onSuccess(attributesOf(groupId).toString());
    }

    /** Sets the group's chat-ban attribute ("closeChat") and answers the attributes. */
    public void setGroupAttributes(String groupId, String closeChat, IMLVBLiveRoomListener.GetGroupInfoCallback callback) {
        JSONObject attributes = attributesOf(groupId);
        try {
            attributes.put("closeChat", closeChat);
        } catch (JSONException e) {
            if (callback != null) callback.onError(-1, e.getMessage());
            return;
        }
        if (callback != null) callback.onSuccess(attributes.toString());
    }

    public void setCustomInfo(MLVBCommonDef.CustomFieldOp op, String key, int value, IMLVBLiveRoomListener.SetCustomInfoCallback callback) {
        Integer old = customInfo.get(key);
        int current = old == null ? 0 : old;
        switch (op) {
            case INC:
                current += value;
                break;
            case DEC:
                current -= value;
                break;
            default:
                current = value;
                break;
        }
        customInfo.put(key, current);
        if (callback != null) callback.onSuccess();
    }

    /**
     * The message is dropped and success is reported at once. Nothing reaches the group's other
     * members, so no listener on any device sees it, unlike the real room, which sends it to the
     * group.
     */
    public void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    /**
     * Like sendRoomTextMsg, the command and message are dropped and success is reported without
     * anything being sent.
     */
    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        // Only the camera choice and the view are kept; no camera is opened and nothing is drawn
        // into the view, unlike the real room, whose preview shows the camera there.
        this.frontCamera = frontCamera;
        this.previewView = view;
    }

    public void setCameraMuteImage(Bitmap bitmap) {
        this.cameraMuteImage = bitmap;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate) {
        this.videoQuality = quality;
        this.adjustBitrate = adjustBitrate;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setRatioRenderMode(Context context) {
        this.autoRenderMode = false;
    }

    public void autoRenderMode(boolean auto) {
        this.autoRenderMode = auto;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void switchMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void pausePush() {
        pushPaused = true;
    }

    public void resumePush() {
        pushPaused = false;
    }

    /** Plays a co-anchor's stream into view and keeps it among the connected anchors. */
    public void startConnectView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
        // The view is ignored and no co-anchor stream plays. Only the list behind getConnectNum
        // changes, and onBegin is called at once.
        stopConnectView(anchorInfo);
        connectedAnchors.add(anchorInfo);
        if (callback != null) callback.onBegin();
    }

    public void stopConnectView(AnchorInfo anchorInfo) {
        for (int i = connectedAnchors.size() - 1; i >= 0; i--) {
            String id = connectedAnchors.get(i).userID;
            if (id != null && id.equals(anchorInfo.userID)) {
                connectedAnchors.remove(i);
            }
        }
    }

    public int getConnectNum() {
        return connectedAnchors.size();
    }

    /** Keeps the beauty settings the code makes; there is no camera filter to hand them to. */
    public TXBeautyManager getBeautyManager() {
        if (beautyManager == null) {
            beautyManager = recorder(TXBeautyManager.class, beautySettings);
        }
        return beautyManager;
    }

    /** Keeps the audio-effect settings the code makes; there is no audio path to hand them to. */
    public TXAudioEffectManager getAudioEffectManager() {
        if (audioEffectManager == null) {
            audioEffectManager = recorder(TXAudioEffectManager.class, audioSettings);
        }
        return audioEffectManager;
    }

    private JSONObject attributesOf(String groupId) {
        JSONObject attributes = groupAttributes.get(groupId);
        if (attributes == null) {
            attributes = new JSONObject();
            groupAttributes.put(groupId, attributes);
        }
        return attributes;
    }

    /** An implementation of a settings interface that stores each setter's last argument by name. */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, final Map<String, Object> settings) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "equals":
                        return proxy == args[0];
                    default:
                        return type.getSimpleName();
                }
            }
            if (args != null && args.length > 0) {
                settings.put(method.getName(), args.length == 1 ? args[0] : args);
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            return null;
        });
    }
}
