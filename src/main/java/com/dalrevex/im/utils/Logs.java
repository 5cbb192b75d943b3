package com.dalrevex.im.utils;

import android.util.Log;

/**
 * Logging of the chat client, under the tag "ftx" that its other log lines use.
 */
public class Logs {

    private static final String TAG = "ftx";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
