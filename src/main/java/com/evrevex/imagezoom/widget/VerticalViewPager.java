package com.evrevex.imagezoom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public boolean canScrollVertically(int direction) {
       // Vertical scrolling is answered by ViewPager's own horizontal check, since the pager still
       // pages along its X axis internally.
       return super.canScrollHorizontally(direction);
    }

    private void init() {
        // Pages are drawn in reverse order.
        setPageTransformer(true, new VerticalPageTransformer());
        // ViewPager's edge glow is drawn at the left and right edges, which do not match vertical
        // paging.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Always false, so horizontal gestures are left to enclosing scrollable views.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;

        try {
            // The event is changed in place, so super sees the transformed coordinates.
            // Pointer-index exceptions from ViewPager are swallowed and reported as not
            // intercepted.
            intercepted = super.onInterceptTouchEvent(flipXY(ev));
            flipXY(ev);
        } catch (IllegalArgumentException e) {
            Log.e("ftx", "hacky viewpager error1");
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.e("ftx", "hacky viewpager error2");
        }

        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(flipXY(ev));
        flipXY(ev);

        return handled;
    }

    // Swaps the X and Y coordinates so the horizontal pager reacts to vertical swipes
    private MotionEvent flipXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        // Each axis is scaled to the other's size, so a swipe over the full height moves one full
        // page. A zero width or height yields Infinity or NaN. Example: 1000x2000 view, touch
        // (100, 400) becomes (200, 200); a second call restores (100, 400).
        float x = (event.getY() / height) * width;
        float y = (event.getX() / width) * height;

        event.setLocation(x, y);

        return event;
    }

    private final static class VerticalPageTransformer implements PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);
            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);
                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);
                // set Y position to swipe in from top
                float yPosition = position * pageHeight;
                view.setTranslationY(yPosition);
            } else {
                // This page is way off screen to the right
                view.setAlpha(0);
            }
        }
    }

}
