package com.cyleto.video.timeline.widget;

import android.content.res.Resources;

/**
 * The state every timeline track shares: the current time, the total duration and the scale
 * (pixels per second). Tracks convert between time and pixels only through it.
 */
public class TimeLineBaseValue {

    /**
     * A view inside a {@link ZoomFrameLayout} that follows the shared time and scale.
     */
    public interface TimeLineBaseView {
        TimeLineBaseValue getTimeLineValue();

        void setTimeLineValue(TimeLineBaseValue timeLineValue);

        /**
         * The scale changed: widths have to be computed again.
         */
        void scaleChange();

        /**
         * The time changed: the view moves so that the time sits under the cursor.
         */
        void updateTime();
    }

    /**
     * Pixels per second at scale 1: one frame thumbnail (48 dp) per second.
     */
    public static final float DEFAULT_PX_IN_SECOND_DP = 48f;
    public static final float MAX_SCALE = 10f;

    private long time = 0;
    private long duration = 0;
    private float standPxInSecond;
    private float scale = 1f;
    private long minClipTime = 200;
    private final int screenWidth;

    public TimeLineBaseValue() {
        this(Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().density * DEFAULT_PX_IN_SECOND_DP);
    }

    public TimeLineBaseValue(int screenWidth, float standPxInSecond) {
        this.screenWidth = screenWidth;
        this.standPxInSecond = standPxInSecond;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getMinClipTime() {
        return minClipTime;
    }

    public void setMinClipTime(long minClipTime) {
        this.minClipTime = minClipTime;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Sets the scale, kept between {@link #getMinScale()} and {@link #getMaxScale()}.
     */
    public void setScale(float scale) {
        this.scale = Math.max(getMinScale(), Math.min(getMaxScale(), scale));
    }

    public float getStandPxInSecond() {
        return standPxInSecond;
    }

    public float getPxInSecond() {
        return standPxInSecond * scale;
    }

    public float time2px(long ms) {
        return ms * getPxInSecond() / 1000f;
    }

    public long px2time(float px) {
        return (long) (px * 1000f / getPxInSecond());
    }

    public long px2time(int px) {
        return px2time((float) px);
    }

    /**
     * Zoomed out as far as possible, the whole duration still spans half the screen (the distance
     * from the cursor in the middle to the edge). A short video may so need a scale above 1.
     */
    public float getMinScale() {
        if (duration <= 0) {
            return 1f / MAX_SCALE;
        }
        float fullWidthAtScale1 = duration * standPxInSecond / 1000f;
        return (screenWidth / 2f) / fullWidthAtScale1;
    }

    public float getMaxScale() {
        return Math.max(MAX_SCALE, getMinScale());
    }

    /**
     * The first duration of a project: back to the standard scale, then fitted to the screen.
     */
    public void resetStandPxInSecond() {
        scale = 1f;
        fitScaleForScreen();
    }

    /**
     * Keeps the present scale when the duration changes, unless it left the allowed range.
     */
    public void fitScaleForScreen() {
        setScale(scale);
    }
}
