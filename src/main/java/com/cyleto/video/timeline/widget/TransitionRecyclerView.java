/*
 * A RecyclerView that is unfocusable, disabled and never intercepts touches, so its children get
 * events first; touches that fall through to the list itself are passed to a target view when one
 * is set, and otherwise get normal RecyclerView handling.
 */
package com.cyleto.video.timeline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TransitionRecyclerView extends RecyclerView {
    private View targetView; // 记录需要接收事件的 View

    public TransitionRecyclerView(Context context) {
        super(context);
        init();
    }

    public TransitionRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TransitionRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called by every constructor, so the view ends up disabled and unfocusable however it is
     * created.
     */
    private void init() {
        // 禁用 RecyclerView 的焦点并设为不可用
        setFocusable(false);
        setFocusableInTouchMode(false);
        setEnabled(false);
    }

    // 允许外部设置新的目标 View
    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // 设置了 targetView 时将事件转发给它
        if (targetView != null) {
            // The target's answer is returned as this view's own, so returning true keeps the rest
            // of the gesture coming here.
            return targetView.dispatchTouchEvent(e);
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // 从不拦截事件
        return false;
    }
}
