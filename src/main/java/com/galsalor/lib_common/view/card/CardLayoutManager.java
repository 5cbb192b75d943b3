package com.galsalor.lib_common.view.card;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.view.card.utils.ReItemTouchHelper;

/**
 * Lays the first cards of the adapter on top of each other, centred: position 0 on top, each
 * card under it a step smaller and lower. The touch helper is attached to the list so the top card
 * can be swiped away.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    private final ReItemTouchHelper touchHelper;
    private final CardSetting setting;

    public CardLayoutManager(@NonNull ReItemTouchHelper touchHelper, @NonNull CardSetting setting) {
        this.touchHelper = touchHelper;
        this.setting = setting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        touchHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), setting.getShowCount());
        float density = 0;
        // Bottom card first, so that position 0 is drawn last, on top.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            if (density == 0) {
                density = view.getResources().getDisplayMetrics().density;
            }
            float scale = 1 - position * setting.getCardScale();
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY(position * setting.getCardTranslateDistance() * density);
            view.setRotation(0);
        }
    }
}
