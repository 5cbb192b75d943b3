/*
 * Keeps visiblePositions as the adapter positions last reported as shown. On each check,
 * handleVisibleItems builds the current set and reports the difference: positions new to the set
 * get true, and positions that dropped out get false. Nothing is checked until
 * setRecyclerItemExposeListener has stored the list and the listener, and only a
 * LinearLayoutManager is handled. firstVisible starts true, so layout passes check from the
 * outset; setFirstVisible(false) leaves only scrolling.
 */
package com.galsalor.lib_common.provider.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Reports list items as they come into view (true) and leave it (false), for exposure records.
 * Scrolling always checks; a layout change checks only while the first-visible flag is set.
 */
public class HomePageExposeUtil {

    private RecyclerView recyclerView;
    private View parentView;
    private OnItemExposeListener listener;
    private boolean firstVisible = true;
    /**
     * Positions reported visible by the last check and not since reported gone.
     */
    private final Set<Integer> visiblePositions = new HashSet<>();

    /**
     * parent, when given, is the view the items must show inside; null means the list itself.
     */
    public void setRecyclerItemExposeListener(RecyclerView recyclerView, View parent, OnItemExposeListener listener) {
        this.recyclerView = recyclerView;
        this.parentView = parent;
        this.listener = listener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                handleVisibleItems();
            }
        });
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstVisible) {
                    handleVisibleItems();
                }
            }
        });
    }

    /**
     * true: items on screen are reported again on the next check, and layout changes check too.
     */
    public void setFirstVisible(boolean firstVisible) {
        this.firstVisible = firstVisible;
        if (firstVisible) {
            visiblePositions.clear();
        }
    }

    private void handleVisibleItems() {
        if (recyclerView == null || listener == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        Set<Integer> nowVisible = new HashSet<>();
        // On an empty list or before layout, first is NO_POSITION, so no position counts as shown
        // and every entry of visiblePositions is reported gone below.
        if (first != RecyclerView.NO_POSITION) {
            for (int i = first; i <= last; i++) {
                View child = manager.findViewByPosition(i);
                if (child != null && isShown(child)) {
                    nowVisible.add(i);
                    if (!visiblePositions.contains(i)) {
                        listener.onItemViewVisible(true, i, child);
                    }
                }
            }
        }
        // For example, with a previous set of {3,4,5} and a current one of {4,5,6,7}, 6 and 7 got
        // true above, and 3 gets false here with findViewByPosition(3), which may be null if that
        // row is no longer laid out.
        for (Integer position : visiblePositions) {
            if (!nowVisible.contains(position)) {
                listener.onItemViewVisible(false, position, manager.findViewByPosition(position));
            }
        }
        // Replacing the set rather than merging keeps a position that left from being reported
        // gone twice.
        visiblePositions.clear();
        visiblePositions.addAll(nowVisible);
    }

    private boolean isShown(View child) {
        Rect rect = new Rect();
        if (!child.getLocalVisibleRect(rect)) {
            return false;
        }
        if (parentView == null) {
            return true;
        }
        Rect parentRect = new Rect();
        Rect childRect = new Rect();
        // Rect.intersects needs overlap with area, so a child whose top equals the parent's bottom
        // counts as not shown.
        return parentView.getGlobalVisibleRect(parentRect) && child.getGlobalVisibleRect(childRect) && Rect.intersects(parentRect, childRect);
    }
}
