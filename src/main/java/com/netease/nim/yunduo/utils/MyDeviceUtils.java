package com.netease.nim.yunduo.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * The device's identity as the server knows it (tourist account, session id).
 */
public class MyDeviceUtils {

    /** What Android answers for the MAC address when apps may not read it. */
    private static final String HIDDEN_MAC = "02:00:00:00:00:00";

    /**
     * The device's MAC address; where the system hides it, the device's unique id, so that the
     * same device keeps the same tourist account.
     */
    public static String getMacAddress() {
        String mac = "";
        try {
            mac = DeviceUtils.getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(mac) || HIDDEN_MAC.equals(mac)) {
            mac = DeviceUtils.getUniqueDeviceId();
        }
        return mac;
    }
}
