/*
 * Custom View that draws the ruler from the shared TimeLineBaseValue: onDraw picks a label
 * interval for the present scale, then steps from 0 to the duration, placing each time relative to
 * the present time at the view's centre. The callbacks only invalidate, and nothing is drawn until
 * a value is set.
 */
package com.cyleto.video.timeline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyleto.video.util.Utils;

import java.util.Locale;

/**
 * Time ruler above the tracks: a label ("mm:ss") at every interval and a dot half way between.
 * The present time is in the middle of the view, where the tracks have their cursor.
 */
public class RulerView extends View implements TimeLineBaseValue.TimeLineBaseView {

    /**
     * Label intervals to choose from, in ms.
     */
    static final long[] INTERVALS = {1000, 2000, 5000, 10000, 15000, 30000, 60000, 120000, 300000, 600000};

    private TimeLineBaseValue timeLineValue;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float minLabelSpace;
    private final float dotRadius;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(Utils.dp2px(context, 10));
        textPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(Color.parseColor("#666666"));
        // Minimum gap between labels; getLabelInterval uses it, and it is also the margin off
        // either edge within which labels are still drawn.
        minLabelSpace = Utils.dp2px(context, 60);
        dotRadius = Utils.dp2px(context, 1.5f);
    }

    /**
     * The smallest interval whose labels stand at least {@code minLabelSpace} px apart.
     */
    public static long getLabelInterval(float pxInSecond, float minLabelSpace) {
        // Example: at 40 px per second and 150 px space, 1000 ms gives 40 px, 2000 gives 80 and
        // 5000 gives 200, so 5000 is chosen; if none reaches the space, the largest interval is
        // used.
        for (long interval : INTERVALS) {
            if (interval * pxInSecond / 1000f >= minLabelSpace) {
                return interval;
            }
        }
        return INTERVALS[INTERVALS.length - 1];
    }

    public static String formatTime(long ms) {
        // Minutes do not wrap at 60, so 3725000 ms is 3725 s and prints "62:05".
        long seconds = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * x of time {@code ms} when the present time is at {@code cursorX}.
     */
    public float timeToX(long ms, float cursorX) {
        // Adds the px offset of ms from the present time to the cursor x, so earlier times land
        // left of the cursor.
        return cursorX + timeLineValue.time2px(ms) - timeLineValue.time2px(timeLineValue.getTime());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (timeLineValue == null) {
            return;
        }
        long interval = getLabelInterval(timeLineValue.getPxInSecond(), minLabelSpace);
        float cursorX = getWidth() / 2f;
        // Shifting by half of ascent plus descent centres the text vertically on the view's middle
        // line.
        float baseY = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        for (long t = 0; t <= timeLineValue.getDuration(); t += interval) {
            float x = timeToX(t, cursorX);
            // The walk stops once a label lies more than minLabelSpace past the right edge; labels
            // that far off either edge are still drawn, so partly visible text appears.
            if (x > getWidth() + minLabelSpace) {
                break;
            }
            if (x >= -minLabelSpace) {
                canvas.drawText(formatTime(t), x, baseY, textPaint);
            }
            // The half-way dot is drawn only if its time is within the duration and its x lies on
            // the view.
            float half = timeToX(t + interval / 2, cursorX);
            if (t + interval / 2 <= timeLineValue.getDuration() && half >= 0 && half <= getWidth()) {
                canvas.drawCircle(half, getHeight() / 2f, dotRadius, dotPaint);
            }
        }
    }

    @Override
    public TimeLineBaseValue getTimeLineValue() {
        return timeLineValue;
    }

    @Override
    public void setTimeLineValue(TimeLineBaseValue timeLineValue) {
        this.timeLineValue = timeLineValue;
        invalidate();
    }

    @Override
    public void scaleChange() {
        invalidate();
    }

    @Override
    public void updateTime() {
        invalidate();
    }
}
