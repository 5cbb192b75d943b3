/*
 * Reads the screen width from the context's display metrics, either in pixels or converted to dp.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen width in pixels and in dp.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidthPx(Context context) {
        return getScreenWidth(context);
    }

    public static int screenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Rounds to the nearest dp: 1080 px at density 3 gives 360.5, cast to 360.
        return (int) (metrics.widthPixels / metrics.density + 0.5f);
    }
}
