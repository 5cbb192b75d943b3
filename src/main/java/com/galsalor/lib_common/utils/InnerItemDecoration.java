package com.galsalor.lib_common.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid (8dp), none at the outer edges.
 */
public class InnerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public InnerItemDecoration(Context context) {
        space = DensityUtil.dip2px(context, 8);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // Splits the gap between neighbours so every cell loses the same width: with 3 columns and
        // a 24px space, columns 0, 1 and 2 get left 0, 8, 16 and right 16, 8, 0, giving 24px
        // between cells and none at the sides.
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Every item, last row included, gets the bottom space.
        outRect.bottom = space;
    }
}
