package com.netease.nim.yunduo.ui.video;

/**
 * Click callbacks of a list row, with the row's position and its data.
 */
public interface ItemClickListener<T> {
    void onClick(int position, T t);

    void onLongClick(int position, T t);
}
