/*
 * Shows one adapter page at a time as a child filling the frame. showPage replaces all children
 * outright and clamps the index. turnTo adds the target page under the current one, reports the
 * turn, then animates the old page out and removes it when the animation ends. Touch handling
 * sorts gestures into swipes, side taps and middle taps, and a data change redraws the current
 * page.
 */
package com.galsalor.lib_common.view.turning;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * Book-like viewer over an adapter of pages. A swipe to the left (or a tap on the right third)
 * turns to the next page, a swipe to the right (or a tap on the left third) to the previous one;
 * the old page slides off over the new one. Each turn is reported to the OnPageTurnListener.
 */
public class PageWidget extends FrameLayout {
    private BaseAdapter adapter;
    private int current = 0;
    private View currentView;
    private OnPageTurnListener onPageTurnListener;
    private float downX;
    private float downY;
    /**
     * True while an old page is sliding out; turnTo ignores any request until onAnimationEnd
     * clears it.
     */
    private boolean animating;
    /**
     * Minimum movement in pixels for a gesture to count as a swipe.
     */
    private final int touchSlop;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Re-shows the same index, clamped to the new count.
            showPage(current);
        }
    };

    public PageWidget(Context context) {
        this(context, null);
    }

    public PageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BaseAdapter adapter, int page) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        showPage(page);
    }

    public void setOnPageTurnListener(OnPageTurnListener onPageTurnListener) {
        this.onPageTurnListener = onPageTurnListener;
    }

    private void showPage(int page) {
        removeAllViews();
        currentView = null;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // Clamps into the adapter range: with 5 pages, 9 shows page 4 and -1 shows page 0.
        current = Math.max(0, Math.min(page, adapter.getCount() - 1));
        currentView = adapter.getView(current, null, this);
        addView(currentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void turnTo(final int page, final boolean forward) {
        // Out-of-range targets do nothing, so a turn before the first or past the last page is
        // ignored.
        if (adapter == null || page < 0 || page >= adapter.getCount() || animating) {
            return;
        }
        final int from = current;
        final View old = currentView;
        current = page;
        currentView = adapter.getView(page, null, this);
        // The new page goes underneath; the old one slides off on top of it.
        addView(currentView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The listener hears of the turn before the slide starts.
        if (onPageTurnListener != null) {
            onPageTurnListener.onTurn(from, page);
        }
        // Nothing was shown before, so the new page just appears.
        if (old == null) {
            return;
        }
        animating = true;
        // Forward turns push the old page out to the left by the full width and backward turns
        // push it to the right, over 250 ms.
        old.animate().translationX(forward ? -getWidth() : getWidth()).setDuration(250)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(old);
                        animating = false;
                    }
                }).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Recorded here because ACTION_DOWN goes to a child instead of onTouchEvent when a
            // child takes it; onTouchEvent then uses these values after an intercept.
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            // Takes over the gesture only once it is horizontal beyond the slop, so taps and
            // vertical moves still reach the page's own views; later events then come to
            // onTouchEvent.
            return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claiming the down stroke is needed to receive ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                // A finger moved left (dx < 0) turns forward. Shorter moves count as taps by zone:
                // with width 900, x above 600 turns forward, below 300 turns back, and between
                // them is a click.
                if (Math.abs(dx) > touchSlop) {
                    turnTo(dx < 0 ? current + 1 : current - 1, dx < 0);
                } else if (downX > getWidth() * 2 / 3f) {
                    turnTo(current + 1, true);
                } else if (downX < getWidth() / 3f) {
                    turnTo(current - 1, false);
                } else {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnPageTurnListener {
        void onTurn(int fromIndex, int toIndex);
    }
}
