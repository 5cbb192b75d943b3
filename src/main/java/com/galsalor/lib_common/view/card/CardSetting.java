package com.galsalor.lib_common.view.card;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * How a card stack looks and behaves: cards shown at once, the shrink and offset of each card
 * under the top one, the share of the width a swipe must pass, and whether swiped cards return to
 * the bottom of the stack.
 */
public class CardSetting {
    private OnSwipeCardListener swipeListener;

    public void setSwipeListener(OnSwipeCardListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public OnSwipeCardListener getSwipeListener() {
        return swipeListener;
    }

    public int getShowCount() {
        return 3;
    }

    public float getCardScale() {
        return 0.08f;
    }

    /**
     * Vertical step between stacked cards, in dp.
     */
    public int getCardTranslateDistance() {
        return 12;
    }

    public float getSwipeThreshold() {
        return 0.3f;
    }

    public int getSwipeDirection() {
        return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    }

    public boolean isLoopCard() {
        return true;
    }
}
