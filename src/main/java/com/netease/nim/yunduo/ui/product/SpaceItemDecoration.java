/*
 * Gives every grid item top and bottom space equal to normal. Left and right space are chosen from
 * the item's adapter position modulo column, so each of the first four columns gets its own pair
 * of side gaps.
 */
package com.netease.nim.yunduo.ui.product;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int normal;
    private final int margin;
    private final int column;

    public SpaceItemDecoration(int normal, int left,int column) {
        this.normal = normal;
        this.margin = left;
        this.column = column;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = normal;
        outRect.bottom = normal;
        // With column 4, position 5 gives 5 % 4 = 1, so both sides get margin; position 7 gives 3,
        // so left is normal and right is margin. Remainders above 3, and -1 for a view with no
        // adapter position, match no branch and keep the zero sides set by super. A column of zero
        // throws ArithmeticException.
        if (parent.getChildAdapterPosition(view) % column == 0) {
            outRect.right = normal;
            outRect.left = margin;
        } else if (parent.getChildAdapterPosition(view) % column == 1) {
            outRect.right = margin;
            outRect.left = margin;
        }else if (parent.getChildAdapterPosition(view) % column == 2) {
            outRect.right = normal;
            outRect.left = margin;
        }else if (parent.getChildAdapterPosition(view) % column == 3) {
            outRect.left = normal;
            outRect.right = margin;
        }


    }

}
