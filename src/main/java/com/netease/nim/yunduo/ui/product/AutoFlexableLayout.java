/*
 * Measures and places visible children with the same running-cursor rule. Each child goes to the
 * right of the last one plus the gap, and moves to a new row when it would pass the available
 * width. Gone children take no space. onMeasure sums row heights and gaps and records the widest
 * row for wrap-content, and onLayout repeats the walk with the width it was given.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new row when a child no longer fits, e.g. a
 * list of tags. PADDING_HOR is the gap between two children of a row, TEXT_MARGIN_VERTICAL the gap
 * between two rows (both in pixels).
 */
public class AutoFlexableLayout extends ViewGroup {

    private int PADDING_HOR = 20;
    private int TEXT_MARGIN_VERTICAL = 20;

    public AutoFlexableLayout(Context context) {
        super(context);
    }

    public AutoFlexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFlexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns this for chaining; requestLayout makes the new gap apply on the next pass.
     */
    public AutoFlexableLayout setPADDING_HOR(int paddingHor) {
        PADDING_HOR = paddingHor;
        requestLayout();
        return this;
    }

    public AutoFlexableLayout setTEXT_MARGIN_VERTICAL(int textMarginVertical) {
        TEXT_MARGIN_VERTICAL = textMarginVertical;
        requestLayout();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so all children stay on one row while
        // measuring.
        boolean bounded = widthMode != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        boolean any = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x > 0 keeps a child wider than the row on a row of its own instead of leaving an
            // empty row before it. E.g. with width 300, children 100 wide and gap 20, x goes 0,
            // 120, 240, and the third child wraps because 240 + 100 > 300.
            if (x > 0 && bounded && x + w > maxWidth) {
                height += rowHeight + TEXT_MARGIN_VERTICAL;
                x = 0;
                rowHeight = 0;
            }
            x += w + PADDING_HOR;
            // x minus the trailing gap is the right edge of the child just placed.
            widest = Math.max(widest, x - PADDING_HOR);
            rowHeight = Math.max(rowHeight, h);
            any = true;
        }
        // Adds the last row, which the loop never closes; with no visible child the content height
        // stays 0.
        if (any) {
            height += rowHeight;
        }
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : widest + getPaddingLeft() + getPaddingRight();
        // A wrap_content width is clamped to the parent's limit.
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + TEXT_MARGIN_VERTICAL;
                x = 0;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            child.layout(left, y, left + w, y + h);
            x += w + PADDING_HOR;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
