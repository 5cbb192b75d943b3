/*
 * NestedScrollView that forwards every scroll step to its listeners and tracks a scroll state.
 * Moves set TOUCH_SCROLL. Lifting the finger records the position and schedules idleCheck, which
 * polls every 50ms: it reports FLING while the position keeps changing and IDLE once two readings
 * match. setScrollState notifies only on a change, so listeners hear each state once per
 * transition.
 */
package com.galsalor.lib_common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * NestedScrollView that tells its listeners each scroll step and whether scrolling is driven by a
 * finger (TOUCH_SCROLL), coasting after a fling (FLING) or has come to rest (IDLE). Rest is found
 * by checking, a short while after the finger lifts, that the position stopped changing.
 */
public class SlideMonitorNestedScrollView extends NestedScrollView {
    private static final long CHECK_DELAY = 50;
    private final List<AddScrollChangeListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScrollState scrollState = ScrollState.IDLE;
    /**
     * -1 means no position has been recorded yet; each finger release overwrites it before any
     * check runs.
     */
    private int lastScrollY = -1;
    /**
     * How far the content is scrolled down, in pixels.
     */
    public int slideHeight = 0;

    public enum ScrollState {
        IDLE,
        TOUCH_SCROLL,
        FLING
    }

    public SlideMonitorNestedScrollView(Context context) {
        super(context);
    }

    public SlideMonitorNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideMonitorNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addScrollChangeListener(AddScrollChangeListener listener) {
        listeners.add(listener);
    }

    private void setScrollState(ScrollState state) {
        if (scrollState != state) {
            scrollState = state;
            for (AddScrollChangeListener listener : listeners) {
                listener.onScrollState(state);
            }
        }
    }

    /**
     * Suppose the finger is released at y=400 and y is 460 50ms later: the state becomes FLING and
     * the check runs again. If y is still 460 at the next check, the state becomes IDLE.
     */
    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() == lastScrollY) {
                setScrollState(ScrollState.IDLE);
            } else {
                lastScrollY = getScrollY();
                setScrollState(ScrollState.FLING);
                handler.postDelayed(this, CHECK_DELAY);
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A new move cancels any pending rest check, so a fling the finger cut short is
                // not later reported as FLING or IDLE.
                handler.removeCallbacks(idleCheck);
                setScrollState(ScrollState.TOUCH_SCROLL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastScrollY = getScrollY();
                // Removing before posting leaves a single check chain per release.
                handler.removeCallbacks(idleCheck);
                handler.postDelayed(idleCheck, CHECK_DELAY);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // slideHeight is updated before the listeners run, so they can read it.
        slideHeight = t;
        for (AddScrollChangeListener listener : listeners) {
            listener.onScrollChange(l, t, oldl, oldt);
        }
    }

    public interface AddScrollChangeListener {
        void onScrollState(ScrollState scrollState);

        void onScrollChange(int x, int y, int oldX, int oldY);
    }
}
