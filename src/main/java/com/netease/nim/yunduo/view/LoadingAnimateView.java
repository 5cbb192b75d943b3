/*
 * Draws two filled circles in the main color that slide across a 40dp strip in opposite
 * directions, swapping places every 800ms while one swells and the other shrinks. A repeating
 * linear ValueAnimator writes its 0–1 fraction into percent and requests a redraw, and onDraw
 * derives both circles' positions and radii from that single value. The animator is built on
 * attach and discarded on detach, and visibility changes pause or resume it in between.
 */
package com.netease.nim.yunduo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ConvertUtils;
import com.netease.nim.yunduo.R;

public class LoadingAnimateView extends View {

    /**
     * Width of the strip the circles travel across, centered in the view; it is also the width and
     * height used when a dimension is not given exactly.
     */
    private final int size = ConvertUtils.dp2px(40);
    private int globe1X;
    private int globe2X;
    private int originGlobeRadius = ConvertUtils.dp2px(6);

    /**
     * Animation fraction from 0 to 1, written by the animator's update listener and read by
     * onDraw.
     */
    private float percent;
    private Paint mPaint;

    private ValueAnimator animator;

    public LoadingAnimateView(Context context) {
        this(context, null);
    }

    public LoadingAnimateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public LoadingAnimateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.new_main_color));
        // A clickable view consumes touch events, so taps on the loading view do not reach views
        // beneath it.
        setClickable(true);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int origin_width = MeasureSpec.getSize(widthMeasureSpec);
        int origin_height = MeasureSpec.getSize(heightMeasureSpec);
        int width_mode = MeasureSpec.getMode(widthMeasureSpec);
        int height_mode = MeasureSpec.getMode(heightMeasureSpec);

        int mWidth = width_mode == MeasureSpec.EXACTLY ? origin_width : size;
        int mHeight = height_mode == MeasureSpec.EXACTLY ? origin_height : size;

        // Circle centres start one radius inside the strip's edges; in a 40dp-wide view with a 6dp
        // radius that is 6dp and 34dp.
        globe1X = (mWidth - size) / 2 + originGlobeRadius;
        globe2X = (mWidth + size) / 2 - originGlobeRadius;


        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            resume();
        } else {
            pause();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        canvas.drawColor(getResources().getColor(android.R.color.transparent));
        int centerY = height / 2;
        // radius1 = r·(1 + p(1−p)) peaks at 1.25r when p is 0.5 while radius2 dips to 0.75r, and
        // both are r at p of 0 and 1, so the jump from 1 back to 0 shows no size change.
        float radius1 = originGlobeRadius * (1 - percent * (percent - 1));
        // Each centre travels size minus one diameter, 28dp here, so at p = 1 the first circle
        // sits where the second started and vice versa.
        canvas.drawCircle(globe1X + percent * (size - originGlobeRadius * 2), centerY, radius1, mPaint);
        float radius2 = originGlobeRadius * (1 + percent * (percent - 1));
        canvas.drawCircle(globe2X - percent * (size - originGlobeRadius * 2), centerY, radius2, mPaint);

    }

    public void start() {
        // A second start while an animator exists is ignored; cancel must null the animator before
        // start can build a new one.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 1).setDuration(800);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    percent = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            // Nulling lets the next attach build a fresh animator and makes pause and resume do
            // nothing while detached.
            animator = null;
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }
}
