/*
 * Custom-drawn seek bar that maps progress 0..200 onto the track between thumb-radius insets and
 * fills from the centre mark to the thumb. Touches turn x into progress, clamp it through
 * setProgress and report progress minus 100. The listener gets onProgressBefore on down,
 * onProgressChanged on down and on each move, and onProgressAfter on up or cancel.
 */
package com.galsalor.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar that grows from its centre in both directions. Its progress runs from 0 to 200 with
 * 100 at the centre; the listener gets the signed offset from the centre (-100 to 100). With
 * slide off the bar ignores touches.
 */
public class TwoWaysSeekBar extends View {
    private static final double MAX = 200;
    private static final double CENTER = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at the centre, so nothing is filled until the progress changes.
     */
    private double progress = CENTER;
    private boolean slide = true;
    private OnSeekBarChangeListener listener;

    public TwoWaysSeekBar(Context context) {
        this(context, null);
    }

    public TwoWaysSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoWaysSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        trackPaint.setStrokeWidth(dp(4));
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#D6000F"));
        progressPaint.setStrokeWidth(dp(4));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(dp(2), 0, 0, Color.parseColor("#33000000"));
        // A software layer lets the thumb's shadow render; hardware acceleration does not draw
        // shadow layers on shapes on older Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setProgress(double progress) {
        // Clamped to 0..200, so 250 becomes 200 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 24dp unless the parent's spec decides otherwise, and width follows
        // the spec.
        int height = resolveSize((int) dp(24), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float thumbRadius() {
        return dp(9);
    }

    /**
     * Each end is inset by the thumb radius so the thumb stays inside the padding. With width
     * 300px, no padding and a 9px radius, value 100 maps to 9 + 282*100/200 = 150.
     */
    private float xOf(double value) {
        float left = getPaddingLeft() + thumbRadius();
        float right = getWidth() - getPaddingRight() - thumbRadius();
        return (float) (left + (right - left) * value / MAX);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(xOf(0), cy, xOf(MAX), cy, trackPaint);
        // Drawn from the centre to the thumb, so the fill extends left below 100 and right above
        // it.
        canvas.drawLine(xOf(CENTER), cy, xOf(progress), cy, progressPaint);
        canvas.drawCircle(xOf(progress), cy, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here also refuses the down event, so the view receives nothing more from
        // that gesture.
        if (!slide || !isEnabled()) {
            return false;
        }
        float left = getPaddingLeft() + thumbRadius();
        float right = getWidth() - getPaddingRight() - thumbRadius();
        // This inverts xOf, and the span is floored at 1 so a view narrower than two radii never
        // divides by zero or by a negative number. For example, x=75 with left 9 and right 291
        // gives 66/282*200 ≈ 46.8, which is reported as -53.2. Values outside the range are
        // clamped by setProgress.
        double value = (event.getX() - left) / Math.max(1f, right - left) * MAX;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as scroll containers from intercepting the drag until the
                // finger lifts.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onProgressBefore();
                }
                setProgress(value);
                if (listener != null) {
                    listener.onProgressChanged(this, progress - CENTER);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(value);
                if (listener != null) {
                    listener.onProgressChanged(this, progress - CENTER);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onProgressAfter(progress - CENTER);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(TwoWaysSeekBar seek, double progress);

        void onProgressBefore();

        void onProgressAfter(double progress);
    }
}
