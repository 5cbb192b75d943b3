// Stand-in for the live component's TCSwipeAnimationController (com.tencent.qcloud.xiaozhibo.common.widget):
// a horizontal swipe on the screen slides the control layer out to the right (clear screen) or back.
package com.tencent.qcloud.xiaozhibo.common.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class TCSwipeAnimationController {
    private final int touchSlop;
    private View animationView;
    private float downX;
    private float startTranslation;
    private boolean moving;

    public TCSwipeAnimationController(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAnimationView(View view) {
        animationView = view;
    }

    /** Whether the layer is being dragged or is still settling. */
    public boolean isMoving() {
        return moving;
    }

    public boolean processEvent(MotionEvent event) {
        if (animationView == null) return false;
        int width = animationView.getWidth();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                startTranslation = animationView.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                if (!moving && Math.abs(dx) < touchSlop) return true;
                moving = true;
                animationView.setTranslationX(Math.max(0, Math.min(width, startTranslation + dx)));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!moving) return false;
                float target = animationView.getTranslationX() > width / 2f ? width : 0;
                animationView.animate().translationX(target).setDuration(200)
                        .withEndAction(() -> moving = false).start();
                return true;
            }
            default:
                return false;
        }
    }
}
