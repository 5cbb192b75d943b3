package com.galsalor.lib_common.view.card;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Progress and outcome of swiping the top card of a card stack.
 */
public interface OnSwipeCardListener<T> {
    /**
     * @param ratio     how far the swipe has gone, -1 to 1 (negative to the left)
     * @param downX     the horizontal offset of the card
     * @param direction ItemTouchHelper.LEFT or RIGHT, the side the card is moving to
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, float downX, int direction);

    void onSwipedOut(RecyclerView.ViewHolder viewHolder, T t, int direction);

    /**
     * The last card went away.
     */
    void onSwipedClear();
}
