/*
 * Sends debug, info and error messages to Android's Log, each level in a form that uses the
 * module's default tag and a form that takes the caller's tag.
 */
package com.netease.nim.yunduo.utils;

import android.util.Log;

/**
 * Logging of the app module, with a default tag where none is given.
 */
public class LogUtil {

    private static final String TAG = "yunduo";

    public static void d(String msg) {
        // String.valueOf turns a null msg into the text "null", so Log is never handed a null
        // message.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
