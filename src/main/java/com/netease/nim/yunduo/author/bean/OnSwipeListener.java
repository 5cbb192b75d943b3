package com.netease.nim.yunduo.author.bean;

import android.view.View;

/**
 * What a row that slides open to show its menu reports: opening or closing, a tap on a menu item
 * (by its index), a tap on the row.
 */
public interface OnSwipeListener {
    void onSwipe(boolean isOpen, View view);

    void onMenuClick(int position);

    void onClick();
}
