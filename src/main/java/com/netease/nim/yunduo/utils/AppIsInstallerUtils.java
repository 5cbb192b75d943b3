/*
 * Checks whether a package is installed by asking PackageManager for its info.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether another app is on the phone.
 */
public class AppIsInstallerUtils {

    public static boolean checkAppInstalled(Context context, String packageName) {
        try {
            // Flags of 0 ask for basic info only; an unknown package throws NameNotFoundException,
            // which maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
