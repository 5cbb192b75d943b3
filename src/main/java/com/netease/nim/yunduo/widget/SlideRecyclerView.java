/*
 * Catches a horizontal drag in onInterceptTouchEvent and then moves the touched row itself in
 * onTouchEvent by scrolling the row's content. openItem remembers the one open row so that a later
 * touch or closeMenu can close it. menuWidth decides whether a row can slide and how far it can
 * go.
 */
package com.netease.nim.yunduo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows slide left to show a menu (a delete button ...) laid out after the row's
 * content: the last child of the row is the menu. A row slid more than half open snaps open,
 * otherwise back; touching another row, or closeMenu, closes the one open.
 */
public class SlideRecyclerView extends RecyclerView {

    private final int touchSlop;
    /**
     * Row left open after the last release, or null. At most one row is open at a time.
     */
    private View openItem;
    private View touchItem;
    private float downX;
    private float downY;
    /**
     * Last x seen, so each move scrolls by its change since the previous event.
     */
    private float lastX;
    /**
     * Set once a gesture is claimed as a slide. Until then, events go to the list as usual.
     */
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Closes the row whose menu is open, if any. */
    public void closeMenu() {
        if (openItem != null) {
            openItem.scrollTo(0, 0);
            openItem = null;
        }
    }

    private int menuWidth(View item) {
        // A row that is not a ViewGroup, or that has only one child, has no menu and returns 0, so
        // it cannot slide.
        if (item instanceof ViewGroup && ((ViewGroup) item).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) item;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = e.getY();
                sliding = false;
                touchItem = findChildViewUnder(e.getX(), e.getY());
                // A touch on empty space, where touchItem is null, also closes the open row.
                if (openItem != null && openItem != touchItem) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                if (touchItem != null && menuWidth(touchItem) > 0
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                    // Claiming the gesture sends the rest of it to onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || touchItem == null) {
            return super.onTouchEvent(e);
        }
        int max = menuWidth(touchItem);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left makes scroll grow. With max 180 and scrollX 100, a 30px
                // move left gives 130. The result is clamped to the range 0 to max.
                int scroll = (int) (touchItem.getScrollX() + lastX - e.getX());
                touchItem.scrollTo(Math.max(0, Math.min(max, scroll)), 0);
                lastX = e.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With max 180, a release above 90 snaps the row open. A release at 90 or less
                // closes it.
                if (touchItem.getScrollX() > max / 2) {
                    touchItem.scrollTo(max, 0);
                    openItem = touchItem;
                } else {
                    touchItem.scrollTo(0, 0);
                    if (openItem == touchItem) {
                        openItem = null;
                    }
                }
                sliding = false;
                return true;
            default:
                return true;
        }
    }
}
