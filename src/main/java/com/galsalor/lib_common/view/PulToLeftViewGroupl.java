/*
 * Wraps a horizontally scrolling child so that a leftward pull past its end drags that child and a
 * tip view, then reports to OnPullToLeftListener. onInterceptTouchEvent decides when to take the
 * gesture. onTouchEvent moves the content by half the finger travel and fires onStartToUpload once
 * per drag. Release either calls onReleaseFingerToUpload or springs back through completeToUpload.
 * The offset field carries the pull between these methods and the animation.
 */
package com.galsalor.lib_common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galsalor.lib_common.R;

/**
 * Horizontal list container that can be pulled left past its end. The pull shows a "查看更多" tip
 * at the right edge; releasing beyond the threshold reports onReleaseFingerToUpload, otherwise the
 * content springs back. completeToUpload springs it back after the caller has acted. The first
 * child is the content; it is pulled only when it cannot scroll further to the right.
 */
public class PulToLeftViewGroupl extends FrameLayout {
    private final TextView tipView;
    private final int touchSlop;
    /**
     * A release must reach this pull distance, 60dp in pixels, to trigger the release callback.
     */
    private final float threshold;
    private float downX;
    private float downY;
    private float offset;
    private boolean dragging;
    private boolean started;
    private OnPullToLeftListener listener;

    public PulToLeftViewGroupl(Context context) {
        this(context, null);
    }

    public PulToLeftViewGroupl(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        tipView = new TextView(context);
        tipView.setText(R.string.text_pull_to_more);
        // One em wide, so the tip text wraps into a narrow column.
        tipView.setEms(1);
        tipView.setGravity(Gravity.CENTER);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tipView.setTextColor(0xFF999999);
        tipView.setVisibility(View.GONE);
        // Pinned to the right edge. It starts hidden, and onTouchEvent shifts it by its own width
        // so that it enters from beyond the edge.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END);
        addView(tipView, params);
    }

    public void setOnPullToLeftListener(OnPullToLeftListener listener) {
        this.listener = listener;
    }

    /**
     * The tip is added in the constructor, before any XML children, so this returns the first real
     * child. It returns null when only the tip exists.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != tipView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // It takes over only for a leftward move beyond touch slop that is more horizontal
                // than vertical, and only when the content cannot scroll further right. downX is
                // reset so the pull counts from this point.
                if (content != null && dx < -touchSlop && Math.abs(dx) > Math.abs(dy)
                        && !content.canScrollHorizontally(1)) {
                    dragging = true;
                    downX = ev.getX();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return true;
                }
                // Half the finger travel, capped at 0 so the content never moves right; a finger
                // 100px left of the takeover point gives an offset of -50.
                offset = Math.min(0, (ev.getX() - downX) / 2);
                content.setTranslationX(offset);
                tipView.setVisibility(View.VISIBLE);
                // At offset 0 the tip sits one width past the right edge; at -50 it has slid 50px
                // into view.
                tipView.setTranslationX(offset + tipView.getWidth());
                if (!started && listener != null) {
                    started = true;
                    listener.onStartToUpload();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                started = false;
                // offset is negative, so this tests the pull length against threshold. Without a
                // listener, or when the pull is short, the content springs back at once.
                if (-offset >= threshold && listener != null) {
                    listener.onReleaseFingerToUpload();
                } else {
                    completeToUpload();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Springs the content back to its place and hides the tip.
     */
    public void completeToUpload() {
        final View content = content();
        // It animates from the current offset to 0 over 200ms. offset is zeroed immediately so
        // that a new drag starts from rest while the animator still holds the old value.
        ValueAnimator animator = ValueAnimator.ofFloat(offset, 0);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (content != null) {
                content.setTranslationX(value);
            }
            tipView.setTranslationX(value + tipView.getWidth());
            // The tip is hidden only on the final frame, when the animated value is exactly 0.
            if (value == 0) {
                tipView.setVisibility(View.GONE);
            }
        });
        animator.start();
        offset = 0;
    }

    public interface OnPullToLeftListener {
        void onStartToUpload();

        void onReleaseFingerToUpload();
    }
}
