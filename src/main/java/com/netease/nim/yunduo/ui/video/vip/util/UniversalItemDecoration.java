/*
 * Lets a subclass choose spacing per adapter position and optionally paint it. When RecyclerView
 * asks for a view's offsets, the view is mapped to its adapter position and the Decoration that
 * the abstract getItemOffsets(int) returns is applied. onDraw asks again for every attached child
 * and lets that Decoration paint around the child's bounds. The two calls happen separately, so a
 * position should yield the same sizes each time.
 */
package com.netease.nim.yunduo.ui.video.vip.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration whose offsets are chosen per adapter position by getItemOffsets(int); a
 * ColorDecoration also paints its offsets in decorationColor.
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One paint for all decorations; ColorDecoration sets the colour before each draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public abstract Decoration getItemOffsets(int position);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, get no offsets here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Decoration decoration = getItemOffsets(position);
        // A null Decoration leaves outRect as RecyclerView passed it, so there is no spacing.
        if (decoration != null) {
            outRect.set(decoration.left, decoration.top, decoration.right, decoration.bottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so off-screen positions are never drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Decoration decoration = getItemOffsets(position);
            if (decoration != null) {
                decoration.drawItemOffsets(c, paint, child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            }
        }
    }

    /**
     * Space in pixels left on each side of an item.
     */
    public abstract static class Decoration {
        public int left;
        public int right;
        public int top;
        public int bottom;

        /**
         * Draws into the offsets around the item whose bounds are given.
         */
        public abstract void drawItemOffsets(Canvas c, Paint paint, int itemLeft, int itemTop, int itemRight, int itemBottom);
    }

    /**
     * Offsets filled with one colour.
     */
    public static class ColorDecoration extends Decoration {
        public int decorationColor;

        @Override
        public void drawItemOffsets(Canvas c, Paint paint, int itemLeft, int itemTop, int itemRight, int itemBottom) {
            paint.setColor(decorationColor);
            // With left 10, top 4 and bottom 4, the left strip runs from itemLeft-10 to itemLeft
            // and from itemTop-4 to itemBottom+4, covering the corners. The top and bottom strips
            // stay within the item's width, so corners are not painted twice.
            if (left > 0) {
                c.drawRect(itemLeft - left, itemTop - top, itemLeft, itemBottom + bottom, paint);
            }
            if (right > 0) {
                c.drawRect(itemRight, itemTop - top, itemRight + right, itemBottom + bottom, paint);
            }
            if (top > 0) {
                c.drawRect(itemLeft, itemTop - top, itemRight, itemTop, paint);
            }
            if (bottom > 0) {
                c.drawRect(itemLeft, itemBottom, itemRight, itemBottom + bottom, paint);
            }
        }
    }
}
