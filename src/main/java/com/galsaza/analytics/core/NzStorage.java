package com.galsaza.analytics.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's saved state (context, identity, queued events), as strings in its own preferences.
 */
public class NzStorage {
    private final SharedPreferences preferences;

    public NzStorage(Context context) {
        preferences = context.getSharedPreferences("com.galsaza.analytics.storage", Context.MODE_PRIVATE);
    }

    public String getPreference(String key) {
        return preferences.getString(key, null);
    }

    public void setPreference(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
