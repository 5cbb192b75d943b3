/*
 * Wrappers over android.util.Log at info, warning and error level; the one-argument forms use the
 * fixed tag, and null messages are logged as "null".
 */
package com.galsalor.lib_common.utils;

import android.util.Log;

/**
 * Logging with a default tag.
 */
public class Logs {

    private static final String TAG = "Logs";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
