/*
 * Adds spacing around each cell of a grid. Every cell gets the normal spacing above and below. The
 * left and right spacing depend on the cell's column, found from its adapter position modulo the
 * span count.
 */
package com.galsalor.lib_details.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int normal;
    private final int margin;
    private final int column;

    public SpaceItemDecoration(int spaceNormal, int spaceMargin, int spanCount) {
        this.normal = spaceNormal;
        this.margin = spaceMargin;
        this.column = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.top = normal;
        outRect.bottom = normal;

        // For example, with a span count of 4, position 6 gives 6 % 4 = 2, which is the third
        // column: left is margin and right is normal. Remainders of 4 or more match no branch and
        // get no horizontal offset.
        if (parent.getChildAdapterPosition(view) % column == 0) {//第一列
            outRect.right = normal;
            outRect.left = margin;
        } else if (parent.getChildAdapterPosition(view) % column == 1) {//第二列
            outRect.right = margin;
            outRect.left = margin;
        } else if (parent.getChildAdapterPosition(view) % column == 2) {//第三列
            outRect.right = normal;
            outRect.left = margin;
        } else if (parent.getChildAdapterPosition(view) % column == 3) {//第四列
            outRect.left = normal;
            outRect.right = margin;
        }
    }

}
