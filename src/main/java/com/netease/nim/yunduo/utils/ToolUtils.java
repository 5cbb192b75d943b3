package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/**
 * The phone's model and root state, the app's version, and the names of the measuring devices.
 */
public class ToolUtils {

    /** Places su is found on a rooted phone. */
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"
    };

    /** The phone's model, e.g. "Pixel 6". */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** True when su is found on the phone, or the build is signed with test keys. */
    public static boolean isDeviceRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The measuring device of a detection type: 1 blood pressure, 2 blood sugar, 3 blood oxygen,
     * 4 ECG, 5 urine; "" for any other.
     */
    public static String getDeviceType(int position) {
        switch (position) {
            case 1:
                return "血压计";
            case 2:
                return "血糖仪";
            case 3:
                return "血氧仪";
            case 4:
                return "心电仪";
            case 5:
                return "尿液分析仪";
            default:
                return "";
        }
    }
}
