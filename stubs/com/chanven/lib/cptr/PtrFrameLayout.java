// Stand-in for the pull-to-refresh library's PtrFrameLayout (com.chanven.lib.cptr), not served. Hands
// the pull down on to the served SwipeRefreshLayout: a pull (or autoRefresh) runs the PtrHandler's
// onRefreshBegin, refreshComplete ends it. With load-more on, scrolling the content (a RecyclerView)
// to its end runs the OnLoadMoreListener once, until loadMoreComplete; loadMoreComplete(false) says
// there is no more to load.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

public class PtrFrameLayout extends SwipeRefreshLayout {
    private PtrHandler ptrHandler;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadMoreEnable;
    private boolean loadingMore;
    private boolean hasMore = true;
    /**
     * This is stored only: in the library it makes the refresh start as soon as the header is
     * pulled far enough, without waiting for release.
     */
    private boolean pullToRefresh;
    /**
     * This is stored only: in the library it keeps the header shown while refreshing, while here
     * the SwipeRefreshLayout circle shows either way.
     */
    private boolean keepHeaderWhenRefresh = true;
    private RecyclerView watchedContent;

    private final RecyclerView.OnScrollListener loadMoreScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                tryLoadMore();
            }
        }
    };

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                View content = getContentView();
                // The header argument is always null here, while the library passes its header
                // view.
                if (ptrHandler != null && ptrHandler.checkCanDoRefresh(PtrFrameLayout.this, content, null)) {
                    ptrHandler.onRefreshBegin(PtrFrameLayout.this);
                } else {
                    setRefreshing(false);
                }
            }
        });
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    public void refreshComplete() {
        setRefreshing(false);
    }

    /** Starts a refresh as if pulled: at once, or once the frame has been laid out. */
    public void autoRefresh(boolean atOnce) {
        Runnable refresh = new Runnable() {
            @Override
            public void run() {
                if (isEnabled()) {
                    setRefreshing(true);
                }
                if (ptrHandler != null) {
                    ptrHandler.onRefreshBegin(PtrFrameLayout.this);
                }
            }
        };
        if (atOnce) {
            refresh.run();
        } else {
            post(refresh);
        }
    }

    public void setPullToRefresh(boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
    }

    public void setKeepHeaderWhenRefresh(boolean keepOrNot) {
        this.keepHeaderWhenRefresh = keepOrNot;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.onLoadMoreListener = loadMoreListener;
        watchContent();
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
        if (loadMoreEnable) {
            hasMore = true;
            watchContent();
        }
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    /** Whether a load-more has run and not yet been completed. */
    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void loadMoreComplete(boolean hasMore) {
        this.loadingMore = false;
        this.hasMore = hasMore;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        watchContent();
    }

    private void tryLoadMore() {
        if (loadMoreEnable && hasMore && !loadingMore && !isRefreshing() && onLoadMoreListener != null) {
            loadingMore = true;
            onLoadMoreListener.loadMore();
        }
    }

    /** The content view: the first child that is not the refresh circle. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof android.widget.ImageView)) {
                return child;
            }
        }
        return null;
    }

    private void watchContent() {
        View content = getContentView();
        RecyclerView recyclerView = null;
        if (content instanceof RecyclerView) {
            recyclerView = (RecyclerView) content;
        } else if (content instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) content;
            for (int i = 0; i < group.getChildCount() && recyclerView == null; i++) {
                if (group.getChildAt(i) instanceof RecyclerView) {
                    recyclerView = (RecyclerView) group.getChildAt(i);
                }
            }
        }
        if (recyclerView != null && recyclerView != watchedContent) {
            if (watchedContent != null) {
                watchedContent.removeOnScrollListener(loadMoreScrollListener);
            }
            watchedContent = recyclerView;
            recyclerView.addOnScrollListener(loadMoreScrollListener);
        }
    }
}
