package com.netease.nim.yunduo.author.bean;

/**
 * What a pick-one dialog reports back: the item chosen, or for a two-button dialog "0" (confirm)
 * or "1" (cancel).
 */
public interface BackListener {
    void onItemSelected(Object item);
}
