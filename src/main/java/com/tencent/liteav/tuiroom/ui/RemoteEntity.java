/*
 * Mutable holder for one room user's identity, self and master flags, audio and video
 * availability, and extra profile data.
 */
package com.tencent.liteav.tuiroom.ui;

public class RemoteEntity {
    public String  userId;
    public String  userName;
    public String  userAvatar;
    public boolean isSelf;
    public boolean isMaster;
    public boolean isVideoAvailable;
    public boolean isAudioAvailable;
    public UserInfoEntity userInfoEntity;

}
