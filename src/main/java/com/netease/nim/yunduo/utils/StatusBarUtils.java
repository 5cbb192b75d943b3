/*
 * Changes the status bar of a window or activity: a solid colour, or transparent with the content
 * drawn beneath it. It also switches the bar's icons between dark and light and reads the bar's
 * height from the system's resources. The colour and transparency methods rely on
 * Window.setStatusBarColor, which Android provides from API 21.
 */
package com.netease.nim.yunduo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, transparency, icon tone and height.
 */
public class StatusBarUtils {

    public static void setColor(Window window, int color) {
        // setStatusBarColor takes effect only with the translucent flag cleared and the system bar
        // backgrounds flag set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The current flags are read and the new ones are ORed in, so earlier settings such as
        // dark icons survive.
        int flags = window.getDecorView().getSystemUiVisibility();
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE keeps
        // the insets steady as system bars show and hide.
        window.getDecorView().setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * dark true gives dark status bar icons and text (for light backgrounds), false light ones.
     */
    public static void setTextDark(Activity activity, boolean dark) {
        // The light status bar flag exists from Android 6.0 (API 23); on older versions the icons
        // are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static int getHeight(Context context) {
        // Looks up the framework's own status_bar_height dimension by name; an id of 0 means it
        // was not found, and the height is then given as 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
