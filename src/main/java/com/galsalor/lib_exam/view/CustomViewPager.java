/*
 * A ViewPager whose swipe handling can be switched off; page changes made in code still work while
 * it is off.
 */
package com.galsalor.lib_exam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 试题翻页用的 ViewPager：setPagingEnabled(false) 后不能左右滑动，只能由上一题、下一题按钮翻页。
 */
public class CustomViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, both methods return false without passing the event to ViewPager. It then
        // neither intercepts its children's touches nor starts a drag, and children still receive
        // their taps.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
