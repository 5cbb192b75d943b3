/*
 * Wraps a GestureDetector built on the RecyclerView's context. Every intercepted event is fed to
 * it, and its single-tap and long-press callbacks go to the abstract onClick and the overridable
 * onLongClick.
 */
package com.cyleto.video.timeline.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item touch listener of a timeline track: taps go to {@link #onClick}, long presses to
 * {@link #onLongClick}. The tracks turn the long press off while several fingers are down.
 */
public abstract class OnFrameClickListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView recyclerView;
    private final GestureDetector gestureDetector;

    public OnFrameClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The result of onClick becomes the detector's answer for the tap.
                return OnFrameClickListener.this.onClick(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                OnFrameClickListener.this.onLongClick(e);
            }
        });
    }

    /**
     * Exposed so callers can reach the detector; a setIsLongpressEnabled(false) made on it holds
     * until the next ACTION_DOWN turns long press back on.
     */
    public GestureDetector getGestureDetector() {
        return gestureDetector;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public abstract boolean onClick(MotionEvent event);

    public boolean onLongClick(MotionEvent event) {
        return false;
    }

    /**
     * The default does nothing and returns false; this class does not call it itself.
     */
    public boolean onScale(ScaleGestureDetector detector) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // A new gesture with one finger may long-press again.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            gestureDetector.setIsLongpressEnabled(true);
        }
        gestureDetector.onTouchEvent(e);
        // Returning false means this listener never claims the gesture, so its onTouchEvent is not
        // called and the RecyclerView keeps its own scrolling.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
