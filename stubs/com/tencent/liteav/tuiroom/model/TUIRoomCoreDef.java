// Stand-in for the meeting room component's TUIRoomCoreDef (com.tencent.liteav.tuiroom.model), which
// no registry serves: the room's and members' descriptions.
package com.tencent.liteav.tuiroom.model;

public class TUIRoomCoreDef {

    public enum SpeechMode {
        FREE_SPEECH,
        APPLY_SPEECH
    }

    public enum Role {
        MASTER,
        MANAGER,
        ANCHOR,
        AUDIENCE
    }

    /** Which stream of a member is played: its camera or its shared screen. */
    public enum SteamType {
        CAMERA,
        SCREE
    }

    public static class RoomInfo {
        public String roomId;
        public String roomName;
        public String ownerId;
        public SpeechMode speechMode;
        public boolean isAllCameraMuted;
        public boolean isAllMicrophoneMuted;
    }

    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
        public Role role;
        public boolean isCameraAvailable;
        public boolean isAudioAvailable;
    }
}
