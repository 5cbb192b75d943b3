/*
 * Gathers device, app and network attributes as static lookups that the integration copies onto
 * every tracked event. Most values come from Build constants, the package manager, the window
 * manager or the telephony service. The subscriber-based lookups return null on Android 10 and
 * later, return an empty string without phone-state permission, and otherwise query the telephony
 * service.
 */
package com.galsaza.analytics;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.galsaza.analytics.util.NzCheckNetUtils;

import java.util.UUID;

public class NzDeviceInfo {
    public static String getPlatform() {
        return "Android";
    }

    /**
     * A new random UUID is made on each call, so the value is not stable across calls.
     */
    public static String getAnonymousId() {
        return UUID.randomUUID().toString();
    }

    public static String getSdkVersion() {
        return "1.1.0";
    }

    /**
     * A missing package or a null versionName both come back as an empty string, never null.
     */
    public static String getAppVersion(Context context) {

        String versionName = null;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }

        if (versionName == null) {
            return "";
        } else {
            return versionName;
        }

    }

    public static String getAppPackage(Context context) {
        return context.getPackageName();
    }


    /**
     * Delegates entirely to the network utility, so the format of the returned string is defined
     * there.
     */
    public static String getAp(Context context) {
        return NzCheckNetUtils.getNetworkState(context);
    }

    /**
     * Reads the default display's metrics, so the result is in pixels for that display only.
     */
    public static int getScreenW(Context context) {

        DisplayMetrics dm = new DisplayMetrics();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    public static int getScreenH(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static String getManufaturer() {
        return Build.MANUFACTURER;
    }

    /**
     * The result depends on the platform and permission: null on Android 10 and later, an empty
     * string when READ_PHONE_STATE is not granted, and otherwise whatever the telephony service
     * returns.
     */
    public static String getIMSI(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSubscriberId();
    }

    /**
     * After the same version and permission checks as getIMSI, the subscriber id prefix selects
     * one of three fixed operator names. An unmatched, null or empty id gives null. For example,
     * an id starting with 46001 yields the second name.
     */
    public static String getIsp(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String IMSI = telephonyManager.getSubscriberId();
        String ISP = null;
        if (IMSI != null && !IMSI.equals("")) {
            if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {
                ISP = "中国移动";
            } else if (IMSI.startsWith("46001")) {
                ISP = "中国联通";
            } else if (IMSI.startsWith("46003")) {
                ISP = "中国电信";
            }
        }
        return ISP;
    }

    public static String getOSVersion(){
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel(){
        return Build.MODEL;
    }
}
