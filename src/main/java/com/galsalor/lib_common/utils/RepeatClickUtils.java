package com.galsalor.lib_common.utils;

/**
 * Guard against double taps.
 */
public class RepeatClickUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = 0L;

    /**
     * True when at least a second has passed since the last accepted click (the click may be
     * handled), false for a repeat within that second.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
