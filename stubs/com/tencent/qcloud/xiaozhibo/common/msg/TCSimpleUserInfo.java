// Stand-in for the live component's TCSimpleUserInfo (com.tencent.qcloud.xiaozhibo.common.msg): who
// sent a room message.
package com.tencent.qcloud.xiaozhibo.common.msg;

public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String avatar;

    public TCSimpleUserInfo(String userId, String nickname, String avatar) {
        this.userid = userId;
        this.nickname = nickname;
        this.avatar = avatar;
    }
}
