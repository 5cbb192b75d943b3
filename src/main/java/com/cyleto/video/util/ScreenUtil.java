/*
 * Reads the screen's pixel width and height from the system-wide Resources on every call, so no
 * Context is needed. One eagerly made instance is shared.
 */
package com.cyleto.video.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Size of the device's screen.
 */
public class ScreenUtil {

    private static final ScreenUtil INSTANCE = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    private ScreenUtil() {
    }

    public int getRealSizeWidth() {
        return metrics().widthPixels;
    }

    public int getRealSizeHeight() {
        return metrics().heightPixels;
    }

    private DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
