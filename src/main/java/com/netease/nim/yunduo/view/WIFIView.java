/*
 * Draws a dot and ARCS arcs stacked upward from the bottom centre. While animating, the step
 * runnable reposts itself every STEP_MS, advancing how many arcs are lit and redrawing. startAnim
 * and stopAnim start and end that loop, and the attach and detach hooks pause and resume it with
 * the window.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The Wi-Fi sign shown while the app looks for TVs on the network: a dot and three arcs that
 * light up one after another while the search runs, and all stay lit when it stops.
 */
public class WIFIView extends View {

    private static final int ARCS = 3;
    private static final long STEP_MS = 400;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean animating;
    private int lit = ARCS;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Cycles through 0, 1, 2, 3, then back to 0, so one round takes 4 × 400 = 1600 ms.
            lit = lit >= ARCS ? 0 : lit + 1;
            invalidate();
            if (animating) {
                postDelayed(this, STEP_MS);
            }
        }
    };

    public WIFIView(Context context) {
        this(context, null);
    }

    public WIFIView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WIFIView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void startAnim() {
        // Guards against posting a second copy of the loop, which would double its speed.
        if (animating) {
            return;
        }
        animating = true;
        lit = 0;
        post(step);
    }

    public void stopAnim() {
        animating = false;
        removeCallbacks(step);
        // When stopped, every arc is drawn fully lit.
        lit = ARCS;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animating) {
            // Detaching removed the pending step, so the loop is posted again here. Removing it
            // first keeps only one copy running.
            removeCallbacks(step);
            post(step);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float bottom = getHeight() - paint.getStrokeWidth();
        // The arcs are spaced evenly. For a 100px view with a 9px stroke, gap = 82 / 4 = 20.5,
        // giving radii of 20.5, 41 and 61.5.
        float gap = (Math.min(getWidth(), getHeight()) - paint.getStrokeWidth() * 2) / (ARCS + 1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The dot's radius is one stroke width, and its centre sits one stroke above the arcs'
        // common centre.
        canvas.drawCircle(cx, bottom - paint.getStrokeWidth(), paint.getStrokeWidth(), paint);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 1; i <= ARCS; i++) {
            float r = gap * i;
            paint.setColor(i <= lit ? Color.WHITE : Color.argb(80, 255, 255, 255));
            oval.set(cx - r, bottom - r, cx + r, bottom + r);
            // With y growing downward, the arc runs from 225° to 315°, the quarter centred on
            // straight up.
            canvas.drawArc(oval, 225, 90, false, paint);
        }
    }
}
