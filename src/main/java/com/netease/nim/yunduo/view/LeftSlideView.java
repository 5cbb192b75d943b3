/*
 * Places a row's content and menu views side by side in one horizontal LinearLayout inside a
 * HorizontalScrollView, so a drag scrolls the menu into view. addContentView and addMenuView fill
 * that container, and setRecyclerView supplies the width that onMeasure gives the content. When
 * the finger lifts, onTouchEvent snaps the row fully open or closed. setOpen keeps the open flag
 * and calls the listener only when the flag changes.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that slides left to show its menu (delete ...) after its content. Let go more than
 * half open it opens, else it closes; opening and closing are reported. The content is as wide
 * as the list it sits in.
 */
public class LeftSlideView extends HorizontalScrollView {

    /**
     * Sole direct child of the scroll view. Its width is WRAP_CONTENT, so it can grow wider than
     * the view, and that extra width is the distance the row scrolls.
     */
    private final LinearLayout container;
    private View contentView;
    private View menuView;
    private RecyclerView recyclerView;
    private OnDelViewStatusChangeLister statusChangeLister;
    /**
     * Last state passed to the listener, so that setOpen can skip reports that would not change
     * anything.
     */
    private boolean open;

    public LeftSlideView(Context context) {
        this(context, null);
    }

    public LeftSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addContentView(View view) {
        contentView = view;
        contentView.setTag("contentView");
        // Inserted at index 0, so the content stays before the menu even if addMenuView is called
        // first.
        container.addView(view, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addMenuView(View view) {
        menuView = view;
        menuView.setTag("menuView");
        container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The list the row sits in: its width is the content's width. */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setStatusChangeLister(OnDelViewStatusChangeLister statusChangeLister) {
        this.statusChangeLister = statusChangeLister;
    }

    /** Closes the menu. */
    public void resetDelStatus() {
        smoothScrollTo(0, 0);
        setOpen(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs before super.onMeasure, so the new width applies in this measure pass.
        if (contentView != null) {
            // The list's width is 0 until the list has been laid out. Until then, or when no list
            // was set, the screen width is used.
            int width = recyclerView != null && recyclerView.getWidth() > 0
                    ? recyclerView.getWidth() : getResources().getDisplayMetrics().widthPixels;
            contentView.getLayoutParams().width = width;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Only the release is handled here. Moves go to super, which scrolls the row with the
        // finger.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // With no menu added, the width is 0.
            int menuWidth = menuView == null ? 0 : menuView.getWidth();
            // With a 200px menu, a scrollX of 120 is more than 100, so the row opens. A scrollX of
            // 90 closes it.
            if (getScrollX() > menuWidth / 2) {
                smoothScrollTo(menuWidth, 0);
                setOpen(true);
            } else {
                smoothScrollTo(0, 0);
                setOpen(false);
            }
            // The release is consumed, so the scroll view's own fling does not run after the snap.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private void setOpen(boolean isOpen) {
        if (open != isOpen) {
            open = isOpen;
            if (statusChangeLister != null) {
                statusChangeLister.onStatusChange(isOpen);
            }
        }
    }

    public interface OnDelViewStatusChangeLister {
        void onStatusChange(boolean isOpen);
    }
}
