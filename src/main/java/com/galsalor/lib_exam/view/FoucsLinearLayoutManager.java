/*
 * Keeps the list from scrolling when a child asks to be brought on screen while it is already
 * fully visible. Children that are partly hidden or off screen still scroll through
 * LinearLayoutManager.
 */
package com.galsalor.lib_exam.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 试题列表的布局管理器：列表里的输入框获得焦点时，只有它不在屏幕内才滚动过去，
 * 避免每次点击输入框列表都跳动。
 */
public class FoucsLinearLayoutManager extends LinearLayoutManager {

    public FoucsLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect,
                                                 boolean immediate, boolean focusedChildVisible) {
        Rect visible = new Rect();
        // Fully visible means the on-screen visible rect is as tall as the child; returning false
        // reports that no scroll happened. Only height is compared, so horizontal clipping is
        // ignored.
        if (child.getGlobalVisibleRect(visible) && visible.height() == child.getHeight()) {
            return false;
        }
        return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
    }
}
