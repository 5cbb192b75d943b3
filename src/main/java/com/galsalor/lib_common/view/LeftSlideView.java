package com.galsalor.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List row that slides left to uncover a menu (a delete button) on its right. The content view
 * (tag "contentView") is as wide as the row; the menu view (tag "menuView") follows it. On
 * release the row settles fully open or fully closed, whichever is nearer.
 */
public class LeftSlideView extends HorizontalScrollView {
    private final LinearLayout container;
    private View contentView;
    private int menuWidth;
    private boolean isOpen = false;
    private RecyclerView recyclerView;
    private OnDelViewStatusChangeLister statusChangeLister;

    public LeftSlideView(Context context) {
        this(context, null);
    }

    public LeftSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void addContentView(View view) {
        contentView = view;
        view.setTag("contentView");
        container.addView(view, 0, new LinearLayout.LayoutParams(getRowWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void addMenuView(View view, int width) {
        menuWidth = width;
        view.setTag("menuView");
        container.addView(view, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * The row's content takes the list's width, so the menu starts just off screen.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (contentView != null) {
            contentView.getLayoutParams().width = getRowWidth();
            contentView.requestLayout();
        }
    }

    private int getRowWidth() {
        if (recyclerView != null && recyclerView.getWidth() > 0) {
            return recyclerView.getWidth();
        }
        return getResources().getDisplayMetrics().widthPixels;
    }

    public void setStatusChangeLister(OnDelViewStatusChangeLister statusChangeLister) {
        this.statusChangeLister = statusChangeLister;
    }

    /**
     * Closes the menu.
     */
    public void resetDelStatus() {
        smoothScrollTo(0, 0);
        setOpen(false);
    }

    private void setOpen(boolean open) {
        if (isOpen != open) {
            isOpen = open;
            if (statusChangeLister != null) {
                statusChangeLister.onStatusChange(open);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean open = getScrollX() > menuWidth / 2;
            smoothScrollTo(open ? menuWidth : 0, 0);
            setOpen(open);
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnDelViewStatusChangeLister {
        void onStatusChange(boolean isOpen);
    }
}
