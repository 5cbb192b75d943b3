/*
 * Converts dp to pixels and reads the screen width, both from the given Context's display metrics.
 * E.g. 16 dp at density 2.0 gives 32 px.
 */
package com.cyleto.video.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen and unit helpers for the timeline widgets.
 */
public class Utils {

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
