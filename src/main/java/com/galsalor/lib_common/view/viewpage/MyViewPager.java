/*
 * Sizes the pager to the height of one registered page. setObjectForPosition records page views by
 * position, resetHeight chooses which one and requests a layout, and onMeasure measures that page
 * with an unbounded height and forces the pager to its result.
 */
package com.galsalor.lib_common.view.viewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager whose height follows its current page. Pages are registered by position with
 * setObjectForPosition; resetHeight(position) sizes the pager to that page's full height.
 */
public class MyViewPager extends ViewPager {
    /**
     * Views keyed by page position; a position with no view falls back to normal ViewPager
     * measuring.
     */
    private final Map<Integer, View> pages = new HashMap<>();
    private int current = 0;
    private boolean scrollble = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        pages.put(position, view);
    }

    /**
     * false: swiping does not change pages; they change only through setCurrentItem.
     */
    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off, both touch paths return false, so swipes never move pages.
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pages.get(current);
        if (page != null) {
            // An UNSPECIFIED height lets the page report its full content height.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = page.getMeasuredHeight();
            // A zero height leaves the incoming spec unchanged.
            if (height > 0) {
                ViewGroup.LayoutParams params = getLayoutParams();
                if (params != null && params.height != height) {
                    // Stored in the layout params as well, so the next parent layout already asks
                    // for this height.
                    params.height = height;
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
