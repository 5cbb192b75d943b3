/*
 * Swipe-to-reveal list row: the ll_parent child is stretched to screen width, so the item_operate
 * menu starts off screen to its right. A drag of more than 10 pixels toggles between closed
 * (scrollX 0) and open (scrollX equal to the menu width read in onLayout). Any shorter drag snaps
 * back, and each toggle is reported through OnSwipeListener. onLayout also wires menu-button taps
 * to onMenuClick by index, and wires row taps to either closing the menu or onClick.
 */
package com.galsalor.lib_im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ScreenUtils;
import com.galsalor.lib_im.R;

public class SwipeScrollView extends HorizontalScrollView {
    /**
     * Holds scrollX at touch-down, then the snap target chosen on release.
     */
    private int scroll;
    private int scrollWidth = 0;
    /**
     * True while the menu is shown.
     */
    private boolean swipe = false;
    private LinearLayout operate, container;
    private OnSwipeListener onSwipeListener;

    public SwipeScrollView(Context context) {
        super(context);
    }

    public SwipeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    public void closeMenu() {
        swipe = false;
        scroll = 0;
        smoothScrollTo(scroll, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both children are looked up by id on every measure, so the inflated content must contain
        // ll_parent and item_operate.
        container = findViewById(R.id.ll_parent);
        operate = findViewById(R.id.item_operate);
        container.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()), LinearLayout.LayoutParams.MATCH_PARENT));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scroll = getScrollX();
        } else if (MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction()) {
            scroll = getScrollX() - scroll;
            // Example: closed, down at 0 and up at 35 gives 35, so the target becomes scrollWidth
            // and swipe turns true; a 6-pixel move snaps back to 0. The drag direction is not
            // checked.
            if (scroll > 10 || scroll < -10) {
                scroll = swipe ? 0 : scrollWidth;
                swipe = !swipe;
                if (onSwipeListener != null) {
                    onSwipeListener.onSwipe(swipe, this);
                }
            } else {
                scroll = swipe ? scrollWidth : 0;
            }
            smoothScrollTo(scroll, 0);
            // Returning true consumes the release, so the base class does not also handle it.
            return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The menu's measured width is the full open offset.
        scrollWidth = operate.getMeasuredWidth();

        for (int i = 0; i < operate.getChildCount(); i++) {
            final int position = i;
            // position is copied into a final local so each listener reports its own index.
            operate.getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, SwipeScrollView.class);
                    if (onSwipeListener != null) {
                        onSwipeListener.onMenuClick(position);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SwipeScrollView.class);
                // Tapping an open row closes it and reports onSwipe(false) instead of a click.
                if (swipe) {
                    closeMenu();
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipe(swipe, SwipeScrollView.this);
                    }
                } else if (onSwipeListener != null) {
                    onSwipeListener.onClick();
                }
                MethodInfo.onClickEventEnd();
            }
        });

        super.onLayout(changed, l, t, r, b);
    }
}
