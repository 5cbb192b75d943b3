/*
 * Reads the current display metrics from the context's resources; the dp width divides the pixel
 * width by density.
 */
package com.galsalor.lib_common.utils;

import android.content.Context;

/**
 * Screen size in pixels and in dp.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenWidthPx(Context context) {
        return getScreenWidth(context);
    }

    public static int screenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest value: 1080 px at density 2.75 gives
        // 392.7, which becomes 393 dp.
        return (int) (getScreenWidth(context) / density + 0.5f);
    }
}
