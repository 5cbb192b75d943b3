/*
 * Declares the callbacks that an implementer of this listener receives for room events: all-member
 * audio and video state, screen-share start, stop, apply, result, orientation, page and capture
 * errors, chat and custom messages, and room master, speaker, member and room lifecycle changes.
 * Each method returns void, so results go back only through later calls.
 */
package com.tencent.liteav.tuiroom.model.impl.anchors;

public interface IAnchorsListener {

    public void audioState(boolean isAllOpen);

    public void videoState(boolean isAllOpen);

    public void videoEnabled(boolean isEnabled);

    public void openH5(String url);

    public void setCloseChat();

    public void audioEnabled(boolean enabled);

    public void onViewFold(int visible);

    public void onScreenShareStarted(String userId);

    public void onScreenShareApply(String userId,String userName);

    /**
     * The agree flag and userId together identify which pending request was answered.
     */
    public void onScreenShareApplyResult(boolean agree, String userId);

    public void onReceiveChatMessage(String userId, String userName, String text, String roomId);

    public void onScreenShareStopped(String userId);

    public void onRoomMasterChanged(String roomId, String userId);

    /**
     * Open is a boolean here, while audioApplyFlag and onViewFold take ints.
     */
    public void onSpeakerChanged(String roleId, String roleName, String userId, boolean open);

    public void onDestroyRoom();

    public void onRemoveRoom();

    public void onScreenShareOrientationChanged(boolean bPortrait);

    public void onScreenSharePageChanged(int pageIndex);

    public void onRecvRoomCustomMsg(String cmdID, String userId, String message, String roomId, String userName, String userAvatar);

    public void onScreenCaptureError(int iErrorCode);

    public void onScreenShareMasterStopped();

    public void audioApplyFlag(int flag);

    public void createOrEnterRoom(int role);

    public void exitRoomConfirm();

    public void changePosition(String topUserInfos, String centerUserInfos);

    public void transferRoomMaster(String id);

    public void deleteUser(String id);

    public void memberNum(int num);

    public void addUser(String userId);

    /**
     * Code and message are received as given.
     */
    public void attributesCallBack(int code, String message);
}
