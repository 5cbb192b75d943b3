/*
 * A static logging facade that writes each line through TXCLog at the named level, then hands a
 * level letter with the same tag and message to a private hook.
 */
package com.tencent.liteav.tuiroom.model.impl.base;

import com.tencent.liteav.basic.log.TXCLog;

public class TRTCLogger {

    /**
     * Joined with no separator, so tag "Room" logs as "ftx TUIRoom:Room".
     */
    private static final String TAG = "ftx TUIRoom:";

    public static void e(String tag, String msg) {
        TXCLog.e(TAG + tag, msg);
        // The hook gets the raw tag, without the prefix.
        callback("e", tag, msg);
    }

    public static void w(String tag, String msg) {
        TXCLog.w(TAG + tag, msg);
        callback("w", tag, msg);
    }

    public static void i(String tag, String msg) {
        TXCLog.i(TAG + tag, msg);
        callback("i", tag, msg);
    }

    public static void d(String tag, String msg) {
        TXCLog.d(TAG + tag, msg);
        callback("d", tag, msg);
    }

    // No-op hook for forwarding log lines.
    private static void callback(String level, String tag, String msg) {
    }
}
