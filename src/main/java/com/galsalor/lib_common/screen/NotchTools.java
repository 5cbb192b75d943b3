package com.galsalor.lib_common.screen;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Notch (display cutout) height of the screen. checkNotch picks how the height is read on this
 * system; getNotchScreenSupport then reports it for a window (0 without a notch).
 */
public class NotchTools {

    private static NotchTools instance;

    private INotchSupport notchScreenSupport;

    public static NotchTools getInstance() {
        if (instance == null) {
            instance = new NotchTools();
        }
        return instance;
    }

    public void checkNotch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            notchScreenSupport = new CutoutNotchSupport();
        } else {
            notchScreenSupport = new NoNotchSupport();
        }
    }

    public INotchSupport getNotchScreenSupport() {
        if (notchScreenSupport == null) {
            checkNotch();
        }
        return notchScreenSupport;
    }

    public interface INotchSupport {
        int getNotchHeight(Window window);
    }

    /**
     * Reads the top safe inset of the window's display cutout.
     */
    private static class CutoutNotchSupport implements INotchSupport {
        @Override
        public int getNotchHeight(Window window) {
            if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return 0;
            }
            View decorView = window.getDecorView();
            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets == null) {
                return 0;
            }
            DisplayCutout cutout = insets.getDisplayCutout();
            return cutout == null ? 0 : cutout.getSafeInsetTop();
        }
    }

    private static class NoNotchSupport implements INotchSupport {
        @Override
        public int getNotchHeight(Window window) {
            return 0;
        }
    }
}
