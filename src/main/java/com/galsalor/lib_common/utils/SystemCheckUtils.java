package com.galsalor.lib_common.utils;

import android.text.TextUtils;

/**
 * Checks on the signed-in user.
 */
public class SystemCheckUtils {

    /**
     * True for a guest: no stored customer uuid, or one that contains "tourists".
     */
    public static boolean checkUserIsTourists() {
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        return TextUtils.isEmpty(customerUuid) || customerUuid.contains("tourists");
    }
}
