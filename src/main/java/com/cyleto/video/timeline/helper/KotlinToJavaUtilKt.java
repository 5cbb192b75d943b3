package com.cyleto.video.timeline.helper;

import com.cyleto.video.timeline.widget.TimeLineBaseValue;
import com.cyleto.video.timeline.widget.ZoomFrameLayout;

/**
 * Timeline helpers for the Java screens.
 */
public class KotlinToJavaUtilKt {

    /**
     * Takes a new total duration into the timeline: the time is kept inside it, the first real
     * duration resets the scale, a later one only refits it, and every track is told.
     */
    public static void applyConfig(TimeLineBaseValue timeLineValue, ZoomFrameLayout zoomFrameLayout, long totalDurationMs) {
        boolean isFirstDuration = timeLineValue.getDuration() == 0L;
        timeLineValue.setDuration(totalDurationMs);
        if (timeLineValue.getTime() > timeLineValue.getDuration()) {
            timeLineValue.setTime(timeLineValue.getDuration());
        }
        if (isFirstDuration) {
            timeLineValue.resetStandPxInSecond();
        } else {
            timeLineValue.fitScaleForScreen();
        }
        zoomFrameLayout.dispatchTimeLineValue();
        zoomFrameLayout.dispatchScaleChange();
    }
}
