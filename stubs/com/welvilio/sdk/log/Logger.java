// Stand-in for the APM agent's logger (com.welvilio.sdk): writes to the Android log.
package com.welvilio.sdk.log;

import android.util.Log;

public class Logger {

    private static final String TAG = "Welvilio";

    public void logMessage(String message) {
        Log.d(TAG, message);
    }

    public void logThrowable(String tag, Throwable t) {
        Log.w(TAG, tag, t);
    }

    public void e(String tag, Throwable t) {
        Log.e(TAG, tag, t);
    }
}
