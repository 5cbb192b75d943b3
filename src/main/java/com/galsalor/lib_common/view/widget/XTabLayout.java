package com.galsalor.lib_common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout that can spread a given number of tabs over its width: with setxTabDisplayNum(n) each
 * tab is one n-th of the width wide (more tabs scroll). 0 leaves the tabs at their own width.
 */
public class XTabLayout extends TabLayout {
    private int xTabDisplayNum = 0;

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setxTabDisplayNum(int xTabDisplayNum) {
        this.xTabDisplayNum = xTabDisplayNum;
        setTabMode(MODE_SCROLLABLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (xTabDisplayNum <= 0 || getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        int tabWidth = getMeasuredWidth() / xTabDisplayNum;
        ViewGroup strip = (ViewGroup) getChildAt(0);
        boolean changed = false;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            if (tab.getMinimumWidth() != tabWidth) {
                tab.setMinimumWidth(tabWidth);
                changed = true;
            }
        }
        if (changed) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
