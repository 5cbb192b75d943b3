/*
 * Keeps one autoPlay runnable on the view's message queue. Each run moves to the next page when it
 * can and then reposts itself, while pausing, touching, attaching and detaching remove it or post
 * it again. The paused flag decides whether a run reposts, so a paused loop stays stopped until
 * resumeAutoPlay or the end of a touch. When a scroll settles, a new layout pass lets onMeasure
 * size the list to the page now fully in view.
 */
package com.galsalor.lib_common.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal banner list that takes the height of the page in view, so pages of different
 * heights (images, a video) fit without gaps. While shown it advances one page every few seconds;
 * pauseAutoPlay stops that (for example while a video in it plays) until the user touches it.
 */
public class DynamicHeightRecyclerView extends RecyclerView {
    /**
     * Milliseconds between automatic page moves.
     */
    private static final long AUTO_PLAY_DELAY = 4000;
    /**
     * Survives detach and reattach: if still true, the run posted on attach returns at once and
     * the loop stays stopped.
     */
    private boolean paused = false;

    public DynamicHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DynamicHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting is what ends the loop.
            if (paused) {
                return;
            }
            // With fewer than two items, another layout manager, or a scroll in progress, this
            // step is skipped but the loop keeps running.
            if (getAdapter() != null && getAdapter().getItemCount() >= 2
                    && getLayoutManager() instanceof LinearLayoutManager && getScrollState() == SCROLL_STATE_IDLE) {
                int current = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                // Wraps past the end: with 3 items and page 2 in view, (2 + 1) % 3 = 0 scrolls
                // back to the first page.
                smoothScrollToPosition((current + 1) % getAdapter().getItemCount());
            }
            postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public void pauseAutoPlay() {
        paused = true;
        removeCallbacks(autoPlay);
    }

    public void resumeAutoPlay() {
        paused = false;
        // Removing first keeps exactly one run pending even if the method is called repeatedly.
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, AUTO_PLAY_DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first keeps a reattach from leaving two runs queued.
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, AUTO_PLAY_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // No run fires while the view is off screen.
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Stops a pending move from scrolling the page under the user's finger.
            removeCallbacks(autoPlay);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Ending a touch clears a pause made by pauseAutoPlay and starts the delay again.
            paused = false;
            postDelayed(autoPlay, AUTO_PLAY_DELAY);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            // Re-measuring after the scroll settles lets onMeasure take the new page's height.
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (getLayoutManager() instanceof LinearLayoutManager) {
            // While no page is fully in view, as mid-scroll, the height from super.onMeasure
            // stays. For example, a 200 px page with 8 px padding top and bottom gives 216.
            int position = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            View child = position == NO_POSITION ? null : getLayoutManager().findViewByPosition(position);
            if (child != null && child.getMeasuredHeight() > 0) {
                setMeasuredDimension(getMeasuredWidth(), child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
            }
        }
    }
}
