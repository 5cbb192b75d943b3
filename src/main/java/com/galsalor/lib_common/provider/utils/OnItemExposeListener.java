package com.galsalor.lib_common.provider.utils;

import android.view.View;

/**
 * Receives the up/down direction, the adapter position and the child view of an item leaving the
 * visible area.
 */
public interface OnItemExposeListener {
    /**
     * item向上或向下全部消失时触发
     *
     * @param isUp     true:子view从底部view的下面看到最顶部 或者 第一个位置或者最后一个位置小于左坐标点，然后顶部慢慢消失到完全看不见回调
     *                 false：子view从底部view的下面看到最顶部 或者 第一个位置或者最后一个位置大于右坐标点，然后顶部慢慢消失到完全看不见回调
     * @param position
     * @param child
     */
    void onItemViewVisible(boolean isUp, int position, View child);
}
