package com.netease.nim.yunduo.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring that turns while the app looks for a measuring device or waits for its reading. Each
 * frame the arc moves on by currentAngle degrees (negative turns it backwards) and gathers speed
 * up to a limit; stopCirMotion holds it where it is.
 */
public class AccelerateCircularView extends View {

    /** Degrees the arc moves each frame; the screens set it before starting or stopping. */
    public double currentAngle = 1;

    private static final double MAX_STEP = 12;
    private static final float SWEEP = 90f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private double startAngle = -90;
    private boolean moving;

    public AccelerateCircularView(Context context) {
        this(context, null);
    }

    public AccelerateCircularView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccelerateCircularView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#1A1E88E5"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#1E88E5"));
    }

    public void startCirMotion() {
        moving = true;
        invalidate();
    }

    public void stopCirMotion() {
        moving = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(bounds, trackPaint);
        canvas.drawArc(bounds, (float) startAngle, SWEEP, false, arcPaint);
        if (moving) {
            startAngle = (startAngle + currentAngle) % 360;
            if (Math.abs(currentAngle) < MAX_STEP) {
                currentAngle *= 1.05;
            }
            postInvalidateOnAnimation();
        }
    }
}
