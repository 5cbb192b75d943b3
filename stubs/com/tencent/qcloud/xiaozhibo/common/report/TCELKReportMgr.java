// Stand-in for the live component's TCELKReportMgr (com.tencent.qcloud.xiaozhibo.common.report): its
// statistics server can't be had, so each report goes to the log.
package com.tencent.qcloud.xiaozhibo.common.report;

import android.util.Log;

import okhttp3.Callback;

public class TCELKReportMgr {
    private static final String TAG = "TCELKReportMgr";
    private static final TCELKReportMgr INSTANCE = new TCELKReportMgr();

    public static TCELKReportMgr getInstance() {
        return INSTANCE;
    }

    public void reportELK(String action, String userId, long code, String errorMsg, Callback callback) {
        Log.i(TAG, "action=" + action + " userId=" + userId + " code=" + code + " msg=" + errorMsg);
    }
}
