/*
 * Converts between dp and pixels with the density of the context's display, rounding to the
 * nearest whole value.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;

/**
 * dp / px conversions.
 */
public class PixAndDpUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds instead of truncating: 10 dp at density 2.75 gives
        // 27.5 + 0.5, cast to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dp2px(float dpValue, Context context) {
        return dip2px(context, dpValue);
    }
}
