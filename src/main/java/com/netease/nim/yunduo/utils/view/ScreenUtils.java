package com.netease.nim.yunduo.utils.view;

import android.content.Context;

/**
 * Screen size in pixels, for sizing dialogs and pop-ups.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
