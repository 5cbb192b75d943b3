/*
 * Holds a user's extra profile fields as public strings, including flags and page URLs.
 */
package com.tencent.liteav.tuiroom.ui;

public class UserInfoEntity {
    public  String userFromType;
    public  String realName;
    public  String speakFlag;
    public  String toJumpSpeakInfoListPageUrl;
    public  String haveUploadFileFlag;
    public  String toJumpFileListPageUrl;
    public  String uuid;

}
