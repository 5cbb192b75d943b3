// Stand-in for the meeting room component's TUIRoomCoreCallback (com.tencent.liteav.tuiroom.model):
// the callbacks of the room's calls; code 0 is success.
package com.tencent.liteav.tuiroom.model;

public class TUIRoomCoreCallback {

    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    public interface UserInfoCallback {
        void onCallback(int code, String msg, TUIRoomCoreDef.UserInfo userInfo);
    }

    /** Reports a member's video render mode (its picture ratio). */
    public interface UserRatio {
        void onCallback(int code, String userId, int ratio);
    }
}
