package com.belraria.common.utils;

import android.content.Context;

import com.galsalor.lib_common.utils.SharedPreferencesUtil;

/**
 * The preferences the customer-service chat shares with the screens that open it (the order or
 * product card to send first, under "sp_customer_card"); kept with the app's common preferences.
 */
public class MySpUtils {

    public static void setPrefString(Context context, String key, String value) {
        SharedPreferencesUtil.setPrefString(context, key, value);
    }
}
