// Stand-in for the AMap location support SDK's ALLog (com.amap.location.support.log): its debug log.
package com.amap.location.support.log;

import android.util.Log;

public class ALLog {
    private static final String TAG = "ALLog";

    public static void d(Throwable e) {
        Log.d(TAG, Log.getStackTraceString(e));
    }
}
