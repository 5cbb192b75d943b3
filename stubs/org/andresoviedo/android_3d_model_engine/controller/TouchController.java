// Stand-in for the 3D model engine's TouchController (org.andresoviedo.android_3d_model_engine.controller),
// which no registry serves: turns the surface's touches into click, drag and pinch events for its
// listeners.
package org.andresoviedo.android_3d_model_engine.controller;

import android.app.Activity;
import android.view.MotionEvent;

import org.andresoviedo.util.event.EventListener;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

public class TouchController {
    private final List<EventListener> listeners = new ArrayList<>();
    private final float touchSlop;
    private int width;
    private int height;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private float lastSpan;
    private boolean moved;

    public TouchController(Activity activity) {
        touchSlop = 8 * activity.getResources().getDisplayMetrics().density;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moved = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                moved = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float newSpan = span(event);
                    fire(new TouchEvent(this, TouchEvent.Action.PINCH, event.getX(), event.getY(), 0, 0, (newSpan - lastSpan) / Math.max(1, width)));
                    lastSpan = newSpan;
                } else {
                    if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) moved = true;
                    if (moved) {
                        fire(new TouchEvent(this, TouchEvent.Action.MOVE, event.getX(), event.getY(), event.getX() - lastX, event.getY() - lastY, 0));
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) fire(new TouchEvent(this, TouchEvent.Action.CLICK, event.getX(), event.getY(), 0, 0, 0));
                return true;
            default:
                return true;
        }
    }

    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private void fire(EventObject event) {
        for (EventListener listener : new ArrayList<>(listeners)) listener.onEvent(event);
    }

    /** One touch gesture step on the surface. */
    public static class TouchEvent extends EventObject {
        public enum Action {
            CLICK, MOVE, PINCH
        }

        private final Action action;
        private final float x;
        private final float y;
        private final float dx;
        private final float dy;
        private final float zoom;

        public TouchEvent(Object source, Action action, float x, float y, float dx, float dy, float zoom) {
            super(source);
            this.action = action;
            this.x = x;
            this.y = y;
            this.dx = dx;
            this.dy = dy;
            this.zoom = zoom;
        }

        public Action getAction() {
            return action;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getdX() {
            return dx;
        }

        public float getdY() {
            return dy;
        }

        public float getZoom() {
            return zoom;
        }
    }
}
