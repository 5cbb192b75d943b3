/*
 * Handles the whole touch sequence itself. On down it records where the finger and the view
 * started. On move it becomes a drag once the finger has gone past the touch slop, and from then
 * on the view sits at its start position plus the finger's offset, kept inside the parent. On up
 * it either slides to the nearer side or counts as a click; on cancel it only clears the pressed
 * state.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating button the user can drag anywhere inside its parent; when let go it moves to the
 * nearer side. A touch that does not move is a click.
 */
public class DragFloatActionButton extends FloatingActionButton {

    /**
     * The distance in pixels the finger must travel before a touch counts as a drag.
     */
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger, and
                // coordinates relative to the view would shift with it.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Example with a slop of 24 px: dx 10 and dy 20 give 22.4, which is still a press;
                // dy 25 gives 26.9, which starts the drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging && parent != null) {
                    // Example: in a parent 1080 wide with a button 168 wide, x stays between 0 and
                    // 912.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), startX + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), startY + dy)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (dragging) {
                    if (parent != null) {
                        // The view's centre is compared with the parent's centre, and only x is
                        // animated: a centre at 500 in a parent 1080 wide goes to 0, while a
                        // centre at 600 goes to 912.
                        float toX = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                        animate().x(toX).setDuration(200).start();
                    }
                } else {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled touch neither clicks nor slides to a side.
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
