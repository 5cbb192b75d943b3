// Stand-in for the meeting room component's RoomPageLayoutManager (com.tencent.liteav.tuiroom.ui.widget.page):
// lays cells out in pages of rows x columns (on RecyclerView's grid layout; cells size themselves)
// and reports the page count, the current page and the range of visible cells.
package com.tencent.liteav.tuiroom.ui.widget.page;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RoomPageLayoutManager extends GridLayoutManager {
    /** The page orientation as the callers pass it (1: pages side by side). */
    private static final int PAGE_HORIZONTAL = 1;

    private final int pageItemCount;
    private PageListener pageListener;
    private boolean allowContinuousScroll = true;
    private int lastPageCount = -1;
    private int lastPage = -1;
    private int lastFirst = -1;
    private int lastLast = -1;

    public RoomPageLayoutManager(int rows, int columns, int orientation) {
        super(null, orientation == PAGE_HORIZONTAL ? rows : columns,
                orientation == PAGE_HORIZONTAL ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false);
        this.pageItemCount = rows * columns;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setAllowContinuousScroll(boolean allowContinuousScroll) {
        this.allowContinuousScroll = allowContinuousScroll;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        report();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) report();
    }

    private void report() {
        if (pageListener == null) return;
        int pageCount = (getItemCount() + pageItemCount - 1) / pageItemCount;
        if (pageCount != lastPageCount) {
            lastPageCount = pageCount;
            pageListener.onPageSizeChanged(pageCount);
        }
        int first = findFirstVisibleItemPosition();
        int last = findLastVisibleItemPosition();
        if (first < 0) return;
        int page = first / pageItemCount;
        if (page != lastPage) {
            lastPage = page;
            pageListener.onPageSelect(page);
        }
        if (first != lastFirst || last != lastLast) {
            lastFirst = first;
            lastLast = last;
            pageListener.onItemVisible(first, last);
        }
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);

        void onItemVisible(int fromItem, int toItem);
    }
}
