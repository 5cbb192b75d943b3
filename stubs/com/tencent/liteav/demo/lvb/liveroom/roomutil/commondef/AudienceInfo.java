// Stand-in for the live-room component's AudienceInfo (com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef):
// one viewer in a room.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class AudienceInfo {
    public String userID;
    public String userInfo;

    public AudienceInfo() {
    }

    public AudienceInfo(String userID, String userInfo) {
        this.userID = userID;
        this.userInfo = userInfo;
    }
}
