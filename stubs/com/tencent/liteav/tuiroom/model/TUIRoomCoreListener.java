// Stand-in for the meeting room component's TUIRoomCoreListener (com.tencent.liteav.tuiroom.model):
// the room's events.
package com.tencent.liteav.tuiroom.model;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.List;

public interface TUIRoomCoreListener {
    void onError(int code, String message);

    void onDestroyRoom();

    void onUserVoiceVolume(String userId, int volume);

    void onRoomMasterChanged(String previousUserId, String currentUserId);

    void onRemoteUserEnter(String userId);

    void onRemoteUserLeave(String userId);

    void onRemoteUserCameraAvailable(String userId, boolean available);

    void onRemoteUserScreenVideoAvailable(String userId, boolean available);

    void onRemoteUserAudioAvailable(String userId, boolean available);

    void onRemoteUserEnterSpeechState(String userId);

    void onRemoteUserExitSpeechState(String userId);

    void onReceiveChatMessage(String userId, String userName, String userAvatar, String message);

    void onReceiveRoomCustomMsg(String userId, String data);

    void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String data);

    void onMicrophoneMuted(boolean mute);

    void onCameraMuted(boolean mute);

    void onReceiveKickedOff(String userId);

    void onChatRoomMuted(boolean mute);

    void onScreenCaptureStarted();

    void onScreenCaptureStopped(int reason);

    void onStatistics(TRTCStatistics statistics);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, List<TRTCCloudDef.TRTCQuality> remoteQuality);

    void onCallingRollStarted(String userId);

    void onCallingRollStopped(String userId);

    void onMemberReplyCallingRoll(String userId);

    void onReceiveSpeechInvitation(String userId);

    void onReceiveInvitationCancelled(String userId);

    void onSpeechApplicationCancelled(String userId);

    void onSpeechApplicationForbidden(boolean isForbidden);

    void onReceiveSpeechApplication(String userId);

    void onOrderedToExitSpeechState(String userId);
}
