/*
 * Adds spacing around RecyclerView items. Every item gets normal above and below, and its left and
 * right gaps depend on its adapter position modulo column.
 */
package com.galsalor.lib_im.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int column;
    private final int normal;
    private final int margin;

    public SpaceItemDecoration(int normal, int margin, int column) {
        this.normal = normal;
        this.margin = margin;
        this.column = column;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = normal;
        outRect.bottom = normal;
        // column must be non-zero. For column 4 and position 6, 6 % 4 is 2, so left is margin and
        // right is normal; remainders of 4 and above keep the zero sides set by super.
        if (parent.getChildAdapterPosition(view) % column == 0) {
            outRect.right = normal;
            outRect.left = margin;
        } else if (parent.getChildAdapterPosition(view) % column == 1) {
            outRect.right = margin;
            outRect.left = margin;
        } else if (parent.getChildAdapterPosition(view) % column == 2) {
            outRect.right = normal;
            outRect.left = margin;
        } else if (parent.getChildAdapterPosition(view) % column == 3) {
            outRect.left = normal;
            outRect.right = margin;
        }

    }
}
