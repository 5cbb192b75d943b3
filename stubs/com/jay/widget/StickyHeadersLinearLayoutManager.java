// Stand-in for sticky-headers' StickyHeadersLinearLayoutManager (com.jay.widget), which no registry
// serves: a vertical LinearLayoutManager that pins a copy of the current section's header row (the
// last sticky row at or above the first visible row) to the top, pushed up by the next header. The
// pinned view is detached around every call of the base class, so it never counts as a row.
package com.jay.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the vertical, non-reversed case is handled. This stub offers just the context constructor,
 * reacts only to vertical scrolls and lays the pinned header at the top edge. The library's class
 * also takes an orientation and a reverse flag, and pins headers in horizontal and reversed lists.
 */
public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeaders> extends LinearLayoutManager {
    private T adapter;
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder stickyHolder;
    private int stickyPosition = RecyclerView.NO_POSITION;
    private float translationY;

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }

    /** An extra offset for the pinned header (e.g. while the list is pulled). */
    public void setStickyHeaderTranslationY(float translationY) {
        this.translationY = translationY;
        requestLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        RecyclerView.Adapter current = view.getAdapter();
        adapter = current instanceof StickyHeaders ? (T) current : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        clearSticky();
        adapter = newAdapter instanceof StickyHeaders ? (T) newAdapter : null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachSticky();
        super.onLayoutChildren(recycler, state);
        updateSticky(state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachSticky();
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        updateSticky(state);
        return scrolled;
    }

    @Override
    public int findFirstVisibleItemPosition() {
        detachSticky();
        int position = super.findFirstVisibleItemPosition();
        attachSticky();
        return position;
    }

    @Override
    public int findFirstCompletelyVisibleItemPosition() {
        detachSticky();
        int position = super.findFirstCompletelyVisibleItemPosition();
        attachSticky();
        return position;
    }

    @Override
    public int findLastVisibleItemPosition() {
        detachSticky();
        int position = super.findLastVisibleItemPosition();
        attachSticky();
        return position;
    }

    @Override
    public int findLastCompletelyVisibleItemPosition() {
        detachSticky();
        int position = super.findLastCompletelyVisibleItemPosition();
        attachSticky();
        return position;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        detachSticky();
        int value = super.computeVerticalScrollOffset(state);
        attachSticky();
        return value;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        detachSticky();
        int value = super.computeVerticalScrollExtent(state);
        attachSticky();
        return value;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        detachSticky();
        int value = super.computeVerticalScrollRange(state);
        attachSticky();
        return value;
    }

    private void updateSticky(RecyclerView.State state) {
        if (adapter == null || recyclerView == null || getChildCount() == 0 || state.isPreLayout()) {
            clearSticky();
            return;
        }
        View first = getChildAt(0);
        int firstPosition = getPosition(first);
        int header = RecyclerView.NO_POSITION;
        for (int p = Math.min(firstPosition, state.getItemCount() - 1); p >= 0; p--) {
            if (adapter.isStickyHeader(p)) {
                header = p;
                break;
            }
        }
        if (header == RecyclerView.NO_POSITION || (header == firstPosition && first.getTop() >= 0)) {
            clearSticky();
            return;
        }
        int viewType = adapter.getItemViewType(header);
        if (stickyHolder == null || stickyHolder.getItemViewType() != viewType) {
            clearSticky();
            stickyHolder = adapter.createViewHolder(recyclerView, viewType);
            addView(stickyHolder.itemView);
            ignoreView(stickyHolder.itemView);
            if (adapter instanceof StickyHeaders.ViewSetup) {
                ((StickyHeaders.ViewSetup) adapter).setupStickyHeaderView(stickyHolder.itemView);
            }
            stickyPosition = RecyclerView.NO_POSITION;
        } else {
            attachSticky();
        }
        if (stickyPosition != header) {
            adapter.bindViewHolder(stickyHolder, header);
            stickyPosition = header;
        }
        View sticky = stickyHolder.itemView;
        measureChildWithMargins(sticky, 0, 0);
        int height = sticky.getMeasuredHeight();
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == sticky) continue;
            int position = getPosition(child);
            if (position > header && adapter.isStickyHeader(position)) {
                top = Math.min(0, child.getTop() - height);
                break;
            }
        }
        int left = getPaddingLeft();
        sticky.layout(left, top, left + sticky.getMeasuredWidth(), top + height);
        sticky.setTranslationY(translationY);
    }

    private void detachSticky() {
        if (stickyHolder != null && stickyHolder.itemView.getParent() != null) {
            detachView(stickyHolder.itemView);
        }
    }

    private void attachSticky() {
        if (stickyHolder != null && stickyHolder.itemView.getParent() == null) {
            attachView(stickyHolder.itemView);
        }
    }

    private void clearSticky() {
        if (stickyHolder == null) return;
        View sticky = stickyHolder.itemView;
        if (adapter instanceof StickyHeaders.ViewSetup) {
            ((StickyHeaders.ViewSetup) adapter).teardownStickyHeaderView(sticky);
        }
        attachSticky();
        stopIgnoringView(sticky);
        removeView(sticky);
        stickyHolder = null;
        stickyPosition = RecyclerView.NO_POSITION;
    }
}
