package com.netease.nim.yunduo.widget;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Checks on the theme the widgets are drawn with.
 */
class ThemeUtils {

    private static final int[] APPCOMPAT_CHECK_ATTRS = {androidx.appcompat.R.attr.colorPrimary};

    /**
     * Throws unless context's theme is an AppCompat one, whose colorPrimary the tab bar falls back
     * to.
     */
    static void checkAppCompatTheme(Context context) {
        TypedArray a = context.obtainStyledAttributes(APPCOMPAT_CHECK_ATTRS);
        boolean failed = !a.hasValue(0);
        a.recycle();
        if (failed) {
            throw new IllegalArgumentException("You need to use a Theme.AppCompat theme (or descendant) with the design library.");
        }
    }
}
