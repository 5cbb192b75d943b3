/*
 * Each getInstance call opens the named preferences file of the application in private mode and
 * wraps it in a new object, so two instances of one name read and write the same stored data.
 * Writes go through apply, which updates memory at once and saves to disk in the background, so a
 * value is read back straight away even before it is stored.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galsalor.lib_common.constants.AppGlobals;

/**
 * SharedPreferences of one name ("sp_user" holds the logged-in account, "privacy" the agreement);
 * getInstance() uses the default name "spUtils". Reads give "" / -1 / false when a key is missing;
 * writes are applied at once.
 */
public class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";

    private final SharedPreferences sp;

    private SPUtils(String name) {
        // The preferences come from the application object rather than a screen, so an instance
        // keeps no activity alive.
        sp = AppGlobals.getsApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return new SPUtils(DEFAULT_NAME);
    }

    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * -1 marks a missing key, so a stored -1 cannot be told apart from an absent one.
     */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /**
     * Unlike getString and getInt, getLong and getBoolean take no default: a missing key gives -1
     * and false.
     */
    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * Empties only the file of this instance's name; files of other names keep their keys.
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
