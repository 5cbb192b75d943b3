package com.galsalor.lib_common.view.card.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks for drawing an item while it is dragged or swiped; each receives the item's View
 * rather than its ViewHolder.
 */
public interface ReItemTouchUIUtil {

    /**
     * When an Item is selected for dragging or swiping, this method is called before animating it
     */
    void onSelected(View itemView);

    /**
     * When the current Item is cleared, either due to being released or swiped, this method
     * is called.
     */
    void clearView(View itemView);

    /**
     * When an Item is in the process of dragging or swiping, the View on
     * the Canvas is updated based on the incoming values of dx and dy.
     */
    void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

    /**
     * Takes the same arguments as onDraw.
     */
    void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);
}
