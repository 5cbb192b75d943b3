/*
 * Draws a thin grey ring and, over it, a blue arc that grows clockwise from the top in proportion
 * to progress over maxProgress. Both setters clamp negative values to zero and redraw. With a
 * maximum of zero, only the grey ring shows.
 */
package com.galsalor.lib_exam.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 音频播放进度圆环：底环为浅灰色，已播放部分按 progress / maxProgress 画成主题色圆弧（单位：秒）。
 */
public class CircleProgressView extends View {

    private long maxProgress = 0;
    private long progress = 0;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 2dp converted to pixels, for example 6px at density 3.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#2D84FE"));
    }

    public void setMaxProgress(long maxProgress) {
        this.maxProgress = Math.max(0, maxProgress);
        invalidate();
    }

    public void setProgress(long progress) {
        this.progress = Math.max(0, progress);
        invalidate();
    }

    public long getMaxProgress() {
        return maxProgress;
    }

    public long getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the oval by half the stroke keeps the ring's outer edge inside the padding
        // instead of clipping it.
        float half = progressPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        if (maxProgress > 0) {
            // Progress above the maximum is capped, so the arc never exceeds a full circle. For
            // example, progress 30 of 120 sweeps 90 degrees, and the -90 start angle puts it at
            // twelve o'clock.
            float sweep = 360f * Math.min(progress, maxProgress) / maxProgress;
            canvas.drawArc(oval, -90, sweep, false, progressPaint);
        }
    }
}
