// Stand-in for the live-room component's MLVBCommonDef (com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef).
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class MLVBCommonDef {

    /** How setCustomInfo changes a room's custom field. */
    public enum CustomFieldOp {
        SET,
        INC,
        DEC
    }
}
