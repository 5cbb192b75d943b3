/*
 * Checks whether Google Play services is installed, recent enough and usable on the device, and
 * offers a way to recover. checkPlayServices returns the library's status code, and
 * getStatusMessage turns that code into text. handleUnavailableServices shows the library's
 * resolution dialog for a resolvable error, or otherwise opens the store listing. The installed
 * and version checks ask PackageManager about the package directly instead of using the library
 * status.
 */
package com.netease.nim.yunduo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleServicesHelper {

    private static final String TAG = "GoogleServicesHelper";
    // 定义最低需要的版本号
    private static final int REQUIRED_VERSION_CODE = 214000000;

    // 检查 Google Play Services 状态
    public static int checkPlayServices(Context context) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        // Returns a ConnectionResult code, which is SUCCESS when the services are usable.
        return apiAvailability.isGooglePlayServicesAvailable(context);
    }

    // 获取 Google Play Services 状态的字符串信息
    public static String getStatusMessage(Context context) {
        int status = checkPlayServices(context);
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        return apiAvailability.getErrorString(status);
    }

    // 检查是否安装了 Google Play Services
    public static boolean isGooglePlayServicesInstalled(Context context) {
        try {
            // Only the existence of the package matters here. NameNotFoundException means it is
            // not installed.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 检查 Google Play Services 版本是否足够
    public static boolean isVersionSufficient(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            long installedVersionCode = packageInfo.getLongVersionCode();
            Log.d(TAG, "Installed version code: " + installedVersionCode);
            return installedVersionCode >= REQUIRED_VERSION_CODE;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 检查 Google Play Services 并处理不可用的情况
    public static boolean handleUnavailableServices(Activity activity, int requestCode) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int status = checkPlayServices(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(status)) {
                // 显示修复对话框
                Dialog dialog = apiAvailability.getErrorDialog(activity, status, requestCode);
                // getErrorDialog can return null, in which case nothing is shown but true is still
                // returned.
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                // 无法解决，提示用户
                Log.e(TAG, "This device does not support Google Play Services.");
                // 可以提示用户安装 Google Play 商店
                openPlayStore(activity);
            }
            return true; // 已处理不可用情况
        }
        return false; // Google Play Services 可用
    }

    // 尝试打开 Google Play 商店
    private static void openPlayStore(Context context) {
        try {
            // Tries the market scheme first. If no app handles it and startActivity throws, the
            // web store page is opened instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.gms")));
        } catch (Exception e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")));
        }
    }

    /**
     * Gives the same answer as checking checkPlayServices(context) == ConnectionResult.SUCCESS.
     */
    public static boolean isPlayServicesAvailable(Context context) {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return resultCode == ConnectionResult.SUCCESS;
    }

}
