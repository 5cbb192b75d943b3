/*
 * Drives swipes of a RecyclerView card stack through ItemTouchHelper. Dragging is never enabled,
 * and only the card at adapter position 0 can be swiped, in the directions CardSetting gives.
 * While a swipe runs, onChildDraw tilts that card and lifts the cards beneath it in step with the
 * swipe ratio. Once the swipe lands, onSwiped edits the shared data list in place, redraws the
 * whole adapter and reports to the listener. clearView removes the tilt when the gesture ends.
 */
package com.galsalor.lib_common.view.card;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.view.card.utils.ReItemTouchHelper;

import java.util.List;

/**
 * Swipe rules of a card stack: only the top card moves. When it is swiped out it leaves the list
 * (and returns at the bottom when the setting loops cards), and the cards under it grow towards
 * the top position as the swipe proceeds.
 */
public class CardTouchHelperCallback<T> extends ReItemTouchHelper.Callback {
    private final RecyclerView recyclerView;
    /**
     * The same list object the adapter reads from. It is changed in place, so a copy here would
     * leave the adapter showing stale cards.
     */
    private final List<T> dataList;
    private final CardSetting setting;

    public CardTouchHelperCallback(@NonNull RecyclerView recyclerView, @NonNull List<T> dataList, @NonNull CardSetting setting) {
        this.recyclerView = recyclerView;
        this.dataList = dataList;
        this.setting = setting;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags are 0, so no card can be dragged. Swipe flags go to position 0 alone, so
        // ItemTouchHelper never starts a swipe on a lower card.
        int swipeFlags = viewHolder.getAdapterPosition() == 0 ? setting.getSwipeDirection() : 0;
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return setting.getSwipeThreshold();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // NO_POSITION appears when the holder has no adapter position, such as during a pending
        // data change. The size check covers a list that was shortened elsewhere.
        if (position == RecyclerView.NO_POSITION || position >= dataList.size()) {
            return;
        }
        // Clears the tilt that onChildDraw left, before the refresh below rebinds the view.
        viewHolder.itemView.setRotation(0);
        T item = dataList.remove(position);
        // Looping puts the card back at the end, so swiping [A, B, C] gives [B, C, A] and the list
        // never shrinks.
        if (setting.isLoopCard()) {
            dataList.add(item);
        }
        if (recyclerView.getAdapter() != null) {
            // A full refresh rebinds every visible card, so each one takes its new place in the
            // stack.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        OnSwipeCardListener<T> listener = setting.getSwipeListener();
        if (listener != null) {
            listener.onSwipedOut(viewHolder, item, direction);
            // The list can be empty here only when looping is off, since looping keeps the size.
            // onSwipedClear always follows onSwipedOut.
            if (dataList.isEmpty()) {
                listener.onSwipedClear();
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        View itemView = viewHolder.itemView;
        // The threshold scales the ratio so that it reaches ±1 exactly at the release point. With
        // a width of 1000 px and a threshold of 0.3, dX 150 gives ratio 0.5 (a 7.5° tilt), and dX
        // -450 gives -1.5, which is clamped to -1.
        float ratio = dX / (recyclerView.getWidth() * setting.getSwipeThreshold());
        ratio = Math.max(-1f, Math.min(1f, ratio));
        itemView.setRotation(ratio * 15);
        // Each card under the top one moves up one step of scale and offset as the swipe nears
        // the threshold.
        float density = recyclerView.getResources().getDisplayMetrics().density;
        int childCount = recyclerView.getChildCount();
        // The last child is skipped as the top card. level counts down from the bottom: with 4
        // children, i = 0 is level 3. With cardScale 0.1 and |ratio| 0.5, a level-2 card scales to
        // 1 - 0.2 + 0.05 = 0.85. At |ratio| 1, a level-1 card reaches scale 1 and translation 0,
        // which is the top card's place.
        for (int i = 0; i < childCount - 1; i++) {
            View child = recyclerView.getChildAt(i);
            int level = childCount - 1 - i;
            float scale = 1 - level * setting.getCardScale() + Math.abs(ratio) * setting.getCardScale();
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationY((level - Math.abs(ratio)) * setting.getCardTranslateDistance() * density);
        }
        OnSwipeCardListener<T> listener = setting.getSwipeListener();
        // There is no callback at ratio 0. The sign of ratio picks the direction that is reported.
        if (listener != null && ratio != 0) {
            listener.onSwiping(viewHolder, ratio, dX, ratio < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs when the gesture ends, whether the card was swiped or not, so a recycled or
        // returning card is not left tilted.
        viewHolder.itemView.setRotation(0);
    }
}
