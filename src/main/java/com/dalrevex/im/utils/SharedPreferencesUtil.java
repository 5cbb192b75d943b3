/*
 * Reads string values from the private preference file ims_config, and returns the caller's
 * default when the key is not set.
 */
package com.dalrevex.im.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat client's own preference file.
 */
public class SharedPreferencesUtil {

    private static final String NAME = "ims_config";

    public static String getPrefString(Context context, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }
}
