/*
 * Formats durations and numbers for display through the single shared INSTANCE, which holds no
 * state.
 */
package com.galsalor.lib_video_edit.util;

import java.util.Locale;

/**
 * Time texts of the video screens.
 */
public class TimeUtil {

    public static final TimeUtil INSTANCE = new TimeUtil();

    private TimeUtil() {
    }

    /**
     * "mm:ss", or "hh:mm:ss" from one hour on.
     */
    public String getVideoTime(long ms) {
        // Negative input counts as zero and partial seconds are dropped: 3725999 ms gives 3725 s,
        // which is 1 h, 2 min and 5 s and prints as 01:02:05.
        long totalSeconds = Math.max(0, ms) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * A number without a needless ".0": 3.0 -> "3", 2.5 -> "2.5".
     */
    public String formatTimeValue(float value) {
        // True only when the value has no fractional part, so 3.0f casts to 3 and compares equal,
        // while 2.5f does not.
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }
}
